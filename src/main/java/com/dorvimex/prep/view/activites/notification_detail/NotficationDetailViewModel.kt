/*
 * Sends the read status of one notification to the server from a coroutine in viewModelScope, so
 * the work is bound to the view model's lifetime. The request runs only when
 * ST.hasInternetConnection returns true. It builds a query URL from the user ID, the notification
 * ID and the status, wraps the call in a NetworkDataManager with a listener, and passes it to
 * ST.makePostCall. visibility and getChapterResponse are not set anywhere in this class.
 */
package com.dorvimex.prep.view.activites.notification_detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dorvimex.prep.interfaces.ApiCallListener
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.attempted_question.AttemptedQuestionMainModel
import com.dorvimex.prep.models.chapters.ChaptersMainModel
import com.dorvimex.prep.networks.NetworkDataManager
import com.dorvimex.prep.utils.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call

class NotficationDetailViewModel(application: Application) :
    BaseViewModel(application)
{
    private val TAG = "NotificationDetail"

    var visibility = MutableLiveData<Int>()

    val getChapterResponse: MutableLiveData<Resource<ChaptersMainModel>> = MutableLiveData()

    // Marks the notification as read on the server; the response is not used further
    fun makeReadNotificationCall(notificationId: String, status: Int): Job =
        viewModelScope.launch {
            // With no connection, the coroutine ends without a request and without any LiveData
            // update.
            if (ST.hasInternetConnection(context)) {
                // Any exception while building or handing over the call ends the coroutine with
                // nothing reported.
                try
                {
                    // Values are concatenated without encoding, and status is sent as IsDownload.
                    // Example: notificationId "42" and status 1 give
                    // "...&NotificaionID=42&IsDownload=1". If ST.userModel is null, the safe call
                    // inserts the text "null" as UserID.
                    val call: Call<JsonElement> = ST.getApiInterFace().getCall(
                        ST.PUSH_NOTIFICATION_READ + "UserID=" +  ST.userModel?.userId + "&NotificaionID=$notificationId&IsDownload=$status"
                    )
                    val networkDataManager = NetworkDataManager(context, call, ST.getClient(),
                        object : ApiCallListener {
                            override fun onCallRes(
                                response: String?,
                                message: String?,
                                isSuccess: Boolean
                            ) {
                                // On failure the listener does nothing. On success the body is
                                // parsed as AttemptedQuestionMainModel.
                                if (isSuccess) {
                                    val attemptedQuestionMainModel = Gson().fromJson(
                                        response,
                                        AttemptedQuestionMainModel::class.java
                                    )
                                    attemptedQuestionMainModel.data.success
                                }
                            }
                        })
                    ST.makePostCall(networkDataManager)

                } catch (e: Exception) {
                }
            }
        }
}
