/*
 * Exposes Resource-wrapped LiveData results and coroutine methods that fill them for the OTP
 * screen. addUserProfile skips the request when there is no connection. Otherwise it sends the
 * user model to the add/edit endpoint and posts either that same model as Success or a Failure
 * with the server, HTTP or generic message. makeGetAllMcqResetCall posts Loading, builds a query
 * from chapter, user and MCQ type, and hands a Retrofit call to NetworkDataManager. Its listener
 * parses the JSON and posts the outcome. Every update uses postValue, so observers receive it on
 * the main thread whichever thread writes.
 */
package com.dorvimex.prep.view.activites.otpVerification

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dorvimex.prep.R
import com.dorvimex.prep.interfaces.ApiCallListener
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.adduser.AddUserResponseModel
import com.dorvimex.prep.models.attempted_question.AttemptedQuestionMainModel
import com.dorvimex.prep.models.chapters.ChaptersMainModel
import com.dorvimex.prep.networks.NetworkDataManager
import com.dorvimex.prep.utils.BaseViewModel
import kotlinx.coroutines.launch
import retrofit2.Call
import java.net.SocketTimeoutException

class OtpVerificationViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The Success value is the request model that was sent, not the server's response body.
     */
    val addUserResponseModel = MutableLiveData<Resource<AddUserInfoModel>>()
    val getChapterResponse = MutableLiveData<Resource<ChaptersMainModel>>()
    val resetMcqResponse = MutableLiveData<Resource<AttemptedQuestionMainModel>>()

    fun addUserProfile(addUserInfoModel: AddUserInfoModel) = viewModelScope.launch {
        if (ST.hasInternetConnection(context)){
            try {
                val response = ST.getApiInterFace().addUserInfo("SocialUserLogin/AddEditUserInfo", addUserInfoModel)
                // isSuccessful accepts any 2xx code, and the extra check narrows it to exactly
                // 200. A 201, for example, goes to the else branch and posts response.message().
                if (response.isSuccessful && response.code() == 200) {
                    val result = response.body() as AddUserResponseModel
                    if (result.data.success){
                        addUserResponseModel.postValue(Resource.Success(data = addUserInfoModel))
                    }else{
                        addUserResponseModel.postValue(Resource.Failure(message = result.data.message))
                    }
                } else {
                    addUserResponseModel.postValue(Resource.Failure(message = response.message()))
                }
            }catch (e : SocketTimeoutException){
                addUserResponseModel.postValue(Resource.Failure(message = context.resources.getString(R.string.something_went_wrong)))
            } catch (e: Exception) {
                Log.d("TAG", "getSubjects: ")
                addUserResponseModel.postValue(Resource.Failure(message = context.resources.getString(R.string.something_went_wrong)))
            }
        }else{
            addUserResponseModel.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))
        }
    }
     fun makeGetAllMcqResetCall(chapterID: String
    ) = viewModelScope.launch {
        if (ST.hasInternetConnection(context)){
            resetMcqResponse.postValue(Resource.Loading())
            // With chapterID "12", userId 7 and type "A", this gives GETQuestionUnAttempt +
            // "ChapterID=12&UserId=7&Type=A". A null userModel puts the text "null" in the UserId
            // slot.
            val query = ST.GETQuestionUnAttempt + "ChapterID=" +
                    chapterID + "&UserId=" + ST.userModel?.userId +
                    "&Type=" + ST.MCQ_SELECTED_TYPE
            val call: Call<JsonElement> = ST.getApiInterFace()!!.getCall(query)
            val networkDataManager = NetworkDataManager(
                context,
                call,
                retrofit = ST.getClient(),
                ApiCallListener { response, message, isSuccess ->
                    if(isSuccess){
                        val responseObj = Gson().fromJson(response, AttemptedQuestionMainModel::class.java)
                        if(responseObj.data.success){
                            resetMcqResponse.postValue(Resource.Success(responseObj))
                        }else{
                            resetMcqResponse.postValue(Resource.Failure(responseObj?.data?.message!!))
                        }

                    }else{
                        // A failed call with no message posts an empty-string Failure.
                        resetMcqResponse.postValue(Resource.Failure(message?.toString() ?: ""))
                    }
                }
            )
            // The outcome arrives later through the listener above, not as this coroutine's
            // result.
            ST.makePostCall(networkDataManager)
        }else{
            resetMcqResponse.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))
        }
    }
}
