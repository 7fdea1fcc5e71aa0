/*
 * Loads a chapter's question list and publishes each stage through one LiveData as Resource
 * Loading, Success or Failure. Both loaders launch a coroutine in viewModelScope, check
 * connectivity through ST, then call the same getShortQuestions API method with a different
 * endpoint path. Because they share one LiveData, an observer cannot tell which loader produced a
 * value, and with overlapping calls the last posted value wins.
 */
package com.dorvimex.prep.view.activites.shortquestion

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorvimex.prep.R
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.shortquestions.GetShortQuestionsReponse
import com.dorvimex.prep.utils.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShortQuestionViewModel(var appli: Application) : BaseViewModel(appli) {
    /**
     * postValue can run off the main thread; values posted before the main thread handles them
     * collapse to the latest, so a quick Loading may never reach observers.
     */
    val getQuestionResponse = MutableLiveData<Resource<GetShortQuestionsReponse>>()
    var TAG = "ShortQuestionViewModel"
    /**
     * The returned Job lets the caller cancel; viewModelScope also cancels it when the view model
     * is cleared.
     */
    fun getShortQuestions(chapterID: String, type: Int, tag: String, start: Int): Job =
        viewModelScope.launch {
            if (ST.hasInternetConnection(appli)) {
                try {
                    getQuestionResponse.postValue(Resource.Loading())
                    val apiInterFace = ST.getApiInterFace()
                    val response = apiInterFace.getShortQuestions(
                        "El/GetAllShortQuestionsChapterWise",
                        chapterID,
                        type,
                        tag,
                        start
                    )

                    // Only code 200 counts, so another 2xx code such as 204 falls through to the
                    // Failure carrying the HTTP status message.
                    if (response.isSuccessful && response.code() == 200) {
                        Log.d(TAG, "signInUser: ")
                        val reponse = response.body()
                        // A null body, data or success flag throws NullPointerException here,
                        // which the catch reports as the generic error string instead of a server
                        // message.
                        if (reponse?.data?.success!!)
                            getQuestionResponse.postValue(Resource.Success(reponse!!))
                        else
                            getQuestionResponse.postValue(Resource.Failure(reponse?.data?.message!!))
                        // Returning here keeps the status-message Failure below from overwriting
                        // the result just posted.
                        return@launch
                    }
                    Log.d(TAG, "signInUser: ")
                    getQuestionResponse.postValue(Resource.Failure(response.message()))

                } catch (e: Exception) {
                    Log.d(TAG, "getSubjects: ")
                    getQuestionResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))

                }
            } else {
                // When offline, no request is made and no Loading is posted.
                getQuestionResponse.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))

            }
        }
    /**
     * Same flow as getShortQuestions; only the endpoint path differs, and the reply is read into
     * the same response type.
     */
    fun getLongQuestions(chapterID: String, type: Int, tag: String, start: Int): Job =
        viewModelScope.launch {
            if (ST.hasInternetConnection(appli)) {
                try {
                    getQuestionResponse.postValue(Resource.Loading())
                    val apiInterFace = ST.getApiInterFace()
                    val response = apiInterFace.getShortQuestions(
                        "El/GetAllLongQuestionsChapterWise",
                        chapterID,
                        type,
                        tag,
                        start
                    )

                    if (response.isSuccessful && response.code() == 200) {
                        Log.d(TAG, "signInUser: ")
                        val reponse = response.body()
                        if (reponse?.data?.success!!)
                            getQuestionResponse.postValue(Resource.Success(reponse!!))
                        else
                            getQuestionResponse.postValue(Resource.Failure(reponse?.data?.message!!))
                        return@launch
                    }
                    Log.d(TAG, "signInUser: ")
                    getQuestionResponse.postValue(Resource.Failure(response.message()))

                } catch (e: Exception) {
                    Log.d(TAG, "getSubjects: ")
                    getQuestionResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))

                }
            } else {
                getQuestionResponse.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))

            }
        }
}
