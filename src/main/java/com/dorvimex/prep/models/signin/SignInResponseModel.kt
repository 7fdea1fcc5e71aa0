/*
 * Top-level value joining the Data payload with a separate Message.
 */
package com.dorvimex.prep.models.signin

data class SignInResponseModel(
    val data: Data,
    val message: Message
)
