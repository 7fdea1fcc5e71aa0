/*
 * Outermost short-questions response, wrapping the nested Data payload together with a structured
 * Message.
 */
package com.dorvimex.prep.models.shortquestions

data class GetShortQuestionsReponse(
    val data: Data,
    val message: Message
)
