/*
 * Lambda-friendly callback delivering a raw response string, a message and a success flag.
 */
package com.dorvimex.prep.interfaces

fun interface ApiCallListener {
    fun onCallRes(response: String?, message: String?, isSuccess: Boolean)
}
