/*
 * Checks where SplashActivity sends the user. With nothing saved, it goes to AuthActivity with
 * both sign-in buttons visible; with a saved user, it goes to MainActivity after reloading that
 * user into the singleton. With the notification extras set, it goes to NotificationActivity and
 * passes the ID on.
 */
package com.dorvimex.prep

import android.content.Intent
import android.view.View
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.view.activites.mainActivity.MainActivity
import com.dorvimex.prep.view.activites.notification.NotificationActivity
import com.dorvimex.prep.view.activites.auth.AuthActivity
import com.dorvimex.prep.view.activites.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun loggedOutUserLandsOnSignIn() {
        prepareApp()
        // Only prepareApp has run and no user is saved, so the splash treats the user as signed
        // out.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, auth.binding.btnGoogle.visibility)
        assertEquals(View.VISIBLE, auth.binding.btnFacebook.visibility)
    }

    @Test
    fun savedUserLandsOnDashboardOrOnTheNotification() {
        prepareApp()
        val app = RuntimeEnvironment.getApplication()
        saveUser(app, AddUserInfoModel(1, 9, "Amna", false, "Khan", "3001234567", "City School", "u-splash", "amna"))
        val st = SingletonClass.getInstance()
        // Clearing the in-memory user makes the assertion below prove that the splash read the
        // user back from preferences.
        st.userModel = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals("Amna", st.userModel!!.firstName)

        // These are the extras of a tapped notification.
        val tap = Intent(app, SplashActivity::class.java).putExtra("hasNotification", true).putExtra("NotificationID", "n1")
        val next = shadowOf(Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, next.component!!.className)
        // The default of false means this passes only if the splash set fromSplash.
        assertTrue(next.getBooleanExtra("fromSplash", false))
        assertEquals("n1", next.getStringExtra("NotificationID"))
    }
}
