package com.dorvimex.prep.models

/**
 * What the app sends to SocialUserLogin/SignIn for a Google or Facebook account.
 */
data class SignInModel(
    val firstName: String,
    val lastName: String,
    val password: String,
    val loginType: String,
    val email: String
)
