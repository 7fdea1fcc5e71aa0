/*
 * Sends MCQ-related requests for the quiz screen and publishes each outcome as a Resource state on
 * LiveData that the UI observes. Most methods launch in viewModelScope, check connectivity through
 * ST, post Loading, call the API interface, and map the reply: HTTP 200 with data.success gives
 * Success, success false gives Failure with the server message, other replies give Failure with
 * the HTTP message, and exceptions give a generic error string. The reset and chapter calls
 * instead build a NetworkDataManager with a callback that ST.makePostCall runs. The attempt calls
 * post little or nothing back.
 */
package com.dorvimex.prep.view.activites.mcqs.mcq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.interfaces.ApiCallListener
import com.dorvimex.prep.models.CreateTestModel
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.attempted_question.AttemptedQuestionMainModel
import com.dorvimex.prep.models.getsubjects.DataX
import com.dorvimex.prep.models.mcq.McqMainModel
import com.dorvimex.prep.models.mcq.Question
import com.dorvimex.prep.networks.NetworkDataManager
import com.dorvimex.prep.utils.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class McqViewModel(application: Application) : BaseViewModel(application){
    var visibility = MutableLiveData<Int>()

    /**
     * Fed only by makeGetAllMcqResetCall.
     */
    val resetMcqResponse= MutableLiveData<Resource<AttemptedQuestionMainModel>>()
    /**
     * Shared by makeCreateMcqCall and makeGetMcqCall, so an observer cannot tell which call
     * produced a value, and the latest post replaces any earlier one.
     */
    val getMcqResponse= MutableLiveData<Resource<McqMainModel>>()
    val attemptedQuestionResponse=MutableLiveData<Resource<AttemptedQuestionMainModel>>()
    val attemptedRandomQuestionResponse=MutableLiveData<Resource<AttemptedQuestionMainModel>>()


    /**
     * Posts the test settings to the GET_RANDOM_MCQS endpoint. The returned Job lets the caller
     * cancel or join the request.
     */
    fun makeCreateMcqCall(createtestModel: CreateTestModel) : Job {
        return viewModelScope.launch {
            if (ST.hasInternetConnection(context)) {
                try {

                    getMcqResponse.postValue(Resource.Loading())
                    val response = ST.getApiInterFace()!!.postCreateTestCall(ST.GET_RANDOM_MCQS,createtestModel)
                    response.apply {
                        // Both checks must hold, so a 2xx other than 200, such as 201, takes the
                        // else branch and posts Failure with the HTTP message.
                        if (response.isSuccessful && response.code() == 200) {
                            val data = response.body()
                            // Body and data are force-unwrapped, so a null body throws here and
                            // the catch below turns it into the generic error.
                            if(data!!.data!!.success) getMcqResponse.postValue(Resource.Success(data))
                            else getMcqResponse.postValue(Resource.Failure(data.data!!.message!! as String))

                        } else {
                            getMcqResponse.postValue(Resource.Failure(message()))
                        }
                    }

                }catch (ex:Exception){
                    // Any exception in the try lands here, including a null API interface hit by
                    // the !! above.
                    getMcqResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))

                }
            } else  getMcqResponse.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))
        }
    }

    fun makeGetMcqCall(chapterID: String,start:String): Job {
        return viewModelScope.launch {
            if (ST.hasInternetConnection(context)) {
                try {

                    getMcqResponse.postValue(Resource.Loading())
                    // Values are concatenated as they are. Kotlin renders a null userModel as the
                    // text "null". For example, chapter "12" with start "0" ends in
                    // "ChapterID=12&UserId=…&Type=…&Tag=Prep&start=0".
                    var url=ST.GET_MCQ+"ChapterID="+chapterID+"&UserId="+ST.userModel?.userId+"&Type="+ST.MCQ_SELECTED_TYPE+"&Tag=Prep&start="+start
                    val response = ST.getApiInterFace()!!.getMcqCall(url)
                    response.apply {
                        if (response.isSuccessful && response.code() == 200) {
                            val data = response.body()
                            if(data!!.data!!.success) getMcqResponse.postValue(Resource.Success(data))
                            else getMcqResponse.postValue(Resource.Failure(data.data!!.message!! as String))

                        } else {
                            getMcqResponse.postValue(Resource.Failure(message()))
                        }
                    }

                }catch (ex:Exception){
                    getMcqResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))

                }
            } else  getMcqResponse.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))
        }
    }

    /**
     * Asks the server for the chapter's unattempted questions. The result arrives later in
     * onCallRes, not in this coroutine. This path has no try/catch.
     */
    fun makeGetAllMcqResetCall(chapterID : String) : Job {
        return viewModelScope.launch {
            if (ST.hasInternetConnection(context)) {
                resetMcqResponse.postValue(Resource.Loading( ))
                val url =
                    ST.GETQuestionUnAttempt+"ChapterID="+chapterID+"&UserId="+ST.userModel?.userId+"&Type="+ST.MCQ_SELECTED_TYPE
                val call = ST.getApiInterFace()?.getCall(url)
                val response = NetworkDataManager(context,call!!,ST.getClient(), object : ApiCallListener {
                    override fun onCallRes(response: String?, message: String?, isSuccess: Boolean) {
                        // postValue is used because onCallRes may run off the main thread.
                        if (isSuccess){
                                // The callback hands over the raw body string, so it is parsed
                                // here with Gson instead of relying on a typed response.
                                val data = Gson().fromJson(response, AttemptedQuestionMainModel::class.java)
                                if(data.data!!.success){
                                    resetMcqResponse.postValue(Resource.Success(data))
                                }else resetMcqResponse.postValue(Resource.Failure(data.data!!.message!! as String))
                        }else{
                            // A null message becomes an empty string, so the Failure always
                            // carries a non-null text.
                            resetMcqResponse.postValue(Resource.Failure(message?:""))
                        }
                    }

                })
                // The request runs only once the manager is passed to ST.makePostCall. Building
                // the manager alone does not run it.
                ST.makePostCall(response)
            } else  resetMcqResponse.postValue(Resource.Failure(context.getString(R.string.newtwork_error)))

        }
    }

    /**
     * Reports the chosen option for one question, reading the type from ST.MCQ_SELECTED_TYPE. It
     * posts to no LiveData, and an offline device sends nothing.
     */
    fun makeSetAttemptCall(question: Question) : Job {
        return viewModelScope.launch {
            if (ST.hasInternetConnection(context)) {
                try {

                    val url =
                        ST.ATTEMPET_QUESTION+"questionId="+question.questionID+"&UserId="+ST.userModel?.userId+"&Type="+ST.MCQ_SELECTED_TYPE+"&option="+question.attemptedOption
                    val response = ST.getApiInterFace()!!.setAttemptMcqCall(url)
                    try {
                        response.apply {
                            if (response.isSuccessful && response.code() == 200) {
                                val data = response.body()
                                if(data!!.data!!.success){

                                }else{

                                }
                            } else {

                            }
                        }
                    }catch (ex:Exception){ }

                }catch (ex:Exception){  }
            }
        }
    }
    /**
     * Posts the whole Question to QUEATION_ATTEMPT_TEST. Only failures reach
     * attemptedRandomQuestionResponse: a successful reply posts nothing, and offline there is no
     * post at all.
     */
    fun makeSetAttemptRandomCall(mcqModel: Question) : Job {
        return viewModelScope.launch {
            if (ST.hasInternetConnection(context)) {
                try {

                    // The outer try catches failures in sending the request. The inner try catches
                    // failures while reading the reply. Both post the same generic error.
                    val response = ST.getApiInterFace()!!.postRandomMcqSelection(ST.QUEATION_ATTEMPT_TEST,mcqModel)
                    try {
                        response.apply {
                            if (response.isSuccessful && response.code() == 200) {
                                val data = response.body()
                                if(data!!.data!!.success){

                                }else{
                                    attemptedRandomQuestionResponse.postValue(Resource.Failure(data.data!!.message!!))

                                }
                            } else {
                                attemptedRandomQuestionResponse.postValue(Resource.Failure(message()))

                            }
                        }
                    }catch (ex:Exception){ attemptedRandomQuestionResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong))) }

                }catch (ex:Exception){ attemptedRandomQuestionResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong))) }
            }
        }
    }
    /**
     * Unlike the other calls, there is no connectivity check: offline, the request throws and the
     * exception handler posts the generic error string after Loading.
     */
    fun makeGetAttemptedQuestionCall(questionID: String, type: String,option:String) : Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            attemptedQuestionResponse.postValue(Resource.Failure(context.getString(R.string.something_went_wrong)))
        }) {
            attemptedQuestionResponse.postValue(Resource.Loading())
            // Unlike makeSetAttemptCall, the type and option come from the caller, not from ST or
            // a Question.
            val url = ST.ATTEMPET_QUESTION+"questionId="+questionID+"&UserId="+ST.userModel?.userId+"&Type="+type+"&option="+option
            val response = ST.getApiInterFace()!!.getAttemptedQuestionCall(url)
            response.apply {
                if (response.isSuccessful && response.code() == 200) {
                    val data = response.body()
                    // On success the whole response model is posted, so observers read the attempt
                    // result from it.
                    if(data!!.data!!.success){
                        attemptedQuestionResponse.postValue(Resource.Success(data))
                    }else{
                        attemptedQuestionResponse.postValue(Resource.Failure(data.data!!.message!! as String))

                    }
                } else {
                    attemptedQuestionResponse.postValue(Resource.Failure(message()))

                }
            }

        }
    }

    /**
     * Runs outside any coroutine and returns no Job, so the caller cannot cancel it. Type=5 and
     * SubType=undefined are fixed in the query string.
     */
    fun makeGetChapterCall(selectedSubject: DataX) {
        var url =ST.GetQuestionsCountChapterWise+"ClassID="+ST.userModel?.classID+"&SubjectID="+selectedSubject.id+"&Type=5&Tag=Prep&UserId="+ST.userModel?.userId+"&SubType=undefined"
        val call = ST.getApiInterFace()?.getCall(url)
        val response = NetworkDataManager(context,call!!,ST.getClient(), object : ApiCallListener {
            override fun onCallRes(response: String?, message: String?, isSuccess: Boolean) {
                if(isSuccess){
                    // Reads the top-level "data" field, then a "data" field inside it, for a body
                    // shaped like {"data":{"data":…}}. The result is not posted to any LiveData.
                    val dataListStr = ST.optStrFromJsonOBJ(response, "data")
                    val dataStr = ST.optStrFromJsonOBJ(dataListStr, "data")

                }
            }
        })
        ST.makePostCall(response)
    }


}
