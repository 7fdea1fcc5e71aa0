/*
 * Message sent with an attempted-question reply: a type id, body text and title.
 */
package com.dorvimex.prep.models.attempted_question

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Message(
    @Expose
    @SerializedName("messageTypeId")
    val messageTypeId: String,
    @Expose
    @SerializedName("text")
    val text: String,
    @Expose
    @SerializedName("title")
    val title: String
)
