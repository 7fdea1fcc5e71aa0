/*
 * Fetches classes, subjects and notifications from the backend and publishes each result as a
 * Resource on its own LiveData, which observers read as Loading, Success or Failure. Every request
 * runs in a coroutine on viewModelScope and checks connectivity first. A 200 response whose body
 * has its success flag set becomes Success; any other response becomes Failure carrying the server
 * message or a generic string. Classes are requested once at construction, while subjects,
 * notifications and the profile update run only when a caller asks.
 */
package com.dorvimex.prep.view.activites.mainActivity

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvimex.prep.R
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.getclasses.GetClassesResponseModel
import com.dorvimex.prep.models.getsubjects.GetSubjectResponseModel
import com.dorvimex.prep.models.notfication.NotificationMainModel
import com.dorvimex.prep.utils.BaseViewModel
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.util.UUID

class MainViewModel(app : Application) : BaseViewModel(app) {

    val TAG = "MainViewModel"
    var appli = app
    /**
     * Values are set with postValue, which delivers them on the main thread whichever thread the
     * coroutine resumes on.
     */
    val getSubjectsResponse = MutableLiveData<Resource<GetSubjectResponseModel>>()
    val getClassesResponse = MutableLiveData<Resource<GetClassesResponseModel>>()
    val getNotificationResponse = MutableLiveData<Resource<NotificationMainModel>>()

    init
    {
        // Classes load as soon as the ViewModel is created, so observers of getClassesResponse can
        // receive a value without calling anything.
        getAllClassesCall()
    }
    fun getAllClassesCall() = viewModelScope.launch {
        if (!ST.hasInternetConnection(appli)) {
            // Unlike getSubjects, this request never posts Loading, so observers see only Success
            // or Failure.
            getClassesResponse.postValue(Resource.Failure(
                context.getString(R.string.newtwork_error)
            ))
            return@launch
        }
        try {
            val response =
                ST.getApiInterFace().getClasses("Program/GetAllClasses")

            // isSuccessful accepts any 2xx code, but the extra check lets only exactly 200
            // through; a 204, for example, falls to the else branch and posts response.message().
            if (response.isSuccessful && response.code() == 200) {
                Log.d(TAG, "signInUser: ")
                val data = response.body()
                // The success flag sits inside the body's data wrapper, not on the HTTP response.
                if (data?.data?.success!!){
                    // only the secondary school level provides the class list
                    val secondaryLevel = data.data!!.data.find {
                        it.levelTitle == "SECONDARY SCHOOL"
                    }
                    // When no level matches, nothing is posted, so observers keep whatever value
                    // they held before.
                    if (secondaryLevel != null){
                        // classList is replaced before Success is posted, so an observer reacting
                        // to Success already sees the new list.
                        ST.classList = secondaryLevel.classes
                        getClassesResponse.postValue(Resource.Success(data))
                    }
                }else{
                    getClassesResponse.postValue(Resource.Failure(
                        data.data?.message!! as String
                    ))
                }
            }
            else{
                Log.d(TAG, "signInUser: ")
                getClassesResponse.postValue(Resource.Failure(
                    response.message()
                ))
            }
        } catch (timeOutE: SocketTimeoutException) {
            Log.d(TAG, "getSubjects: ")
            getClassesResponse.postValue(Resource.Failure(
                context.getString(R.string.something_went_wrong)
            ))
        } catch (e: Exception) {
            Log.d(TAG, "getSubjects: ")
            getClassesResponse.postValue(Resource.Failure(
                context.getString(R.string.something_went_wrong)
            ))
        }
    }
    /**
     * The request result is not posted to any LiveData, and with no connection the call returns
     * without any signal; callers get only the returned Job.
     */
    fun addUserProfile(model: AddUserInfoModel) = viewModelScope.launch {
        if (!ST.hasInternetConnection(context)) {
            return@launch
        }
        try {
           val response =
                ST.getApiInterFace().addUserInfo(
                    "SocialUserLogin/AddEditUserInfo",
                    model
                )
            if (response.isSuccessful && response.code() == 200) {
                Log.d(TAG, "signInUser: ")
                val data = response.body()
                if (data?.data?.success!!){
                }else{
                }
            }
            else{
                Log.d(TAG, "signInUser: ")
                 }
        } catch (timeOutE: SocketTimeoutException) {
            Log.d(TAG, "getSubjects: ")
        } catch (e: Exception) {
            Log.d(TAG, "getSubjects: ")
         }
    }

    /**
     * classID goes to the API call as the second argument, alongside the endpoint path.
     */
    fun getSubjects(classID: Int) = viewModelScope.launch {
        if (!ST.hasInternetConnection(appli)) {
            getSubjectsResponse.postValue(Resource.Failure(
                context.getString(R.string.newtwork_error)
            ))
            return@launch
        }
        try {
            // Loading is posted only after the connectivity check passes, so an offline call goes
            // straight to Failure without a Loading state.
            getSubjectsResponse.postValue(Resource.Loading())
            val response =
                ST.getApiInterFace().getSubjects("Subject/GetSubjectsByClass", classID)

            if (response.isSuccessful && response.code() == 200) {
                Log.d(TAG, "signInUser: ")
                val data = response.body()
                if (data?.data?.success!!){
                    getSubjectsResponse.postValue(Resource.Success(data))
                }else{
                    getSubjectsResponse.postValue(Resource.Failure(
                        data.data?.message!! as String
                    ))
                }
            }
            else{
                Log.d(TAG, "signInUser: ")
                getSubjectsResponse.postValue(Resource.Failure(
                    response.message()
                ))
            }
        } catch (timeOutE: SocketTimeoutException) {
            Log.d(TAG, "getSubjects: ")
            getSubjectsResponse.postValue(Resource.Failure(
                context.getString(R.string.something_went_wrong)
            ))
        } catch (e: Exception) {
            Log.d(TAG, "getSubjects: ")
            getSubjectsResponse.postValue(Resource.Failure(
                context.getString(R.string.something_went_wrong)
            ))
        }
    }
    fun makeGetNotificationCall() = viewModelScope.launch {
        if (!ST.hasInternetConnection(context)) {
            getNotificationResponse.postValue(Resource.Failure(
                context.getString(R.string.newtwork_error)
            ))
            return@launch
        }
        try {
            val userId = UUID.randomUUID().toString()
            getNotificationResponse.postValue(Resource.Loading())
            // Only the user id varies; Tag, OperatingSystem, Start and End are fixed in the query
            // string appended to GET_NOTIFICATION.
            val url = ST.GET_NOTIFICATION+"UserId="+
                    ST.userModel?.userId+"&Tag=Prep&OperatingSystem=0&Start=0&End=100"
            val response =
                ST.getApiInterFace().getNotificationCall(url)

            if (response.isSuccessful && response.code() == 200) {
                val data = response.body()
                if (data?.data?.success!!){
                    getNotificationResponse.postValue(Resource.Success(data))
                }else{
                    getNotificationResponse.postValue(Resource.Failure(
                        data.data?.message!! as String
                    ))
                }
            }
            else{
                getNotificationResponse.postValue(Resource.Failure(
                    response.message()
                ))
            }
        } catch (e: Exception) {
            getNotificationResponse.postValue(Resource.Failure(
                context.getString(R.string.something_went_wrong)
            ))
        }
    }
}
