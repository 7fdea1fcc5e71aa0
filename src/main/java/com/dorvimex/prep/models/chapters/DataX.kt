/*
 * One chapter entry with an identifier, number and title, plus two integer counters.
 */
package com.dorvimex.prep.models.chapters

data class DataX(
    val chapterID: String,
    val chapterNumber: Int,
    val chapterTitle: String,
    val questionsAttempted: Int,
    val totalCount: Int
)
