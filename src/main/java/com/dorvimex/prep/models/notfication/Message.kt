/*
 * Three-string record holding a message type id, its title and its text.
 */
package com.dorvimex.prep.models.notfication

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
