/*
 * Middle layer of the cities response: a success flag, a non-null message of any type, and a list
 * of DataX city entries.
 */
package com.dorvimex.prep.models.getcities

data class Data(
    val `data`: List<DataX>,
    val message: Any,
    val success: Boolean
)
