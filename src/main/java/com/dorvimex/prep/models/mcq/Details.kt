/*
 * Identifies a chapter by its number, title, class name and subject name.
 */
package com.dorvimex.prep.models.mcq

data class Details(
    val chapterNumber: Int,
    val chapterTitle: String,
    val className: String,
    val subjectName: String
)
