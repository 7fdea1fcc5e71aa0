/*
 * Pairs a category name with an Int image value, both read-only.
 */
package com.dorvimex.prep.models

data class CategoryModel(
    val catName:String,
    val catImage:Int
)
