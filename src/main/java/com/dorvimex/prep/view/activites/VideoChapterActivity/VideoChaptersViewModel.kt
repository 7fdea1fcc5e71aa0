/*
 * Fetches chapter lists and video links for a selected subject from a network API and publishes
 * each outcome as a Resource through LiveData for the screen to observe. Each call launches a
 * coroutine in viewModelScope, so the work ends when the ViewModel is cleared, and returns the Job
 * so the caller can cancel or join it. Both methods follow the same path: a connectivity check,
 * the request, a success test on status 200 plus the body's success flag, and a Failure message
 * for a server refusal, an HTTP error, an exception or no connection. postValue hands each update
 * to the main thread, so a quick run of posts may reach observers as only the last one.
 */
package com.dorvimex.prep.view.activites.VideoChapterActivity

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvimex.prep.R
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.chapters.ChaptersMainModel
import com.dorvimex.prep.models.getsubjects.DataX
import com.dorvimex.prep.models.videolecturesmodels.VideoLinksApiResponse
import com.dorvimex.prep.utils.BaseViewModel
import java.net.SocketTimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VideoChaptersViewModel(appli: Application):BaseViewModel(appli) {

    var appli = appli
    /**
     * Each getChapterCall run posts Loading first, then Success or Failure.
     */
    val getChapterResponse = MutableLiveData<Resource<ChaptersMainModel>>()
    /**
     * getAllVideosCall posts only Success or Failure here, never Loading.
     */
    val getVideoResponse= MutableLiveData<Resource<VideoLinksApiResponse>>()

    val  TAG="VideoLecturesViewModel"

    fun getChapterCall(
        selectedSubject: DataX, typeCode: Int,subTypeCode: Int): Job {
        return viewModelScope.launch {

            if (ST.hasInternetConnection(appli)) {

                try {

                    getChapterResponse.postValue(Resource.Loading())
                    // Example: classID 5, subject id 12, typeCode 1 and subTypeCode 2 give
                    // ClassID=5&SubjectID=12&Type=1&Tag=Prep&UserId=<id>&SubType=2 after the base
                    // URL, and a null userModel writes the text null in place of the ids.
                    val url = ST.GetQuestionsCountChapterWise + "ClassID=" + ST.userModel?.classID + "&SubjectID=" + selectedSubject.id + "&Type=" + typeCode + "&Tag=" + "Prep" + "&UserId=" + ST.userModel?.userId + "&SubType=" + subTypeCode
                    val response = ST.getApiInterFace().getChaptersCall(url)

                    if (response.isSuccessful && response.code() == 200) {

                        val chapters = response.body()

                        // Success needs a non-null body whose data.success is exactly true; a
                        // false or null flag leads to a Failure carrying the server's message.
                        if (chapters != null && chapters.data!!.success == true) {
                            getChapterResponse.postValue(Resource.Success(chapters))
                        } else {
                            // A null body, null data or null message makes the assertions or the
                            // cast throw, and the generic catch below turns that into
                            // something_went_wrong.
                            getChapterResponse.postValue(
                                Resource.Failure(
                                    chapters!!.data!!.message as String
                                )
                            )
                        }
                    } else {
                        // This covers non-2xx codes and any 2xx code other than 200, such as 204,
                        // reporting the HTTP status message.
                        getChapterResponse.postValue(Resource.Failure(response.message()))
                    }
                } catch (e: SocketTimeoutException) {
                    // Timeouts are caught before the general handler but post the same generic
                    // message.
                    Log.d("TAG", "getSubjects: ")
                    getChapterResponse.postValue(
                        Resource.Failure(
                            context.getString(
                                R.string.something_went_wrong
                            )
                        )
                    )

                } catch (e: Exception) {
                    Log.d(TAG, "getSubjects: ")
                    getChapterResponse.postValue(
                        Resource.Failure(
                            context.getString(
                                R.string.something_went_wrong
                            )
                        )
                    )
                }
            }
            else{
                // No request is made when hasInternetConnection returns false.
                getChapterResponse.postValue(
                    Resource.Failure(
                        context.getString(
                            R.string.newtwork_error
                        )
                    )
                )
            }
        }
    }

    fun getAllVideosCall(classid: Int,subjectid: Int,chapterid: String): Job {
        return viewModelScope.launch {
            if (ST.hasInternetConnection(appli)) {
                try {

                    // The endpoint path and the Prep tag are fixed; only the class, subject and
                    // chapter ids vary per call.
                    val response = ST.getApiInterFace()
                        .getVideoChapter("Videos/GetVideoLinks", classid, subjectid, chapterid,  "Prep")

                    if (response.isSuccessful && response.code() == 200) {
                        val getVideosList = response.body()

                        if (getVideosList != null && getVideosList.data!!.success == true) {
                            getVideoResponse.postValue(Resource.Success(getVideosList))
                        } else {
                            getVideoResponse.postValue(
                                Resource.Failure(
                                    getVideosList.let {
                                        // The assertions inside let still throw on a null body or
                                        // data, so that case ends in the generic catch.
                                        getVideosList!!.data!!.message as String
                                    }
                                )
                            )
                        }
                    } else {
                        Log.d(TAG, "signInUser: ")
                        getVideoResponse.postValue(Resource.Failure(response.message()))
                    }
                } catch (e: SocketTimeoutException) {
                    Log.d("TAG", "getSubjects: ")
                    getVideoResponse.postValue(
                        Resource.Failure(
                            context.getString(
                                R.string.something_went_wrong
                            )
                        )
                    )

                } catch (e: Exception) {
                    Log.d(TAG, "getSubjects: ")
                    getVideoResponse.postValue(
                        Resource.Failure(
                            context.getString(
                                R.string.something_went_wrong
                            )
                        )
                    )
                }
            }
            else{
                getVideoResponse.postValue(
                    Resource.Failure(
                        context.getString(
                            R.string.newtwork_error
                        )
                    )
                )
            }
        }

    }
}
