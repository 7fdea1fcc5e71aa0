/*
 * Immutable value pairing a Data payload with a Message, compared field by field.
 */
package com.dorvimex.prep.models.chapters

data class ChaptersMainModel(
    val `data`: Data,
    val message: Message
)
