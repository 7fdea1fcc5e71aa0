package com.dorvimex.prep

import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.view.activites.mainActivity.MainViewModel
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
        SingletonClass.getInstance().classList = null
        val viewModel = MainViewModel(RuntimeEnvironment.getApplication())
        waitFor { viewModel.getClassesResponse.value is Resource.Success }
        assertEquals(listOf("9th Class", "10th Class"), SingletonClass.getInstance().classList!!.map { it.text })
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
