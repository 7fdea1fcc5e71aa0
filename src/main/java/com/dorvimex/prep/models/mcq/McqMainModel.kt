/*
 * Outermost question model that pairs the Data payload with a Message.
 */
package com.dorvimex.prep.models.mcq

data class McqMainModel(
    val `data`: Data,
    val message: Message
)
