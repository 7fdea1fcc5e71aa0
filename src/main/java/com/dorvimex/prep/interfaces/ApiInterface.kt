/*
 * Retrofit declaration of the app's HTTP endpoints. Every method takes its target through @Url, so
 * callers build full or relative URLs themselves instead of relying on fixed paths. Methods
 * returning Call are plain functions whose result must be run with execute or enqueue. Suspend
 * methods return Response, so HTTP error codes arrive as unsuccessful responses rather than
 * exceptions. Typed results go through the configured converter into model classes, while
 * JsonElement results leave parsing to the caller.
 */
package com.dorvimex.prep.interfaces

import com.google.gson.JsonElement
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.CreateTestModel
import com.dorvimex.prep.models.ResultMainModel
import com.dorvimex.prep.models.SignInModel
import com.dorvimex.prep.models.adduser.AddUserResponseModel
import com.dorvimex.prep.models.attempted_question.AttemptedQuestionMainModel
import com.dorvimex.prep.models.chapters.ChaptersMainModel
import com.dorvimex.prep.models.getboards.GetBoardResponse
import com.dorvimex.prep.models.getcities.GetAllCitiesResponseModel
import com.dorvimex.prep.models.getclasses.GetClassesResponseModel
import com.dorvimex.prep.models.getsubjects.GetSubjectResponseModel
import com.dorvimex.prep.models.mcq.McqMainModel
import com.dorvimex.prep.models.mcq.Question
import com.dorvimex.prep.models.notfication.NotificationMainModel
import com.dorvimex.prep.models.shortquestions.GetShortQuestionsReponse
import com.dorvimex.prep.models.signin.SignInResponseModel
import com.dorvimex.prep.models.videolecturesmodels.VideoLinksApiResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/*All the API endpoints*/

interface ApiInterface {

    @GET
    @Headers("Content-Type: application/json" )
    fun getCall(
        @Url url: String
    ): Call<JsonElement>


    /**
     * ClassID is appended as a query parameter, e.g. ClassID=3 turns the URL into ...?ClassID=3.
     */
    @GET
    suspend fun getSubjects(
        @Url url: String,
        @Query("ClassID") classID: Int
    ): Response<GetSubjectResponseModel>


    @GET
    suspend fun getChaptersCall(
        @Url url: String
    ): Response<ChaptersMainModel>


    @GET
    fun getResetMcqCall(
        @Url url: String
    ): Call<JsonElement>


    @GET
    suspend fun setAttemptMcqCall(
        @Url url: String
    ): Response<McqMainModel>


    @GET
    suspend fun getMcqCall(
        @Url url: String
    ): Response<McqMainModel>


    @POST
    fun postCall(
        @Url url: String
    ): Call<JsonElement>


    @GET
    suspend fun getRandomTestSummeryCall(
        @Url url: String
    ): Response<ResultMainModel>


    @GET
    suspend fun getAttemptedQuestionCall(
        @Url url: String
    ): Response<AttemptedQuestionMainModel>


    /**
     * The converter serializes CreateTestModel as the request body, and the created test comes
     * back as MCQ data.
     */
    @POST
    suspend fun postCreateTestCall(
        @Url url: String,
        @Body model: CreateTestModel
    ): Response<McqMainModel>


    @POST
    suspend fun socialSignIn(
        @Url url: String,
        @Body signInModel: SignInModel
    ): Response<SignInResponseModel>


    @GET
    suspend fun getNotificationCall(
        @Url url: String
    ): Response<NotificationMainModel>


    @GET
    suspend fun getBoards(
        @Url url: String
    ): Response<GetBoardResponse>


    @GET
    suspend fun getClasses(
        @Url url: String
    ): Response<GetClassesResponseModel>


    @GET
    suspend fun getAllCities(
        @Url url: String
    ): Response<GetAllCitiesResponseModel>


    @POST
    suspend fun addUserInfo(
        @Url url: String,
        @Body addUserInfoModel: AddUserInfoModel
    ): Response<AddUserResponseModel>


    @POST
    suspend fun postRandomMcqSelection(
        @Url url: String,
        @Body randomMcqSelectionModel: Question
    ): Response<AddUserResponseModel>



    /**
     * All five values become query parameters in the order declared, joined to whatever query the
     * URL already has.
     */
    @GET
    suspend fun getShortQuestions(
        @Url url: String,
        @Query("ChapterID") chapterID: String,
        @Query("Type") type: Int,
        @Query("Tag") tag: String,
        @Query("start") start: Int,
    ): Response<GetShortQuestionsReponse>


    /**
     * This overload sends the Authorization header with the string exactly as given. Although the
     * method is POST, params travel as query parameters, not as a form body.
     */
    @Headers("Content-Type: application/json" )
    @POST
    fun postCall(
        @Header("Authorization")bearerToken:String,
        @Url url: String,
        @QueryMap params: MutableMap<String, String>
    ): Call<JsonElement>

    /**
     * Same as the previous overload but without the Authorization header. The different parameter
     * lists keep the three postCall overloads distinct.
     */
    @Headers("Accept: application/json")
    @POST
    fun postCall(
        @Url url: String,
        @QueryMap params: MutableMap<String, String>
    ): Call<JsonElement>



    /**
     * ResponseBody returns the raw bytes unconverted, and the caller must read and close it.
     */
    @GET
    suspend fun getPastPaper(
        @Url url: String
    ): Response<ResponseBody>

    /**
     * Query names are case-sensitive and mix styles, classId beside chapterID, so they must match
     * the server exactly.
     */
    @GET
    suspend fun getVideoChapter(
        @Url url: String,
        @Query("classId") classId: Int,
        @Query("subjectId") subjectId: Int,
        @Query("chapterID") chapterID: String,
        @Query("Tag") tag: String,
    ): Response<VideoLinksApiResponse>



}
