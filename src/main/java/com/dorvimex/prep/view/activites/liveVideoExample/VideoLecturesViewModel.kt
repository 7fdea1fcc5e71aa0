/*
 * Fetches the video links for a class, subject and chapter on the view model's coroutine scope and
 * publishes the outcome through getVideoResponse as a Resource. An HTTP 200 reply whose success
 * flag is true becomes Success with the whole body. A false flag becomes Failure with the server
 * message, and any other reply becomes Failure with the HTTP message. Exceptions, including failed
 * non-null assertions, reach the exception handler, which posts a generic Failure.
 */
package com.dorvimex.prep.view.activites.liveVideoExample

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvimex.prep.R
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.videolecturesmodels.VideoLinksApiResponse
import com.dorvimex.prep.utils.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class VideoLecturesViewModel(application: Application) : BaseViewModel(application) {

    val TAG = "VideoLecturesViewModel"

    val getVideoResponse = MutableLiveData<Resource<VideoLinksApiResponse>>()

    fun getAllVideosCall(classid: Int, subjectid: Int, chapterid: String) =
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            getVideoResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))
        }) {

            val response = ST.getApiInterFace().getVideoChapter(
                "Videos/GetVideoLinks",
                classid,
                subjectid,
                chapterid,
                "Prep"
            )
            if (response.isSuccessful && response.code() == 200) {

                getVideoResponse.postValue(Resource.Loading())
                val responseBody = response.body()
                // Throws if the body, data or success is null; the handler above posts a Failure.
                if (responseBody?.data?.success!!) {

                    Resource.Success(responseBody!!).data
                    getVideoResponse.postValue(Resource.Success(responseBody))
                } else {
                    // A false flag with a null message throws here, and the handler turns that
                    // into the generic Failure.
                    getVideoResponse.postValue(Resource.Failure(responseBody?.data?.message!!))
                }

            } else {
                Log.d(TAG, "signInUser: ")
                getVideoResponse.postValue(Resource.Failure(response.message()))
            }
        }
}
