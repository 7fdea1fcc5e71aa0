/*
 * Pairs an integer id with its text, and equality compares both fields.
 */
package com.dorvimex.prep.models.getboards

data class Board_DataX(
    val id: Int,
    val text: String
)
