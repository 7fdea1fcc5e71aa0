/*
 * Holds one subject's id, display text, color and icon name, and is Java-serializable.
 */
package com.dorvimex.prep.models.getsubjects

import java.io.Serializable

data class DataX(
    val color: String,
    val iconName: String,
    val id: Int,
    val text: String
):Serializable
