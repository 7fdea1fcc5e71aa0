/*
 * Response payload pairing the chapter-and-questions data with a success flag and an untyped
 * message.
 */
package com.dorvimex.prep.models.shortquestions

data class Data(
    val data: DataX,
    val message: Any,
    val success: Boolean
)
