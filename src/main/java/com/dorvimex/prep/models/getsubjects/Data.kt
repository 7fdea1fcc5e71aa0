/*
 * Pairs a list of subject entries with a success flag and an untyped message.
 */
package com.dorvimex.prep.models.getsubjects

data class Data(
    val data: List<DataX>,
    val message: Any,
    val success: Boolean
)
