/*
 * Groups chapter details, a mutable ArrayList of questions and a total count.
 */
package com.dorvimex.prep.models.mcq

import java.util.ArrayList

data class DataX(
    val details: Details,
    val questions: ArrayList<Question>,
    val totalCount: Int
)
