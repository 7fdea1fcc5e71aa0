/*
 * Loads the user's notifications and reports each attempt as a Resource. Creating the view model
 * starts makeGetNotificationCall in viewModelScope, which posts Loading and then Success or
 * Failure to getNotificationResponse for observers. makeReadNotificationCall separately sends a
 * read report for one notification through NetworkDataManager and a callback, and posts nothing to
 * LiveData.
 */
package com.dorvimex.prep.view.activites.notification

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dorvimex.prep.R
import com.dorvimex.prep.interfaces.ApiCallListener
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.attempted_question.AttemptedQuestionMainModel
import com.dorvimex.prep.models.notfication.NotificationMainModel
import com.dorvimex.prep.networks.NetworkDataManager
import com.dorvimex.prep.utils.BaseViewModel
import java.util.UUID
import kotlinx.coroutines.launch
import retrofit2.Call

class NotficationViewModel(application: Application) : BaseViewModel(application) {
    var visibility = MutableLiveData<Int>()
    val getNotificationResponse = MutableLiveData<Resource<NotificationMainModel>>()

    /**
     * The fetch starts once for each view model instance, so a screen rotation reuses the result
     * already posted instead of fetching again.
     */
    init {
        makeGetNotificationCall()
    }

    fun makeGetNotificationCall() = viewModelScope.launch {
        // When offline, this posts a Failure with the network error string and no Loading state
        // before it.
        if (!ST.hasInternetConnection(context)) {
            getNotificationResponse.postValue(
                Resource.Failure(
                    context.getString(
                        R.string.newtwork_error
                    )
                )
            )
            return@launch
        }
        try {
            getNotificationResponse.postValue(Resource.Loading())
            val deviceId = UUID.randomUUID().toString()
            // If the user model or its id is null, the Kotlin string template writes the text null
            // into the query.
            val url =
                "${ST.GET_NOTIFICATION}UserId=${ST.userModel?.userId}&Tag=Prep&OperatingSystem=0&Start=0&End=100"
            val response = ST.getApiInterFace().getNotificationCall(url)
            // Only an HTTP 200 response reaches the payload check. The payload's own success flag
            // then chooses between Success and a Failure that carries the server's message.
            if (response.isSuccessful && response.code() == 200) {
                val res = response.body()
                if (res?.data?.success!!) {
                    getNotificationResponse.postValue(Resource.Success(res))
                    return@launch
                } else {
                    val message = (res?.data?.message!!)
                    getNotificationResponse.postValue(Resource.Failure(message))
                    return@launch
                }
            }

            // Any other status ends in a Failure holding the response's HTTP message; a 404, for
            // example, yields that response's message text.
            val message = response.message()
            getNotificationResponse.postValue(Resource.Failure(message))
            return@launch

        } catch (e: Exception) {
            // Any exception thrown during the call or its parsing becomes the generic
            // something-went-wrong Failure.
            getNotificationResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))
            return@launch
        }
    }

    fun makeReadNotificationCall(notificationId: String) = viewModelScope.launch {

        if (ST.hasInternetConnection(this@NotficationViewModel.context)) {
            try {
                val url =
                    "${ST.PUSH_NOTIFICATION_READ}UserID=${ST.userModel?.userId}&NotificaionID=$notificationId&IsDownload=${ST.READ_NOTIFICATION}"

                val call: Call<JsonElement> = ST.getApiInterFace().getCall(url)
                // The callback parses the response as AttemptedQuestionMainModel only when
                // isSuccess is true.
                val listener: ApiCallListener = object : ApiCallListener {
                    override fun onCallRes(response: String?, message: String?, isSuccess: Boolean) {
                        if (isSuccess) {
                            try {
                                val res = Gson().fromJson(
                                    response, AttemptedQuestionMainModel::class.java
                                )
                                res.data.success
                            } catch (e: Exception) {
                            }
                        }

                    }
                }
                val networkDataManager = NetworkDataManager(
                    context, call, ST.getClient(), listener
                )
                // The call, the client and the listener are bundled in NetworkDataManager and
                // handed to makePostCall.
                ST.makePostCall(networkDataManager)
            } catch (e: java.lang.Exception) {

            }
        }

    }
}
