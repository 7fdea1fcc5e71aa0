/*
 * One city entry that pairs a cityName string with an integer serialID.
 */
package com.dorvimex.prep.models.getcities

data class DataX(
    val cityName: String,
    val serialID: Int
)
