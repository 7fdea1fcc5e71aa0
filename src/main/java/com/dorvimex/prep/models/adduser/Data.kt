/*
 * Inner add-user result: an untyped payload, a message string and a success flag.
 */
package com.dorvimex.prep.models.adduser

data class Data(
    val data: Any,
    val message: String,
    val success: Boolean
)
