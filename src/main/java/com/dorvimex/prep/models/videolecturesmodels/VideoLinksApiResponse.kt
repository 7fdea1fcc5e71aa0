/*
 * Pairs a response's Data payload with its Message, both required.
 */
package com.dorvimex.prep.models.videolecturesmodels

data class VideoLinksApiResponse(
    val data: Data,
    val message: Message
)
