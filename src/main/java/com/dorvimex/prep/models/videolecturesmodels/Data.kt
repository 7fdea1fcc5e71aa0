/*
 * Wraps a mutable list of DataX entries, an untyped message and a success flag.
 */
package com.dorvimex.prep.models.videolecturesmodels

data class Data(
    val `data`: MutableList<DataX>,
    val message: Any,
    val success: Boolean
)
