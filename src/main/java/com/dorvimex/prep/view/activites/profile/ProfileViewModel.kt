/*
 * Loads the city list when the view model is created and sends user profile data on request,
 * publishing each outcome as a Resource on one of two LiveData fields. Both calls run in
 * viewModelScope with the same flow: check connectivity, call an API path, then post Success or
 * Failure with a message. postValue lets results be posted from the coroutine, and observers read
 * them from the LiveData fields.
 */
package com.dorvimex.prep.view.activites.profile

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvimex.prep.R
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.getcities.GetAllCitiesResponseModel
import com.dorvimex.prep.utils.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileViewModel(var appli: Application) : BaseViewModel(appli) {
    val addUserResponseModel = MutableLiveData<Resource<AddUserInfoModel>>()
    val getCitiesResponse = MutableLiveData<Resource<GetAllCitiesResponseModel>>()
    var TAG = "CreateAccountViewModel"
    /**
     * Starting the fetch at construction means the result is usually ready before the screen
     * observes it, and LiveData hands late observers the last posted value.
     */
    init {
        getAllCities()
    }
    fun getAllCities() = viewModelScope.launch {
        if (!ST.hasInternetConnection(context)) {
            getCitiesResponse.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))
            return@launch
        }

        try {
            val response =
                ST.getApiInterFace().getAllCities("City/GetCities")
            // A 2xx code other than 200 is treated as failure, and its HTTP status message is
            // posted.
            if (response.isSuccessful && response.code() == 200) {
                Log.d(TAG, "signInUser: ")


                val responseModel = response.body()
                // The success flag inside the body decides the outcome. A null body, data or flag
                // makes the !! throw, which the catch below turns into the generic error message.
                if (responseModel?.data?.success!!) {
                    getCitiesResponse.postValue(
                        Resource.Success(
                            responseModel
                        )
                    )
                } else {
                    getCitiesResponse.postValue(Resource.Failure(responseModel?.data?.message!!))
                }
            } else {
                Log.d(TAG, "signInUser: ")
                getCitiesResponse.postValue(Resource.Failure(response.message()))
            }
        } catch (e: Exception) {
            // Any exception ends here, whether from the network call or a null body, and yields
            // the same localized message.
            Log.d(TAG, "getSubjects: ")
            getCitiesResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))
        }
    }

    fun addUserProfile(model: AddUserInfoModel) = viewModelScope.launch {
        if (!ST.hasInternetConnection(context)) {
            addUserResponseModel.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))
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


                val responseModel = response.body()
                // On success, observers receive the submitted model itself, not the server's
                // response body.
                if (responseModel?.data?.success!!) {
                    addUserResponseModel.postValue(
                        Resource.Success(
                            model
                        )
                    )
                } else {
                    addUserResponseModel.postValue(Resource.Failure(responseModel!!.data!!.message))
                }
            } else {
                Log.d(TAG, "signInUser: ")
                addUserResponseModel.postValue(Resource.Failure(response.message()))
            }
        } catch (e: Exception) {
            Log.d(TAG, "getSubjects: ")
            addUserResponseModel.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))
        }
    }
}
