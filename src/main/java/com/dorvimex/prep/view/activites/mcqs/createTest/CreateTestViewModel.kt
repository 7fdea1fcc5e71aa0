/*
 * Fetches the chapter list for a chosen subject and reports each outcome through
 * getChapterResponse as a Resource. The order is Failure when offline, otherwise Loading, then
 * Success or Failure based on the HTTP status and the body's success flag. Work runs in
 * viewModelScope, so it ends with the view model, and postValue lets results be set off the main
 * thread.
 */
package com.dorvimex.prep.view.activites.mcqs.createTest

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvimex.prep.R
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.chapters.ChaptersMainModel
import com.dorvimex.prep.models.getsubjects.DataX
import com.dorvimex.prep.utils.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateTestViewModel(application: Application) : BaseViewModel(application) {

    var visibility = MutableLiveData<Int>()

    val getChapterResponse = MutableLiveData<Resource<ChaptersMainModel>>()
    fun makeGetChapterCall(selectedSubject: DataX): Job = viewModelScope.launch {
        if (!ST.hasInternetConnection(context))
            getChapterResponse.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))
        else
            try {
                getChapterResponse.postValue(Resource.Loading())
                // Builds the full request path by appending query parameters to
                // ST.GetQuestionsCountChapterWise, with SubjectID taken from selectedSubject.id.
                val api = "${ST.GetQuestionsCountChapterWise}" +
                        "ClassID=${ST.userModel?.classID}&SubjectID=${selectedSubject.id}&Type=1&Tag=Prep" +
                        "&UserId=${ST.userModel?.userId}&SubType=0"
                val feedItem = ST.getApiInterFace().getChaptersCall(api)
                // Only status 200 counts; another 2xx such as 204 posts a Failure carrying
                // feedItem.message().
                if (feedItem.isSuccessful && feedItem.code() == 200) {

                    if (feedItem.body()?.data?.success == true) {
                        getChapterResponse.postValue(
                                Resource.Success(feedItem.body()!!))
                    } else {
                        // A null body or message throws here, and the catch below turns that into
                        // the generic error.
                        val message = feedItem.body()!!.data?.message!!
                        getChapterResponse.postValue(Resource.Failure(message))
                    }
                } else {
                    val message = feedItem.message()
                    getChapterResponse.postValue(Resource.Failure(message))
                }
            } catch (e: Exception) {
                val message = context.getString(R.string.something_went_wrong)
                getChapterResponse.postValue(Resource.Failure(message))
            }
    }
}
