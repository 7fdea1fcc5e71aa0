/*
 * Loads per-chapter question counts for a chosen subject and publishes the result as a Resource on
 * getChapterResponse. getChapterCall checks connectivity, posts Loading, builds a query URL from
 * the subject, the type codes and the stored user, then maps the reply to Success or Failure, with
 * exceptions becoming a generic failure message.
 */
package com.dorvimex.prep.view.activites.chapters

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvimex.prep.R
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.chapters.ChaptersMainModel
import com.dorvimex.prep.models.getsubjects.DataX
import com.dorvimex.prep.utils.BaseViewModel
import java.net.SocketTimeoutException
import kotlinx.coroutines.launch

class ChapterViewModel(appli: Application) : BaseViewModel(appli) {

    val getChapterResponse = MutableLiveData<Resource<ChaptersMainModel>>()
    var appli: Application = appli

    /**
     * selectedSubject supplies SubjectID; typeCode and subTypeCode are passed unchanged as the
     * Type and SubType query parameters.
     */
    fun getChapterCall(
        selectedSubject: DataX,
        typeCode: Int,
        subTypeCode: Int
    ) = viewModelScope.launch {
        if (!ST.hasInternetConnection(appli)) {
            val getChaptersFailed = context.getString(R.string.newtwork_error)
            getChapterResponse.postValue(Resource.Failure(getChaptersFailed))
            return@launch
        }
        try {
            getChapterResponse.postValue(Resource.Loading())
            // Parameters are appended to the base prefix in fixed order: classID 5, subject id 12,
            // type 1, user 7 and subtype 2 give
            // ClassID=5&SubjectID=12&Type=1&Tag=Prep&UserId=7&SubType=2. A null userModel puts the
            // text null into ClassID and UserId.
            val finalURl =
                ST.GetQuestionsCountChapterWise + "ClassID=" +
                        ST.userModel?.classID + "&SubjectID=" +
                        selectedSubject.id + "&Type=" +
                        typeCode + "&Tag=" +
                        "Prep" + "&UserId=" +
                        ST.userModel?.userId + "&SubType=" +
                        subTypeCode
            val result =
                ST.getApiInterFace().getChaptersCall(finalURl)
            if (result.isSuccessful && result.code() == 200) {
                val chaptersModel = result.body()
                // A null body or success flag, or a null message in the cast below, throws, and
                // the Exception catch reports it as something_went_wrong.
                if (chaptersModel?.data?.success!!) {
                    getChapterResponse.postValue(Resource.Success(chaptersModel))
                } else {
                    getChapterResponse.postValue(Resource.Failure(chaptersModel.data.message as String))
                }
            } else {
                getChapterResponse.postValue(Resource.Failure(result.message()))
            }
        } catch (e: SocketTimeoutException) {
            Log.d("TAG", "getSubjects: ")
            var getChaptersFailed = context.getString(R.string.something_went_wrong)
            getChapterResponse.postValue(Resource.Failure(getChaptersFailed))
        } catch (e: Exception) {
            Log.d("TAG", "getSubjects: ")
            var getChaptersFailed = context.getString(R.string.something_went_wrong)
            getChapterResponse.postValue(Resource.Failure(getChaptersFailed))
        }
    }

}
