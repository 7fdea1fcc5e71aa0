/*
 * Same three string fields as Message, but a separate type that cannot be swapped for it.
 */
package com.dorvimex.prep.models.getboards

data class Board_Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
