/*
 * Loads the chapter list for a chosen subject and publishes it through getChapterResponse as a
 * Resource. When offline, it posts a network-error Failure without calling the server. Otherwise
 * it posts Loading, builds a query URL from the shared ST user model and the selected MCQ type,
 * and calls the chapters endpoint. A 200 reply with a true success flag yields Success with the
 * body, a false flag yields Failure with the server message, and any other reply yields Failure
 * with the HTTP message. Exceptions are caught and reported as a generic Failure.
 */
package com.dorvimex.prep.view.activites.mcqs

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvimex.prep.R
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.chapters.ChaptersMainModel
import com.dorvimex.prep.models.getsubjects.DataX
import com.dorvimex.prep.utils.BaseViewModel
import kotlinx.coroutines.launch

class McqSubjectViewModel(application: Application) : BaseViewModel(application) {

    var visibility = MutableLiveData<Int>()

    val getChapterResponse =
        MutableLiveData<Resource<ChaptersMainModel>>()

    fun makeGetChapterCall(
        selectedSubject: DataX,
    ) = viewModelScope.launch {
        if (!ST.hasInternetConnection(context)) {
            getChapterResponse.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))
            return@launch
        }
        try {
            getChapterResponse.postValue(Resource.Loading())
            // Query parameters are appended to ST.GetQuestionsCountChapterWise. For example, class
            // 9 and subject 3 give "ClassID=9&SubjectID=3&Type=1&Tag=Prep&UserId=…". A null user
            // model puts the text "null" into the URL.
            val apiUrl = "${ST.GetQuestionsCountChapterWise}ClassID=${
                ST.userModel?.classID
            }&SubjectID=${selectedSubject.id}&Type=1&Tag=Prep&UserId=${
                ST.userModel?.userId
            }&SubType=${ST.MCQ_SELECTED_TYPE}"

            val response = ST.getApiInterFace().getChaptersCall(apiUrl)
            if (response.isSuccessful && response.code() == 200) {
                val model = response.body()
                // Throws when the body, data or flag is null; the catch below then posts the
                // generic Failure.
                model?.data?.success!!.let {
                    if (it) {
                        getChapterResponse.postValue(Resource.Success(model!!))
                    } else {
                        getChapterResponse.postValue(Resource.Failure(model?.data?.message!!))
                    }
                }
            } else {
                getChapterResponse.postValue(Resource.Failure(response.message()))
            }
        } catch (e: Exception) {
            getChapterResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))
        }
    }
}
