/*
 * One answer choice: answer and isAnswer are fixed, while isChecked can be changed in place.
 */
package com.dorvimex.prep.models.mcq

data class AnswerArr(
    val answer: String,
    val isAnswer: Boolean,
    var isChecked: Boolean
)
