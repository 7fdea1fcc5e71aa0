/*
 * Identifies the chapter, class and subject that the questions belong to.
 */
package com.dorvimex.prep.models.shortquestions

data class Details(
    val chapterNumber: Int,
    val chapterTitle: String,
    val className: String,
    val subjectName: String
)
