/*
 * Message stored beside the classes payload, made of three strings: messageTypeId, text and title.
 */
package com.dorvimex.prep.models.getclasses

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
