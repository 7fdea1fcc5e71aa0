/*
 * Covers the dashboard and profile flows under Robolectric, against the local test server.
 * Top-level helpers read the server's copy of a user by signing in again, open the header popup
 * menu and click items in it, and answer the app's yes/no dialog. Each test calls prepareApp and
 * newStudent to store a signed-in user, then opens MainActivity and waits until the classes have
 * loaded before touching it. Server state is checked through storedUser and TestServer's request
 * log, and local state through the singleton's userModel and preferences.
 */
package com.dorvimex.prep

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.SignInModel
import com.dorvimex.prep.models.privacypolicy.PrivacyPolicyActivity
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.view.activites.auth.AuthActivity
import com.dorvimex.prep.view.activites.mainActivity.MainActivity
import com.dorvimex.prep.view.activites.mcqs.mcq_category.McqCategoryActivity
import com.dorvimex.prep.view.activites.profile.ProfileActivity
import com.dorvimex.prep.view.activites.shortquestion.shortquestionType.ShortQuestionCatergoryActivity
import com.dorvimex.prep.view.activites.splash.SplashActivity
import com.dorvimex.prep.view.activites.subjects.SubjectsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The user as the stand-in holds it (signing in again returns the stored profile). */
private fun storedUser(email: String) = runBlocking {
    // Passes empty name fields, provider google and the email. runBlocking makes this a plain
    // synchronous read that can also be used inside waitFor.
    SingletonClass.getInstance().getApiInterFace()
        .socialSignIn("SocialUserLogin/SignIn", SignInModel("", "", "", "google", email))
}.body()!!.data.data

/** Opens the header menu and picks the item with [title]; returns the titles shown. */
private fun pickMenu(activity: Activity, title: String?): List<String> {
    activity.findViewById<View>(R.id.menuIV)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // A popup menu is its own window, outside the activity's view tree, so the list is searched
    // for among the window manager's root views, and last takes the newest window.
    val list = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.mapNotNull { listIn(it) }.last()
    // Each adapter item is a MenuItem, so the titles come out in menu order.
    val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title.toString() }
    if (title != null) {
        val pos = titles.indexOf(title)
        // Clicks through the ListView as a real tap does, passing the row view, position and id,
        // so that the menu's item listener runs.
        list.performItemClick(list.getChildAt(pos), pos, list.adapter.getItemId(pos))
        shadowOf(Looper.getMainLooper()).idle()
    }
    return titles
}

private fun listIn(view: View): ListView? {
    if (view is ListView) return view
    // Searches depth first and returns the first ListView in child order, or null when the subtree
    // has none.
    if (view is ViewGroup) for (i in 0 until view.childCount) listIn(view.getChildAt(i))?.let { return it }
    return null
}

