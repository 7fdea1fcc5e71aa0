/*
 * Inner attempted-question result, holding the reply's payload, its message and a success flag.
 */
package com.dorvimex.prep.models.attempted_question

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("data")
    val `data`: Any,
    @Expose
    @SerializedName("message")
    val message: Any,
    @Expose
    @SerializedName("success")
    val success: Boolean
)
