/*
 * Describes one video entry with class and subject IDs and names, link, thumbnail, titles, order,
 * status and audit fields; createdOn and updatedOn are plain Int values.
 */
package com.dorvimex.prep.models.videolecturesmodels

data class DataX(
    val classID: Int,
    val className: String,
    val createdBy: Int,
    val createdOn: Int,
    val description: String,
    val linkId: String,
    val orderBy: Int,
    val searchText: String,
    val status: Int,
    val subjectID: Int,
    val subjectName: String,
    val thumbnail: String,
    val updatedBy: Int,
    val updatedOn: Int,
    val videoLink: String,
    val videoTitle: String,
    val videoTitleEx: String
)
