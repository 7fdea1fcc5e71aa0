/*
 * Mutable Serializable record of a chapter list, start and limit, tag, total count and user.
 */
package com.dorvimex.prep.models

import java.io.Serializable

data class CreateTestModel(
    var chapters: List<String>,
    var isNew: Boolean,
    var limit: Int,
    var start: Int,
    var tag: String,
    var totalCount: Int,
    var userId: String
):Serializable
