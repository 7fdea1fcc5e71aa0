/*
 * Holds one notification as an immutable data class with value equality and copy(). Being
 * Serializable lets it travel as a Bundle or Intent extra, which succeeds only if the attachment
 * list and the Any-typed values are serializable at run time.
 */
package com.dorvimex.prep.models.notfication

import java.io.Serializable

data class NotificationModel(
        val attachmentEx: List<AttachmentEx>,
        val attachments: String,
        val city: String,
        val `class`: String,
        val createdBy: Int,
        val createdOn: Long,
        val notificationContent: String,
        val notificationID: String,
        val notificationTitle: String,
        val notificationType: Int,
        val operatingSystem: Int,
        val status: Int,
        val students: Any,
        val tag: String,
        val updatedBy: Any,
        val updatedOn: Any,
        val totalCount: Int
):Serializable
