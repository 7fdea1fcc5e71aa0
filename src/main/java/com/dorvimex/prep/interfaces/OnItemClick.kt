/*
 * Item click callback pairing the position with an integer status value.
 */
package com.dorvimex.prep.interfaces

interface OnItemClick {
    fun onClick(pos:Int,status:Int)
}
