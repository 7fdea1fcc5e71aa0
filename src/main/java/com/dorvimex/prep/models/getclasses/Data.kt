/*
 * Middle layer of the classes response: a success flag, a non-null message of any type, and a list
 * of DataX class groups.
 */
package com.dorvimex.prep.models.getclasses

data class Data(
    val `data`: List<DataX>,
    val message: Any,
    val success: Boolean
)
