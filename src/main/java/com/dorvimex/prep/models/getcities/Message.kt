/*
 * Message stored beside the cities payload, made of three strings: messageTypeId, text and title.
 */
package com.dorvimex.prep.models.getcities

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
