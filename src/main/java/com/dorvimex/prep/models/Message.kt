/*
 * Read-only message record with a type id string, a title and text.
 */
package com.dorvimex.prep.models

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
