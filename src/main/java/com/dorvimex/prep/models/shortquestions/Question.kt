/*
 * Holds one short question with its answer text, serial number and past-paper information.
 */
package com.dorvimex.prep.models.shortquestions

data class Question(
    val collapse: Boolean,
    val languageType: Int,
    val pastPaper: List<Any>,
    val pastPapers: Any,
    val question: String,
    val questionID: String,
    val serialNo: Int,
    val shortQueAnswer: String,
    val totalCount: Int,
    var isVisible: Boolean = false
)
