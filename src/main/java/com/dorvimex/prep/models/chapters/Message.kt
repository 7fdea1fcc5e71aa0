/*
 * Three string fields, messageTypeId, text and title, compared by value.
 */
package com.dorvimex.prep.models.chapters

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
