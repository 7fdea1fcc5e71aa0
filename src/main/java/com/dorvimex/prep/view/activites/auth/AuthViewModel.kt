/*
 * Signs a user in through the social sign-in endpoint and publishes the outcome as a Resource on
 * signInUserResponse for the UI to observe. signInUser checks connectivity, posts Loading, calls
 * the API and maps the reply to Success or Failure; timeouts and other exceptions become a generic
 * failure string.
 */
package com.dorvimex.prep.view.activites.auth

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvimex.prep.R
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.SignInModel
import com.dorvimex.prep.models.signin.SignInResponseModel
import com.dorvimex.prep.utils.SingletonClass
import java.net.SocketTimeoutException
import kotlinx.coroutines.launch

class AuthViewModel(context: Application) : AndroidViewModel(context){

    var context:Application =context
    var TAG="AuthViewModel"
    /**
     * Each call posts a lone Failure when offline, otherwise Loading followed by one Success or
     * Failure.
     */
    val signInUserResponse=MutableLiveData<Resource<SignInResponseModel>>()
    var ST: SingletonClass = SingletonClass.getInstance()


    /**
     * Returns the launched Job; running in viewModelScope ties the work to this ViewModel's
     * lifetime.
     */
    fun signInUser(signInModel: SignInModel)= viewModelScope.launch {
       if (!ST.hasInternetConnection(context)){
           var signInFailed=context.getString(R.string.newtwork_error)
           signInUserResponse.postValue(Resource.Failure(signInFailed))
           return@launch
       }
        try {
            signInUserResponse.postValue(Resource.Loading())
            val result=ST.getApiInterFace().
            socialSignIn("SocialUserLogin/SignIn",signInModel)
            // Only HTTP 200 counts here; any other code, even another 2xx, takes the else branch
            // with the HTTP status message.
            if (result.isSuccessful && result.code()==200){
                Log.d(TAG, "signInUser: ")
                val userInfo=result.body()
                Log.d("UserInfo",userInfo.toString())
                // A null body or success flag makes !! throw, which the Exception catch reports as
                // something_went_wrong.
                if (userInfo?.data?.success!!){
                    signInUserResponse.postValue(Resource.Success(userInfo!!))
                }else{
                    signInUserResponse.postValue(Resource.Failure(userInfo?.data?.message!!))
                }
            }else{
                Log.d(TAG, "signInUser: ")
                signInUserResponse.postValue(Resource.Failure(result.message()))
            }
        }catch (e:SocketTimeoutException){
            Log.d(TAG, "getSubjects: ")
            var signInFailed=context.getString(R.string.something_went_wrong)
            signInUserResponse.postValue(Resource.Failure(signInFailed))
        }
        catch (e: Exception){
            Log.d(TAG, "getSubjects: ")
var signInFailed=context.getString(R.string.something_went_wrong)
            signInUserResponse.postValue(Resource.Failure(signInFailed))
        }
    }
}
