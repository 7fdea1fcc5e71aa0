/*
 * Outermost subject model that pairs the Data payload with a Message.
 */
package com.dorvimex.prep.models.getsubjects

data class GetSubjectResponseModel(
    val `data`: Data,
    val message: Message
)
