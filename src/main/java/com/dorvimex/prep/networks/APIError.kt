/*
 * Holds an error body's fields, which Gson fills by name through the private fields and which are
 * read through accessors; statusCode defaults to 0.
 */
package com.dorvimex.prep.networks

class APIError {
    private var code: String? = null

    private var error: String? = null

    private var message: String? = null

    private var statusCode = 0

    fun status(): Int {
        return statusCode
    }

    fun message(): String? {
        return message
    }

    fun code(): String? {
        return code
    }
    fun errorMessage(): String? {
        return error
    }

    fun APIError() {}
}
