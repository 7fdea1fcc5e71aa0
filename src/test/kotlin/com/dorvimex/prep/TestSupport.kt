package com.dorvimex.prep

import android.os.Looper
import apistub.ApiServer
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.SignInModel
import com.dorvimex.prep.utils.SingletonClass
import com.google.gson.Gson
import com.facebook.internal.FacebookInitProvider
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The API stand-in, started once per Robolectric sandbox, and the app pointed at it. */
object TestServer {
    private var current: ApiServer? = null
    val server: ApiServer
        get() = current ?: ApiServer.start(0).also {
            current = it
            System.setProperty("prep.server", it.baseUrl())
        }

    /** Runs [block] while the stand-in is down, then starts a fresh one at the same address. */
    fun whileStopped(block: () -> Unit) {
        val port = java.net.URI(server.baseUrl()).port
        current!!.stop()
        try {
            block()
        } finally {
            current = ApiServer.start(port)
        }
    }
}

/**
 * What the phone does before the first screen: the API stand-in is up and the providers from the
 * manifest have run (Robolectric creates them only on first use).
 */
fun prepareApp() {
    TestServer.server
    Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.dorvimex.prep.FacebookInitProvider")
}

/** Idles the main looper until [done] holds: network answers arrive from other threads. */
fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(10)
    }
}

/** Saves a signed-in user the way the sign-in screens do. */
fun saveUser(context: android.content.Context, user: AddUserInfoModel) {
    val st = SingletonClass.getInstance()
    st.setMyStringPref(context, st.USER_INFO_MODEL, Gson().toJson(user))
    st.setMyBooleanPref(context, st.IS_USER_LOGGED_IN, true)
    st.userModel = user
}

/** A new student: signed in on the API stand-in, profile completed there, saved on the phone. */
fun newStudent(email: String = "student-${UUID.randomUUID()}@example.com", classID: Int = 9, phone: String = "300123456"): AddUserInfoModel {
    val api = SingletonClass.getInstance().getApiInterFace()
    val user = runBlocking {
        val id = api.socialSignIn("SocialUserLogin/SignIn", SignInModel("Sara", "Khan", "", "google", email))
            .body()!!.data.data.userId
        val user = AddUserInfoModel(1, classID, "Sara", false, "Khan", phone, "City School", id, email)
        api.addUserInfo("SocialUserLogin/AddEditUserInfo", user)
        user
    }
    saveUser(RuntimeEnvironment.getApplication(), user)
    return user
}

/** Fills the subject list from the stand-in, as the dashboard does. */
fun loadSubjects(classID: Int = 9) {
    val st = SingletonClass.getInstance()
    val subjects = runBlocking { st.getApiInterFace().getSubjects("Subject/GetSubjectsByClass", classID) }.body()!!.data.data
    st.subjectsList.clear()
    st.subjectsList.addAll(subjects)
}
