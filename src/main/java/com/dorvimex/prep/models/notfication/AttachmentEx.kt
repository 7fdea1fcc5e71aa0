/*
 * Attachment record that supports Java serialization, with folderPath typed only as Any.
 */
package com.dorvimex.prep.models.notfication

import java.io.Serializable

data class AttachmentEx(
    val fileName: String,
    val fileSize: Int,
    val folderPath: Any,
    val isDeleted: Boolean,
    val serverFileName: String
): Serializable
