/*
 * Pairs a Data payload with a Message; the generated equality compares both.
 */
package com.dorvimex.prep.models.notfication

data class NotificationMainModel(
    val data: Data,
    val message: Message
)
