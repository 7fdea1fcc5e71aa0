/*
 * Groups a list of Classe entries under a single levelTitle string.
 */
package com.dorvimex.prep.models.getclasses

data class DataX(
    val classes: List<Classe>,
    val levelTitle: String
)
