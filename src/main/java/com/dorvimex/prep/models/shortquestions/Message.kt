/*
 * Holds a message's title, body text and a string type identifier.
 */
package com.dorvimex.prep.models.shortquestions

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
