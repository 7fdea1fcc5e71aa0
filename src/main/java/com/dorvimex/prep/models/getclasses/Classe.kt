/*
 * One class entry that pairs an integer id with its text.
 */
package com.dorvimex.prep.models.getclasses

data class Classe(
    val id: Int,
    val text: String
)
