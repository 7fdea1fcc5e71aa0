/*
 * Message sent with an add-user reply: a type id, body text and title.
 */
package com.dorvimex.prep.models.adduser

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
