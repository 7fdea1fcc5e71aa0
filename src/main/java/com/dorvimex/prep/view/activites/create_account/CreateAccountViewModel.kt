/*
 * Backs the account-creation screen: it loads class and city lists, saves the user's profile, and
 * requests and verifies an OTP for a phone number. Each result goes to its own LiveData as a
 * Resource of Success or Failure. The first three calls await a response object inside
 * viewModelScope and check its status and body. The two OTP calls instead hand a call and an
 * ApiCallListener to NetworkDataManager via ST.makePostCall, and their results arrive later
 * through the listener. All calls share the SingletonClass instance for the connectivity check,
 * the API interface and the HTTP client.
 */
package com.dorvimex.prep.view.activites.create_account

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.interfaces.ApiCallListener
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.attempted_question.AttemptedQuestionMainModel
import com.dorvimex.prep.models.getcities.GetAllCitiesResponseModel
import com.dorvimex.prep.models.getclasses.GetClassesResponseModel
import com.dorvimex.prep.networks.NetworkDataManager
import com.dorvimex.prep.utils.SingletonClass
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

/**
 * The Application context is used for connectivity checks and for looking up failure strings.
 */
class CreateAccountViewModel(var context: Application) : AndroidViewModel(context) {
    var TAG = "CreateAccountViewModel"

    /**
     * Results are published with postValue, which works from any thread, so the OTP listeners can
     * post from whichever thread calls them back.
     */
    val getClassesResponse = MutableLiveData<Resource<GetClassesResponseModel>>()
    val getCitiesResponse = MutableLiveData<Resource<GetAllCitiesResponseModel>>()
    val addUserResponseModel = MutableLiveData<Resource<AddUserInfoModel>>()
    /**
     * Both OTP LiveData carry AttemptedQuestionMainModel, and only its data.success and
     * data.message fields are read here.
     */
    val generateOtpResponse = MutableLiveData<Resource<AttemptedQuestionMainModel>>()
    val verifyOtpResponse = MutableLiveData<Resource<AttemptedQuestionMainModel>>()
    /**
     * Shared instance supplying the connectivity check, API interface, HTTP client and the OTP URL
     * prefixes.
     */
    var ST: SingletonClass = SingletonClass.getInstance()

    /**
     * No Loading state is posted before the request, unlike the OTP calls, so observers see only
     * the final Success or Failure.
     */
    fun getClasses() = viewModelScope.launch {
        if (ST.hasInternetConnection(context)) {
            try {
                val response = ST.getApiInterFace().getClasses("Program/GetAllClasses")
                // Only a 200 status counts, so a successful 201 response still goes to the else
                // branch and posts response.message() as a failure.
                if (response.isSuccessful && response.code() == 200) {
                    Log.d(TAG, "signInUser: ")
                    // A missing body or data throws here and is reported as a generic failure below
                    val model = response.body()
                    // When success is false, the server's message becomes the failure text; if
                    // that message is null, the !! throws and the generic catch below posts the
                    // generic failure string instead.
                    if (model?.data?.success!!) {
                        getClassesResponse.postValue(Resource.Success(model!!))
                    } else {
                        getClassesResponse.postValue(Resource.Failure(model?.data?.message!!))
                    }
                } else {
                    Log.d(TAG, "signInUser: ")
                    getClassesResponse.postValue(Resource.Failure(response.message()))
                }
            } catch (e: SocketTimeoutException) {
                Log.d(TAG, "getSubjects: ")
                getClassesResponse.postValue(
                    Resource.Failure(
                        context.getString(R.string.something_went_wrong)
                    )
                )

            } catch (e: Exception) {
                Log.d(TAG, "getSubjects: ")
                getClassesResponse.postValue(
                    Resource.Failure(
                        context.getString(R.string.something_went_wrong)
                    )
                )
            }
        } else {
            // When offline, no request is made and the network-error string is posted.
            getClassesResponse.postValue(
                Resource.Failure(
                    context.getString(R.string.newtwork_error)
                )
            )
        }
    }

    /**
     * Follows the same status, body and error handling as getClasses, but uses the cities endpoint
     * and getCitiesResponse.
     */
    fun getAllCities() = viewModelScope.launch {
        if (ST.hasInternetConnection(context)) {
            try {
                val response = ST.getApiInterFace().getAllCities("City/GetCities")
                if (response.isSuccessful && response.code() == 200) {
                    Log.d(TAG, "signInUser: ")
                    // A missing body or data throws here and is reported as a generic failure below
                    val model = response.body()
                    if (model?.data?.success!!) {
                        getCitiesResponse.postValue(Resource.Success(model!!))
                    } else {
                        getCitiesResponse.postValue(Resource.Failure(model?.data?.message!!))
                    }
                } else {
                    Log.d(TAG, "signInUser: ")
                    getCitiesResponse.postValue(Resource.Failure(response.message()))
                }
            } catch (e: SocketTimeoutException) {
                Log.d(TAG, "getSubjects: ")
                getCitiesResponse.postValue(
                    Resource.Failure(
                        context.getString(R.string.something_went_wrong)
                    )
                )

            } catch (e: Exception) {
                Log.d(TAG, "getSubjects: ")
                getCitiesResponse.postValue(
                    Resource.Failure(
                        context.getString(R.string.something_went_wrong)
                    )
                )
            }
        } else {
            getCitiesResponse.postValue(
                Resource.Failure(
                    context.getString(R.string.newtwork_error)
                )
            )
        }
    }

