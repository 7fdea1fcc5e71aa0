/*
 * Carries one user's names, phone, school, city and class IDs, and isNew flag.
 */
package com.dorvimex.prep.models.signin

data class DataX(
    val cityID: Int,
    val classID: Int,
    val firstName: String,
    val isNew: Boolean,
    val lastName: String,
    val phoneNo: String,
    val schoolName: String,
    val userId: String,
    val username: String
)
