/*
 * Top level of the cities response, which holds the Data payload next to a Message.
 */
package com.dorvimex.prep.models.getcities

data class GetAllCitiesResponseModel(
    val `data`: Data,
    val message: Message
)
