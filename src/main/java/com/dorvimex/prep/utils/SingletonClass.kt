/*
 * Holds shared app state (login text, user model, class list, notification data, MCQ selection)
 * and a lazily built Retrofit client with its ApiInterface, reached through the one instance kept
 * by getInstance. The first getClient call builds Retrofit through refreshClient, and the
 * apiInterface getter creates the service from that client when it is empty. getApiInterFace is
 * separate and builds a new service from ApiClient.client on every call.
 */
package com.dorvimex.prep.utils

import com.dorvimex.prep.interfaces.ApiInterface
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.getclasses.Classe
import com.dorvimex.prep.models.mcq.DataX
import com.dorvimex.prep.models.notfication.NotificationModel
import com.dorvimex.prep.networks.ApiClient
import com.dorvimex.prep.networks.ServerCalls
import retrofit2.Retrofit

class SingletonClass: ServerCalls() {

    private var retrofit: Retrofit? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var loginStruct: String
    var userModel: AddUserInfoModel? = null

    var classList: List<Classe>? = null

    var isReview: Boolean = false

    fun getClient(): Retrofit {
        if (this.retrofit == null) {
            refreshClient()
        }
        return this.retrofit!!
    }

    var MCQ_SELECTED_TYPE: Int = ALL_MCQ_TYPE

    /**
     * Replaces the client and the service together so the service always comes from the current
     * Retrofit.
     */
    fun refreshClient() {
        this.retrofit = ApiClient.getRetrofit();
        this.apiInterface = retrofit?.create(ApiInterface::class.java)
    }

    var apiInterface: ApiInterface? = null
        get() {
            if (field == null) {
                field = getClient().create(ApiInterface::class.java)
            }
            return field
        }
        private set


    fun getApiInterFace(): ApiInterface = ApiClient.client.create(ApiInterface::class.java)

    var notificationList: ArrayList<NotificationModel>? = null

    var createMcqTest: DataX? = null
    var notificationJson: String = ""

    companion object {
        var ST: SingletonClass? = null
        /**
         * The first call creates the instance, and every later call returns that same stored
         * object.
         */
        fun getInstance(): SingletonClass {
            if (ST == null) {
                ST = SingletonClass()
            }
            return ST!!
        }
    }
}
