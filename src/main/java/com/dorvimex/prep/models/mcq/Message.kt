/*
 * Carries a message's type id, title and text as plain strings, separate from the subject
 * package's Message.
 */
package com.dorvimex.prep.models.mcq

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
