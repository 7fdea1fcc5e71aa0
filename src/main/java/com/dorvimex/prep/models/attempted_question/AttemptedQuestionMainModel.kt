/*
 * Wraps an attempted-question reply as a result payload and a display message. Gson maps each
 * field by its named JSON key.
 */
package com.dorvimex.prep.models.attempted_question

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AttemptedQuestionMainModel(
    @Expose
    @SerializedName("data")
    val data: Data,
    @Expose
    @SerializedName("message")
    val message: Message
)
