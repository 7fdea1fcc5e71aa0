/*
 * Holds an add-user reply: a nested result payload and a display message.
 */
package com.dorvimex.prep.models.adduser

data class AddUserResponseModel(
    val data: Data,
    val message: Message
)
