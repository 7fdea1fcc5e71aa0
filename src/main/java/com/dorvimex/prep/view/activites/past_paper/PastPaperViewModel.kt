/*
 * Fetches exam boards and checks past-paper URLs over the network, publishing each result as a
 * Resource in LiveData for the view to observe. Constructing the view model starts the board fetch
 * at once, while getPastPaper runs only when called with a URL. Each request posts Failure without
 * calling the API when ST.hasInternetConnection returns false; otherwise it posts Loading, then
 * Success or Failure. Work runs in viewModelScope, so it stops when the view model is cleared, and
 * postValue lets the coroutine update LiveData off the main thread.
 */
package com.dorvimex.prep.view.activites.past_paper

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorvimex.prep.R
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.getboards.GetBoardResponse
import com.dorvimex.prep.utils.BaseViewModel

import java.net.SocketTimeoutException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PastPaperViewModel(appli: Application) : BaseViewModel(appli) {
    var appli = appli;
    /**
     * On success this holds the whole GetBoardResponse body; on failure it holds a message string.
     */
    val getBoardsResponse = MutableLiveData<Resource<GetBoardResponse>>()
    /**
     * On success this holds the requested url itself, not any downloaded content.
     */
    val getPastPaperResponse = MutableLiveData<Resource<String>>()

    val TAG = "PastPaperViewModel"

    init {
        // This starts the board fetch during construction, so observers receive its latest posted
        // state without the view asking for it.
        getBoards();
    }





    /**
     * The returned Job lets a caller cancel or await the fetch.
     */
    fun getBoards(): Job {
        return viewModelScope.launch {
            if (!ST.hasInternetConnection(appli)) {
                getBoardsResponse.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))

                return@launch
            }
            try {
                getBoardsResponse.postValue(Resource.Loading())
                val response = ST.getApiInterFace().getBoards("Board/GetAllBoardsEx");
                // Only status 200 counts as success; any other code falls through to a Failure
                // carrying the HTTP response message.
                if (response.isSuccessful && response.code() == 200) {
                    Log.d(TAG, "signInUser: ")
                    // A 200 reply still fails when data.success is false, and the server's
                    // data.message becomes the failure text.
                    if (response.body()?.data?.success!!) {
                        getBoardsResponse.postValue(Resource.Success(response.body()!!))
                    } else {
                        getBoardsResponse.postValue(Resource.Failure(response.body()?.data?.message!!))
                    }
                    return@launch;
                }
                Log.d(TAG, "signInUser: ")
                getBoardsResponse.postValue(Resource.Failure(response.message()))
                return@launch;
            } catch (e: SocketTimeoutException) {
                Log.d(TAG, "getSubjects: ")
                getBoardsResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))
            } catch (e: Exception) {
                Log.d(TAG, "getSubjects: ")
                getBoardsResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))
            }
        }
    }





    fun getPastPaper(url:String): Job {
        return viewModelScope.launch {
            if (!ST.hasInternetConnection(appli)) {
                getPastPaperResponse.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))
                return@launch
            }
            try {
                getPastPaperResponse.postValue(Resource.Loading())
                // The response body is never read; a 200 reply only confirms that a paper is
                // reachable at url.
                val response = ST.getApiInterFace().getPastPaper(url);
                if (response.isSuccessful && response.code() == 200) {
                    Log.d(TAG, "signInUser: ")
                    // Posting the url lets the observer open the paper from it.
                    getPastPaperResponse.postValue(Resource.Success(url))
                    return@launch;
                }
                Log.d(TAG, "signInUser: ")
                // Any reply that is not a successful 200 maps to no_paper_found, not to the
                // server's own message.
                getPastPaperResponse.postValue(Resource.Failure(context.getString(R.string.no_paper_found)))
                return@launch;
            } catch (e: SocketTimeoutException) {
                Log.d(TAG, "getSubjects: ")
                getPastPaperResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))
            } catch (e: Exception) {
                Log.d(TAG, "getSubjects: ")
                getPastPaperResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))
            }
        }
    }


}
