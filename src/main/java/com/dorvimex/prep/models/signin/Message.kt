/*
 * Groups a message's type id, text and title, all as strings.
 */
package com.dorvimex.prep.models.signin

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
