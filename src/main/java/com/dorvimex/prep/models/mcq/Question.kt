/*
 * Holds one multiple-choice question; attemptedOption, userId and disable are vars, so they can
 * change after construction while the other fields stay fixed.
 */
package com.dorvimex.prep.models.mcq

/**
 * Data-class equality and hashCode cover all thirteen fields, including the mutable ones.
 */
data class Question(
    val answerArr: List<AnswerArr>,
    var attemptedOption: String,
    val explanation: String,
    val languageType: Int,
    val options: String,
    val pastPaper: List<String>,
    val pastPapers: String,
    val question: String,
    val questionID: String,
    val serialNo: Int,
    val totalCount: Int,
    var userId: String,
    var disable: Boolean
)