    /**
     * Sends the profile model to the add/edit endpoint and, on success, posts the submitted model
     * back instead of the response body.
     */
    fun addUserProfile(model: AddUserInfoModel) = viewModelScope.launch {
        if (ST.hasInternetConnection(context)) {
            try {
                val response = ST.getApiInterFace().addUserInfo(
                    "SocialUserLogin/AddEditUserInfo",
                    model
                )
                if (response.isSuccessful && response.code() == 200) {
                    Log.d(TAG, "signInUser: ")
                    val data = response.body()
                    // A null body or null data throws here and is reported by the generic catch
                    // below.
                    if (data?.data!!.success) {
                        addUserResponseModel.postValue(Resource.Success(model))
                    } else {
                        addUserResponseModel.postValue(Resource.Failure(data!!.data!!.message))
                    }
                } else {
                    Log.d(TAG, "signInUser: ")
                    addUserResponseModel.postValue(Resource.Failure(response.message()))
                }
            } catch (e: SocketTimeoutException) {
                Log.d(TAG, "getSubjects: ")
                addUserResponseModel.postValue(
                    Resource.Failure(
                        context.getString(R.string.something_went_wrong)
                    )
                )

            } catch (e: Exception) {
                Log.d(TAG, "getSubjects: ")
                addUserResponseModel.postValue(
                    Resource.Failure(
                        context.getString(R.string.something_went_wrong)
                    )
                )
            }
        } else {
            addUserResponseModel.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))
        }
    }

    /**
     * After posting Loading and handing the call to makePostCall, the coroutine finishes at once;
     * the result is posted later from the listener.
     */
    fun makeOtpGenerateCall(phoneNo: String) = viewModelScope.launch {
        if (ST.hasInternetConnection(context)) {
            generateOtpResponse.postValue(Resource.Loading())
            // phoneNo is appended without encoding; for "123" the URL becomes GET_OTP_VERIFICATION
            // followed by "number=123".
            val url = ST.GET_OTP_VERIFICATION + "number=" + phoneNo
            val call = ST.getApiInterFace()!!.getCall(url)
            val listener = object : ApiCallListener {
                override fun onCallRes(res: String?, error: String?, isSuccess: Boolean) {
                    // On success, the raw JSON string is parsed with Gson, and data.success
                    // chooses between Success and Failure.
                    if (isSuccess) {
                        val otpResponseModel =
                            Gson().fromJson(res, AttemptedQuestionMainModel::class.java)
                        if (otpResponseModel.data.success) {
                            generateOtpResponse.postValue(Resource.Success(otpResponseModel))
                        } else {
                            generateOtpResponse.postValue(Resource.Failure(otpResponseModel.data.message!!))
                        }
                    } else {
                        // A null error is posted as an empty failure message.
                        generateOtpResponse.postValue(Resource.Failure(error ?: ""))
                    }
                }
            }
            // Bundles the context, call, shared client and listener so that ST.makePostCall can
            // run the request and report through onCallRes.
            var networkDataManager =
                NetworkDataManager(context, call, ST.getClient(), listener)
            ST.makePostCall(networkDataManager)
        } else {
            generateOtpResponse.postValue(
                Resource.Failure(
                    context.getString(R.string.newtwork_error)
                )
            )
        }
    }


    /**
     * Uses the same Loading, callback and parsing flow as makeOtpGenerateCall, but posts to
     * verifyOtpResponse.
     */
    fun makeVerifyOtpGenerateCall(phoneNo: String, otp: String) = viewModelScope.launch {
        if (ST.hasInternetConnection(context)) {
            verifyOtpResponse.postValue(Resource.Loading())
            // For phone "123" and otp "4567", the URL becomes GET_VERIFY_OTP followed by
            // "number=123&otp=4567", with neither value encoded.
            val url = ST.GET_VERIFY_OTP + "number=" + phoneNo + "&otp=" + otp
            val call = ST.getApiInterFace()!!.getCall(url)
            val listener = object : ApiCallListener {
                override fun onCallRes(res: String?, error: String?, isSuccess: Boolean) {
                    if (isSuccess) {
                        val otpResponseModel =
                            Gson().fromJson(res, AttemptedQuestionMainModel::class.java)
                        if (otpResponseModel.data.success) {
                            verifyOtpResponse.postValue(Resource.Success(otpResponseModel))
                        } else {
                            verifyOtpResponse.postValue(Resource.Failure(otpResponseModel.data.message!!))
                        }
                    } else {
                        // The callback's error text, or an empty string when it is null, becomes
                        // the failure message.
                        verifyOtpResponse.postValue(Resource.Failure(error ?: ""))
                    }
                }
            }
            var networkDataManager =
                NetworkDataManager(context, call, ST.getClient(), listener)
            ST.makePostCall(networkDataManager)
        } else {
            // When offline, no verify request is built, and observers get the network-error string
            // without a Loading state first.
            verifyOtpResponse.postValue(
                Resource.Failure(
                    context.getString(R.string.newtwork_error)
                )
            )
        }
    }

}
