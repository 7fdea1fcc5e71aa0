/*
 * Runs a NetworkDataManager's call asynchronously and turns the outcome into a
 * listener.onCallRes(text, message, success) call. On success the body is re-serialized to JSON
 * text and checked for an "error" key. On an HTTP error status the body is converted to APIError
 * to pick a message. On a transport failure the throwable's message is passed on. The optString
 * and optBoolean helpers read one key from JSON text and fall back to "" or false instead of
 * throwing.
 */
package com.dorvimex.prep.networks

import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.dorvimex.prep.utils.PrefManager
import com.dorvimex.prep.utils.SingletonClass
import java.io.IOException
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

open class ServerCalls :PrefManager(){
    open fun makePostCall(dataManager: NetworkDataManager) {
        try {
            // enqueue runs the request off the calling thread; on Android, Retrofit delivers
            // onResponse and onFailure on the main thread.
            dataManager.call.enqueue(object : Callback<JsonElement> {
                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    // If anything in this block throws, the callback ends without calling the
                    // listener.
                    try {
                        val call_back_msg: String
                        // body() is a parsed JsonElement, so it is turned back into text for the
                        // listener and for the error-key check.
                        val res_str = ApiClient.gson.toJson(response.body())
                        if (response.isSuccessful) {
                            responseCallBack(dataManager, res_str, "", true)
                            return
                        }
                        // The failure text uses APIError.message first, then
                        // APIError.errorMessage, then the text of errorBody().
                        val error = parseError(response)
                        // For example, an error body {"message":"","error":"Expired"} yields
                        // "Expired". A body with neither key yields the raw body text, or "" if
                        // reading it fails.
                        call_back_msg =
                            if (error != null && error
                                    .message() != null && error.message()!!.isNotEmpty()
                            ) error.message()!!
                            else if (error != null && error
                                    .errorMessage() != null && error.errorMessage()!!
                                    .isNotEmpty()
                            ) error.errorMessage()!!
                            else try {
                                response.errorBody()!!.string()
                            } catch (e: Exception) {
                                ""
                            }
                        responseCallBack(dataManager, "", call_back_msg, false)
                    } catch (e: Exception) {
                    }
                }
                // A throwable whose message is null leads to no listener call.
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    t.message?.let { responseCallBack(dataManager, "", it, false) }
                }
            })
        } catch (e: Exception) {
            // enqueue throws if this call was already executed or enqueued, and that message is
            // reported the same way.
            e.message?.let { responseCallBack(dataManager, "", it, false) }
        }
    }


    private fun responseCallBack(
        dataManager: NetworkDataManager, res_str: String?,
        call_back_msg: String?, isSuccessful: Boolean
    ) {
        // For example, {"error":"Bad token"} reaches the listener as (text, "Bad token", false).
        // {"errors":[1]} contains the substring "error" but has no "error" key, so
        // optStrFromJsonOBJ returns "" and the text passes through with the original message and
        // flag.
        try {
            // A response with a non-empty "error" key, even on HTTP success, is reported as
            // failed, with that value as the message. Failure paths pass "", so they skip this
            // branch.
            if (res_str!!.contains("error") && optStrFromJsonOBJ(res_str, "error").isNotEmpty()) {
                dataManager.listener.onCallRes(res_str, optStrFromJsonOBJ(res_str, "error"), false)
            } else {
                dataManager.listener.onCallRes(res_str, call_back_msg, isSuccessful)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns "" when the text fails to parse as a JSON object or lacks the key; the key must
     * match exactly.
     */
    open fun optStrFromJsonOBJ(res_str: String?, key: String?): String {
        var res = ""
        try {
            val obj = JSONObject(res_str)
            if (obj.has(key)) {
                res = obj.optString(key, "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return res
    }

    /**
     * Declared nullable, but it always returns true or false; it gives false when the text fails
     * to parse or lacks the key.
     */
    open fun optBooleanFromJsonOBJ(res_str: String?, key: String?): Boolean? {
        var res = false
        try {
            val obj = JSONObject(res_str)
            if (obj.has(key)) {
                res = obj.optBoolean(key, false)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return res
    }

    /**
     * Converts the error body with a converter from the Retrofit instance that SingletonClass
     * getClient() returns. With a Gson converter, {"message":"Invalid","code":"E1"} gives
     * message() "Invalid", code() "E1" and status() 0. Returns null if there is no error body or
     * client, or if conversion throws.
     */
    open fun parseError(response: Response<*>): APIError? {
        var error: APIError? = null
        try {
            val converter: Converter<ResponseBody, APIError> = SingletonClass.getInstance()
                .getClient()!!.responseBodyConverter(
                    APIError::class.java,
                    arrayOfNulls<Annotation>(0)
                )
            // A peeked copy leaves the error body unread for the fallback message.
            error = converter.convert(response.errorBody()!!.run { source().peek().asResponseBody(contentType()) })
        } catch (e: IllegalStateException) {
            e.message
        } catch (e: JsonSyntaxException) {
            e.message
        } catch (e: IOException) {
            e.message
            // handle failure to read error

        } catch (e: Exception) {
            e.message
            // handle failure to read error
        }
        return error
    }
}
