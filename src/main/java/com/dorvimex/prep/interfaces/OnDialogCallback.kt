/*
 * Dialog result callback that receives a single boolean isOk answer.
 */
package com.dorvimex.prep.interfaces

interface OnDialogCallback {
    fun OnDialogCallBack(isOk: Boolean)
}
