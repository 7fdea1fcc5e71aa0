package com.dorvimex.prep.models

/**
 * The state that the question viewer opens with.
 */
data class QuestionViewModel(
    val chapterID: String,
    val questionsList: String,
    val position: Int,
    val totalQuestion: Int,
    val typeCode: Int,
    val start: Int,
    val isMath: Boolean,
    val isPastPaper: Boolean,
    val isLongQuestion: Boolean,
    val tag: String
)
