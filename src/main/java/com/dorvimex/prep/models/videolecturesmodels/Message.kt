/*
 * Holds the same three string fields as the signin Message, in a separate package.
 */
package com.dorvimex.prep.models.videolecturesmodels

data class Message(
    val messageTypeId: String,
    val text: String,
    val title: String
)
