/*
 * Top level of the classes response, which holds the Data payload next to a Message.
 */
package com.dorvimex.prep.models.getclasses

data class GetClassesResponseModel(
    val `data`: Data,
    val message: Message
)
