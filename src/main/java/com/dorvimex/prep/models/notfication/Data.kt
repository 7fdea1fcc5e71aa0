/*
 * Wraps a list of NotificationModel with a success flag and an untyped message.
 */
package com.dorvimex.prep.models.notfication

data class Data(
    val data: List<NotificationModel>,
    val message: Any,
    val success: Boolean
)
