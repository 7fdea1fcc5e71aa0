/*
 * Holds app-wide codes, intent or preference keys, display labels and relative server endpoints as
 * instance members. Because every value lives on the instance, each Constants object has its own
 * copy, so mutable fields such as TOKEN or subjectsList are seen elsewhere only through that same
 * instance.
 */
package com.dorvimex.prep.utils

import com.dorvimex.prep.models.getsubjects.DataX
import java.util.ArrayList

open class Constants {
    /**
     * Status codes. Numbers repeat across groups (ALL_MCQ_TYPE is also 0), so compare a value only
     * within its own group.
     */
    val error = 0
    val unknown = -1
    val success = 1
    val warning = 2
    val default = 3
    val ALL_MCQ_TYPE = 0
    /**
     * Activity launch modes are numbered 1 to 4. START_ACTIVITY, near the end, uses 0.
     */
    val START_ACTIVITY_WITH_FINISH = 1
    val START_ACTIVITY_WITH_CLEAR_BACK_STACK = 2
    val START_ACTIVITY_WITH_TOP = 3
    val FINISH_CURRENT_ACTIVITY = 4
    val USER_INFO_MODEL = "USER_INFO_MODEL"
    val IS_USER_LOGGED_IN = "IS_USER_LOGGED_IN"
    val NOTIFICATION_COUNT_PREF = "NOTIFICATION_COUNT_PREF"
    val UPDATE_DIALOG_PREF_DATE = "UPDATE_DIALOG_PREF_DATE"
    val CAT_TYPE = "CAT_TYPE"
    val TYPE = "TYPE"
    val SUB_CAT_TYPE = "SUB_CAT_TYPE"
    val QUESTION_TYPE = "QUESTION_TYPE"
    val SUB_ID = "SUB_ID"
    val SUB_MODEL = "SUB_MODEL"
    val SUB = "SUB"
    /**
     * These display labels keep their spaces, unlike the underscore keys around them.
     */
    val VIDEO_LECTURES = "VIDEO LECTURES"
    val MCQs = "MCQs"
    val SHORT_QUESTIONS = "SHORT QUESTIONS"
    val LONG_QUESTIONS = "LONG QUESTIONS"
    val PAST_PAPERS = "PAST PAPERS"
    val ALL_MCQS = "ALL_MCQS"
    val PAST_PAPER_MCQS = "PAST_PAPER_MCQS"
    val CREATE_TEST = "CREATE_TEST"
    val QUESTIONS_LIST = "QUESTIONS_LIST"
    val CURRENT_QUESTIONS_NUMBER = "CURRENT_QUESTIONS_NUMBER"
    val IsMath = "IsMath"
    val IsUrduOrIslamiyat = "IsUrduOrIslamiyat"
    val IsPastPaper = "IsPastPaper"
    val TOTAL_SIZE = "TOTAL_SIZE"
    val ISLongQuestion = "ISLongQuestion"
    val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

    val ChapterID = "ChapterID"

    val START = "START"
    val TAG = "TAG"

    /**
     * Declared var so the push settings can be replaced at runtime.
     */
    var SenderId: String = "<SENDER_ID>"
    var HubName: String = "<HUB_NAME>"
    var HubListenConnectionString: String =
        "Endpoint=sb://notification-hub.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=<SHARED_ACCESS_KEY>"

    var subjectsList = ArrayList<DataX>()
    var TOKEN: String? = null
    var DEVICE_TOKEN: String? = null
    /**
     * Endpoint paths carry no host. A trailing ? means query parameters are appended straight
     * after.
     */
    var GetQuestionsCountChapterWise = "Chapter/GetQuestionsCountChapterWise?"
    var GET_ALL_CLASS = "Program/GetAllClasses"
    var GET_MCQ = "El/GetAllMcqChapterWise?"
    var ATTEMPET_QUESTION = "El/QuestionAttempt?"
    var QUEATION_ATTEMPT_TEST = "El/QuestionAttemptTest"
    var GET_RANDOM_MCQS = "El/GetRandomMcqTestForStudent"
    var GetRandomTestSummary = "El/GetRandomTestSummary?"
    var GETQuestionUnAttempt = "El/QuestionUnAttempt?"
    var GET_OTP_VERIFICATION = "General/SendOtp?"
    var GET_VERIFY_OTP = "General/VerifyOtp?"
    var GET_NOTIFICATION = "El/GetAllUserNotification?"
    var PUSH_NOTIFICATION_READ = "El/ReadNotification?"
    var NOTIFICATION_READ = "ReadNotification?"
    var NOTIFICATION_ATTECHMENT = ""
    val CLASS_HOME = "Main Dashboard"
    val SCREEN_HOME = "Main Dashboard"
    val PAST_PAPER_MCQ = 1
    val CREATE_TEST_MCQ = 2
    val SUB_TYPYE_FOR_VIDEOS = 5
    /**
     * Checkbox states use 1 and 2, so 0 matches neither.
     */
    val CHECKED = 1
    val UNCHECKED = 2
    val READ_ATTECHMENT = 1
    val READ_NOTIFICATION = 0
    val START_ACTIVITY = 0
}
