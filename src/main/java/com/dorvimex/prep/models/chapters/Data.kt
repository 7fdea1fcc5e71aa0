/*
 * Holds a list of DataX entries, an untyped message that callers must cast, and a success flag.
 */
package com.dorvimex.prep.models.chapters

data class Data(
    val `data`: List<DataX>,
    val message: Any,
    val success: Boolean
)
