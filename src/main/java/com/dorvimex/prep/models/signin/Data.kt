/*
 * Pairs a DataX user record with a message string and success flag.
 */
package com.dorvimex.prep.models.signin

data class Data(
    val `data`: DataX,
    val message: String,
    val success: Boolean
)
