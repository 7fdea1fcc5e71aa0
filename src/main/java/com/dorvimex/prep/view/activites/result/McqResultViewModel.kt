/*
 * Fetches the current user's random-test summary and publishes its progress as Resource states on
 * getResultResponse for the result screen to observe. The request runs in viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package com.dorvimex.prep.view.activites.result

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvimex.prep.R
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.ResultMainModel
import com.dorvimex.prep.utils.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class McqResultViewModel(application: Application)  : BaseViewModel(application) {

    var visibility = MutableLiveData<Int>()
    val getResultResponse = MutableLiveData<Resource<ResultMainModel>>()

    fun makeGetResultCall(): Job = viewModelScope.launch {
        // Offline is reported before Loading is posted, so no progress state appears in that case.
        if (!ST.hasInternetConnection(context)) {
            getResultResponse.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))
            return@launch
        }
        try {
            getResultResponse.postValue(Resource.Loading())
            val url = ST.GetRandomTestSummary+"userId="+ ST.userModel?.userId
            val response =  ST.getApiInterFace().getRandomTestSummeryCall(url)
            // Only status 200 counts; the body's success flag then picks Success with the whole
            // body or Failure with the server's message.
            if (response.isSuccessful && response.code() == 200) {
                response.body()!!.let {
                    if (it.data?.success!!){
                        getResultResponse.postValue(Resource.Success(it))
                    }else {
                        getResultResponse.postValue(Resource.Failure(it.data.message!!))
                    }
                }
            } else {
                getResultResponse.postValue(Resource.Failure(response.message()))
            }
        } catch (e: Exception) {
            // Any exception in the request or its handling becomes a generic failure string.
            getResultResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))
        }
    }
}
