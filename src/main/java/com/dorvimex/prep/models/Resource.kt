package com.dorvimex.prep.models

/**
 * The state of one API request as the view models publish it: loading, its result, or the
 * message of its failure (the server's message field is untyped, so it is taken as text).
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Loading<T> : Resource<T>()
    class Success<T>(data: T) : Resource<T>(data)
    class Failure<T>(message: Any?) : Resource<T>(message = message?.toString())
}
