/*
 * Holds Board_DataX entries in an ArrayList, which stays mutable even though the property is val,
 * plus an untyped message and a success flag.
 */
package com.dorvimex.prep.models.getboards

data class Board_Data(
    val `data`: ArrayList<Board_DataX>,
    val message: Any,
    val success: Boolean
)
