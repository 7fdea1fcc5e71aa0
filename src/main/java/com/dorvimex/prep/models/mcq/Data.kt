/*
 * Wraps a single DataX payload with a success flag and an untyped message.
 */
package com.dorvimex.prep.models.mcq

data class Data(
    val `data`: DataX,
    val message: Any,
    val success: Boolean
)
