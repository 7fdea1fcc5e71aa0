/*
 * Top-level value nesting Board_Data and Board_Message, the same two-part shape as
 * ChaptersMainModel.
 */
package com.dorvimex.prep.models.getboards

data class GetBoardResponse(
    val data: Board_Data,
    val message: Board_Message
)
