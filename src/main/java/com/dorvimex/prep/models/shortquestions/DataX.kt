/*
 * Bundles one chapter's details with its question list and a total count.
 */
package com.dorvimex.prep.models.shortquestions

data class DataX(
    val details: Details,
    val questions: List<Question>,
    val totalCount: Int
)
