/*
 * Groups five Double values: attempted, correct, total, unattempted and wrong.
 */
package com.dorvimex.prep.models

data class DataX(
    val attempted: Double,
    val correct: Double,
    val total: Double,
    val unattempted: Double,
    val wrong: Double
)
