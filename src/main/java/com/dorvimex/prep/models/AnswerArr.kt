/*
 * Holds one answer option's text with its correct and checked flags.
 */
package com.dorvimex.prep.models

data class AnswerArr(
    val answer: String,
    val isAnswer: Boolean,
    val isChecked: Boolean
)
