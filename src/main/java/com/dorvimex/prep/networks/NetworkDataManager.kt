/*
 * Bundles what one request needs (a context, the Retrofit call to run, a Retrofit instance and the
 * listener) so that ServerCalls.makePostCall can run the call and report the outcome.
 */
package com.dorvimex.prep.networks

import android.content.Context
import com.google.gson.JsonElement
import com.dorvimex.prep.interfaces.ApiCallListener
import retrofit2.Call
import retrofit2.Retrofit

class NetworkDataManager {
    var mAct: Context
    var call: Call<JsonElement>
    var retrofit: Retrofit
    var listener: ApiCallListener

    constructor(mAct: Context, call: Call<JsonElement>, retrofit: Retrofit, listener: ApiCallListener) {
        this.mAct = mAct
        this.call = call
        this.retrofit = retrofit
        this.listener = listener
    }
}