/** Answers the latest confirm dialog. */
private fun confirm(yes: Boolean) {
    // yesTV and noTV are the dialog's two answers; the idle lets whatever the answer posts run
    // before the test asserts.
    ShadowDialog.getLatestDialog().findViewById<View>(if (yes) R.id.yesTV else R.id.noTV)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val st = SingletonClass.getInstance()

    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The class button's text and the hidden progress together mean the classes request has
        // finished and the dashboard is drawn.
        waitFor { main.binding.partOneButton.text == "9th Class" && main.binding.progress.visibility == View.GONE }
        return main
    }

    @Test
    fun dashboardShowsSubjectsAndOpensCategories() {
        prepareApp()
        newStudent("dash-main@example.com")
        // Clearing the cached user and subjects forces SplashActivity to rebuild the user from
        // preferences and MainActivity to fetch the subjects again.
        st.userModel = null
        st.subjectsList.clear()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // MainActivity is built from the intent that SplashActivity started, just as a real launch
        // would do.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitFor { st.subjectsList.isNotEmpty() && main.binding.partOneButton.text == "9th Class" }
        assertEquals(View.GONE, main.binding.progress.visibility)
        // Sara and Khan are the names newStudent stores for this class 9 user.
        assertEquals("Sara", main.binding.firstNameTextview.text.toString())
        assertEquals("Khan", main.binding.lastNameTextview.text.toString())
        assertEquals("10th Class", main.binding.partTwoButton.text.toString())
        // the user's own class is the filled one
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary),
            (main.binding.partOneButton.background as GradientDrawable).color!!.defaultColor)
        assertEquals(ContextCompat.getColor(main, R.color.white), main.binding.partOneButton.currentTextColor)
        assertEquals(ContextCompat.getColor(main, R.color.color_text), main.binding.partTwoButton.currentTextColor)

        val rows = main.binding.catRecyclerView
        val expected = listOf(
            "VIDEO LECTURES" to SubjectsActivity::class.java, "MCQs" to McqCategoryActivity::class.java,
            "SHORT QUESTIONS" to ShortQuestionCatergoryActivity::class.java,
            "LONG QUESTIONS" to ShortQuestionCatergoryActivity::class.java, "PAST PAPERS" to SubjectsActivity::class.java)
        // There are five category rows, each opening its screen with the row's name as CAT_TYPE;
        // short and long questions share one screen.
        assertEquals(expected.size, rows.adapter!!.itemCount)
        val line = { i: Int -> (rows.getChildAt(i).findViewById<View>(R.id.lineView)!!.background as GradientDrawable).color!!.defaultColor }
        // The accent lines of the first two rows are checked as ARGB values, and they differ.
        assertEquals(listOf(0xFF2D2B6F.toInt(), 0xFFE2211C.toInt()), listOf(line(0), line(1)))
        var next: Intent? = null
        expected.forEachIndexed { i, (name, screen) ->
            rows.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            rows.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            // next keeps the latest intent; after the loop it is the PAST PAPERS intent, which is
            // opened below.
            next = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, next!!.component!!.className)
            assertEquals(name, next!!.getStringExtra("CAT_TYPE"))
        }

        // the subjects screen shows the class's subjects from the stand-in
        val subjects = Robolectric.buildActivity(SubjectsActivity::class.java, next).setup().get()
        assertEquals("PAST PAPERS", subjects.binding.header.titleTV.text.toString())
        assertEquals(listOf("Mathematics", "English", "Urdu", "Science", "Biology", "Chemistry", "Physics",
            "Islamiyat", "Computer science", "Pak Studies"), st.subjectsList.map { it.text })
        // The adapter shows all ten subjects from the cached list.
        assertEquals(10, subjects.binding.subjectRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun logoutFromHeaderMenu() {
        prepareApp()
        newStudent("dash-logout@example.com")
        val main = openMain()
        // The menu holds Profile, Privacy Policy and Logout in that order, and Logout then asks
        // for confirmation.
        assertEquals(listOf("Profile", "Privacy Policy", "Logout"), pickMenu(main, "Logout"))
        confirm(true)
        // The flag is read with a default of true, so the assertion passes only if the flag was
        // written as false rather than removed.
        assertFalse(st.getMyBooleanPref(main, st.IS_USER_LOGGED_IN, true))
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun privacyPageLoads() {
        prepareApp()
        newStudent("dash-privacy@example.com")
        val main = openMain()
        pickMenu(main, "Privacy Policy")
        val next = shadowOf(main).nextStartedActivity
        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, next).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)!!
        // The page loads baseUrl plus privacy, so the policy comes from the test server.
        assertEquals(TestServer.server.baseUrl() + "privacy", shadowOf(web).lastLoadedUrl)
        // Progress stays visible until the WebView client reports that the page has finished.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.progress)!!.visibility)
        // Robolectric's WebView loads nothing: its client hears the page finish as a real one would
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, page.findViewById<View>(R.id.progress)!!.visibility)
    }

    @Test
    fun classSwitchAsksThenSavesAndReloadsSubjects() {
        prepareApp()
        newStudent("dash-switch@example.com")
        val main = openMain()
        // The log is read again after each tap, and counts and drops against it pick out the
        // requests made after that tap.
        val log = TestServer.server.log()

        main.binding.partOneButton.performClick()          // own class: nothing to ask
        assertNull(ShadowDialog.getLatestDialog())
        main.binding.partTwoButton.performClick()
        // Answering no must leave class 9 both in memory and on the server.
        confirm(false)
        assertEquals(9, st.userModel!!.classID)
        assertEquals(9, storedUser("dash-switch@example.com").classID)

        main.binding.partTwoButton.performClick()
        // before marks the log size, so only requests caused by this confirm are searched.
        val before = log.size
        confirm(true)
        waitFor { log.drop(before).any { it.contains("GetSubjectsByClass?ClassID=10") } }
        // The server save runs separately from the reload, so the test waits for it too instead of
        // assuming it finished along with the reload.
        waitFor { storedUser("dash-switch@example.com").classID == 10 }
        assertEquals(10, st.userModel!!.classID)
        // The stored JSON is checked as text for the new class.
        assertTrue(st.getMyStringPref(main, st.USER_INFO_MODEL, "")!!.contains("\"classID\":10"))
        // The button colours swap, and the user's new class now gets the white text.
        assertEquals(ContextCompat.getColor(main, R.color.white), main.binding.partTwoButton.currentTextColor)
        assertEquals(ContextCompat.getColor(main, R.color.color_text), main.binding.partOneButton.currentTextColor)
    }

    @Test
    fun pullToRefreshReloadsAndOfflineShowsNetworkMessage() {
        prepareApp()
        newStudent("dash-refresh@example.com")
        val main = openMain()
        val log = TestServer.server.log()
        val before = log.size
        // the listener SwipeRefreshLayout calls when the user's pull ends
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(main.binding.pullToRefresh) as SwipeRefreshLayout.OnRefreshListener
        // shown keeps the current response object. The wait below needs a different Success
        // object, which proves the refresh replaced the value rather than leaving the old one in
        // place.
        val shown = main.viewModel.getSubjectsResponse.value
        listener.onRefresh()
        waitFor { log.drop(before).any { it.contains("GetSubjectsByClass?ClassID=9") } }
        waitFor { main.viewModel.getSubjectsResponse.value.let { it !== shown && it is Resource.Success } }

        val cm = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the refresh must show the network toast.
        shadowOf(cm).setActiveNetworkInfo(null)
        listener.onRefresh()
        waitFor { ShadowToast.getTextOfLatestToast() == main.getString(R.string.newtwork_error) }
    }

    private fun openProfile(email: String, phone: String = "03001234567"): ProfileActivity {
        prepareApp()
        newStudent(email, phone = phone)
        val main = openMain()
        assertEquals(listOf("Profile", "Privacy Policy", "Logout"), pickMenu(main, "Profile"))
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Lahore in the city field means both the cities list and the user's profile have loaded
        // into the form.
        waitFor { profile.binding.cityET.text.toString() == "Lahore" }
        return profile
    }

    @Test
    fun profileUpdateSavesAndReturnsToDashboard() {
        val profile = openProfile("dash-profile@example.com")
        val b = profile.binding
        assertEquals("Sara", b.firstNameEdittext.text.toString())
        assertEquals("City School", b.schoolnameEdittext.text.toString())
        // The stored 03001234567 appears without its leading 03.
        assertEquals("001234567", b.phoneEdititext.text.toString())
        assertEquals("9th Class", b.classSpinner.selectedItem)

        b.cityV.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // kar matches only Karachi, so the list has one row.
        dialog.findViewById<EditText>(R.id.cityET)!!.setText("kar")
        shadowOf(Looper.getMainLooper()).idle()
        val cities = dialog.findViewById<RecyclerView>(R.id.cityRV)!!
        assertEquals(1, cities.adapter!!.itemCount)
        // The row is reached through its view holder after idle has laid it out, and clicking it
        // sets the city field.
        cities.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Karachi", b.cityET.text.toString())
        b.firstNameEdittext.setText("Sarah")
        // The number is entered without 03; the server later holds 03111222333, which shows the
        // screen adds the prefix back.
        b.phoneEdititext.setText("111222333")
        // Position 2 is 10th Class.
        b.classSpinner.setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        b.updateBT.performClick()

        // The save is a network call, so the test waits until the screen starts MainActivity.
        waitFor { shadowOf(profile).peekNextStartedActivity() != null }
        val next = shadowOf(profile).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val stored = storedUser("dash-profile@example.com")
        // Karachi is stored as cityID 2, and all four values are compared as text in one list.
        assertEquals(listOf("Sarah", "03111222333", "2", "10"),
            listOf(stored.firstName, stored.phoneNo, stored.cityID.toString(), stored.classID.toString()))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals("Sarah", main.binding.firstNameTextview.text.toString())
        // The in-memory user already carries the new class when the dashboard opens.
        assertEquals(10, st.userModel!!.classID)
    }

    @Test
    fun profileChecksEachFieldBeforeSaving() {
        val profile = openProfile("dash-checks@example.com", phone = "03120345678")
        val b = profile.binding
        // The profile screen's own menu offers only Home and Logout; passing null opens the menu
        // without picking an item.
        assertEquals(listOf("Home", "Logout"), pickMenu(profile, null))
        assertEquals("120345678", b.phoneEdititext.text.toString())   // only the leading 03 is cut
        // Counts the save requests so far; the count must not change while any check fails.
        val saves = TestServer.server.log().count { it.contains("AddEditUserInfo") }
        // Sets one field, taps update and returns the field's error. It then restores the text and
        // clears the error, so the next check starts from a valid form.
        fun update(field: EditText, value: String): CharSequence? {
            val old = field.text.toString()
            field.setText(value)
            b.updateBT.performClick()
            val error = field.error
            field.setText(old)
            field.error = null
            return error
        }
        assertEquals(profile.getString(R.string.valid_first_name), update(b.firstNameEdittext, ""))
        assertEquals(profile.getString(R.string.valid_last_name), update(b.lastNameEdittext, ""))
        assertEquals(profile.getString(R.string.enter_school), update(b.schoolnameEdittext, ""))
        assertEquals(profile.getString(R.string.enter_phone), update(b.phoneEdititext, ""))
        // Eight digits are rejected with the same fixed text as on the create-account form.
        assertEquals("Enter valid phone number.", update(b.phoneEdititext, "12345678"))
        // Position 0 is the prompt, not a class, so update must show the selectClass toast.
        b.classSpinner.setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        b.updateBT.performClick()
        assertEquals(profile.getString(R.string.selectClass), ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(saves, TestServer.server.log().count { it.contains("AddEditUserInfo") })
        assertNull(shadowOf(profile).nextStartedActivity)

        TestServer.whileStopped {   // the cities cannot load: the form says so
            Robolectric.buildActivity(ProfileActivity::class.java).setup()
            waitFor { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.something_went_wrong) }
        }
    }
}
