/*
 * Exercises the network layer against the local test server: MainViewModel's classes and subjects
 * loads, and the callback of SingletonClass.makePostCall, in success and in failure. Every test
 * runs after prepareApp. The two failure tests use TestServer.whileStopped. One leaves the port
 * closed, and the other binds a socket there that accepts but never replies. A refused connection
 * and a timeout must both end in the same something_went_wrong message.
 */
package com.dorvimex.prep

import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.networks.NetworkDataManager
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.view.activites.mainActivity.MainViewModel
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    @Before
    fun setUp() = prepareApp()

    @Test
    fun classesComeFromTheStandIn() {
        // The cached list is cleared, so the assertion can pass only if the new MainViewModel
        // filled it again; constructing the view model is enough to start the classes request.
        SingletonClass.getInstance().classList = null
        val viewModel = MainViewModel(RuntimeEnvironment.getApplication())
        waitFor { viewModel.getClassesResponse.value is Resource.Success }
        assertEquals(listOf("9th Class", "10th Class"), SingletonClass.getInstance().classList!!.map { it.text })
    }

    @Test
    fun postCallsReportTheServersResult() {
        val st = SingletonClass.getInstance()
        val results = mutableListOf<Pair<Boolean, String?>>()
        fun post(url: String) = st.makePostCall(NetworkDataManager(RuntimeEnvironment.getApplication(),
            st.getApiInterFace().getCall(url), st.getClient()) { _, message, ok -> results.add(ok to message) })
        post("El/GetAllLongQuestionsChapterWise?ChapterID=101&Type=0&start=0")   // an answer speaks of a "zero error"
        post("El/NoSuchPath")
        waitFor { results.size == 2 }
        // The results are compared as a set because the two calls may finish in either order. A
        // 200 gives ok true with an empty message, and the unknown path gives ok false with "Not
        // found".
        assertEquals(setOf(true to "", false to "Not found"), results.toSet())
    }

    @Test
    fun aSilentServerTimesOutWithTheErrorMessage() {
        val port = java.net.URI(TestServer.server.baseUrl()).port
        TestServer.whileStopped {
            ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")).use {   // accepts, never answers
                val viewModel = MainViewModel(RuntimeEnvironment.getApplication())
                viewModel.getSubjects(9)
                // The long wait lets the requests run into the client's timeout. Both the classes
                // load started by construction and getSubjects(9) must fail.
                waitFor(45000) { viewModel.getClassesResponse.value is Resource.Failure && viewModel.getSubjectsResponse.value is Resource.Failure }
                val app = RuntimeEnvironment.getApplication()
                assertEquals(app.getString(R.string.something_went_wrong), viewModel.getSubjectsResponse.value!!.message)
            }
        }
    }

    @Test
    fun aStoppedServerGivesTheErrorMessage() {
        TestServer.whileStopped {
            val viewModel = MainViewModel(RuntimeEnvironment.getApplication())
            waitFor { viewModel.getClassesResponse.value is Resource.Failure }
            val app = RuntimeEnvironment.getApplication()
            assertEquals(app.getString(R.string.something_went_wrong), viewModel.getClassesResponse.value!!.message)
        }
    }
}
