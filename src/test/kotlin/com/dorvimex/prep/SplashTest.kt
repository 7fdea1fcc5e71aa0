package com.dorvimex.prep

import android.view.View
import com.dorvimex.prep.view.activites.auth.AuthActivity
import com.dorvimex.prep.view.activites.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun loggedOutUserLandsOnSignIn() {
        prepareApp()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, auth.binding.btnGoogle.visibility)
        assertEquals(View.VISIBLE, auth.binding.btnFacebook.visibility)
    }
}
