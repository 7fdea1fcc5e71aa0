/*
 * Server response callback with a numeric status, a message and the raw response string.
 */
package com.dorvimex.prep.interfaces

interface OnServerResCallBack {
    fun onResponse( status:Int,message:String,responseStr:String )
}
