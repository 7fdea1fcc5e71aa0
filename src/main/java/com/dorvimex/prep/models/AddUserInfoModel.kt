/*
 * Profile record for a user; Serializable, and only classID can be reassigned after construction.
 */
package com.dorvimex.prep.models

import java.io.Serializable

data class AddUserInfoModel(
    val cityID: Int,
    var classID: Int,
    val firstName: String,
    val isNew: Boolean,
    val lastName: String,
    val phoneNo: String,
    val schoolName: String,
    val userId: String,
    val username: String
) : Serializable
