/*
 * Drives the sign-in and account-creation screens end to end under Robolectric, against the local
 * test server. Helpers play the outside parties: googleSignIn and facebookSignIn answer the
 * activity that the sign-in button starts, deliverSms replays the SMS Retriever broadcast and the
 * consent result, and requestCode reads the code the server logged as sent. Fresh random emails
 * and phone numbers keep each test's user new, because the server keeps users between tests.
 * Network work is asynchronous, so the tests wait with waitFor and flush the main looper with
 * idle.
 */
package com.dorvimex.prep

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistub.GraphStandIn
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.models.privacypolicy.PrivacyPolicyActivity
import com.dorvimex.prep.models.signin.SignInResponseModel
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.view.activites.auth.AuthActivity
import com.dorvimex.prep.view.activites.create_account.CreateAccountActivity
import com.dorvimex.prep.view.activites.mainActivity.MainActivity
import com.dorvimex.prep.view.activites.otpVerification.OtpVerificationActivity
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Jobs 2-5: Google and Facebook sign-in, creating the account with an SMS code, the OTP screen. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {

    /**
     * This is the same SingletonClass instance the app uses, so its preference getters read what
     * the screens saved.
     */
    private val st = SingletonClass.getInstance()

    private fun freshEmail(name: String) = "$name-${UUID.randomUUID().toString().take(8)}@example.com"

    /**
     * Gives any number from 0 to 999,999,999 padded to nine digits; e.g. 4567 becomes 000004567.
     * The screen then shows and sends it with 03 in front, as 03000004567.
     */
    private fun freshPhone() = "%09d".format(Random.nextInt(1_000_000_000))

    /**
     * Runs the tasks posted to the main looper, such as toasts and spinner callbacks, before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes AuthActivity through create, start and resume, so its binding and buttons are
     * ready for clicks.
     */
    private fun openAuth() = Robolectric.buildActivity(AuthActivity::class.java).setup().get()

    /** Taps Google; the sign-in screen answers with [result] (the account, or a status). */
    private fun googleSignIn(auth: AuthActivity, result: Intent) {
        auth.binding.btnGoogle.performClick()
        // nextStartedActivity both returns and removes the sign-in intent that the tap started.
        // receiveResult then hands the activity RESULT_OK with either a googleSignInAccount extra
        // or a googleSignInStatus extra.
        shadowOf(auth).receiveResult(shadowOf(auth).nextStartedActivity, Activity.RESULT_OK, result)
    }

    /** The account Google's sign-in would hand back. */
    private fun googleAccount(given: String, family: String, email: String) = Intent().putExtra(
        "googleSignInAccount",
        GoogleSignInAccount.zaa(UUID.randomUUID().toString(), "id-token", email, "$given $family",
            given, family, null, 3600L, "obfuscated", HashSet())
    )

    /** Taps Facebook; the login screen answers with a token whose Graph /me is the given account. */
    private fun facebookSignIn(auth: AuthActivity, name: String, email: String) {
        // Installed before the tap, so it is in place ahead of any Graph request that the login
        // triggers.
        GraphStandIn.install()
        auth.binding.btnFacebook.performClick()
        val login = shadowOf(auth).nextStartedActivity
        // This is the Request the SDK put into the login intent. createTokenResult is built from
        // this same request so that the SDK takes the result as the answer to its pending login.
        val request = login.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val id = UUID.randomUUID().toString()
        // The value addAccount returns is used as the token string. The random id is both the
        // registered account id and the token's user id, the permissions are public_profile and
        // email, and every optional field is null.
        val token = AccessToken(GraphStandIn.addAccount(id, name, email), FacebookSdk.getApplicationId(), id,
            listOf("public_profile", "email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        shadowOf(auth).receiveResult(login, Activity.RESULT_OK,
            Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
    }

    private fun nextStarted(activity: Activity): Intent {
        // Sign-in results arrive after network calls, so the intent may not exist yet. peek waits
        // without consuming it, then nextStartedActivity removes it so that later peeks see only
        // newer starts.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** A new Google user on the create-account screen, once classes and cities have loaded. */
    private fun newUserOnCreateAccount(): CreateAccountActivity {
        val auth = openAuth()
        googleSignIn(auth, googleAccount("Bilal", "Ahmed", freshEmail("bilal")))
        // CreateAccountActivity is built from the very intent that sign-in started, so it gets
        // that intent's extras.
        val screen = Robolectric.buildActivity(CreateAccountActivity::class.java, nextStarted(auth)).setup().get()
        // Classes and cities load asynchronously; the filled spinner adapter and the non-empty
        // citiesList mean both answers have arrived.
        waitFor { screen.binding.classSpinner.adapter != null && screen.citiesList.isNotEmpty() }
        return screen
    }

    /** Opens the city dialog, types [query] and returns the dialog's list. */
    private fun searchCity(screen: CreateAccountActivity, query: String): RecyclerView {
        screen.binding.cityV.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Typing into cityET filters the dialog's list, just as a user's typing would.
        dialog.findViewById<EditText>(R.id.cityET)!!.setText(query)
        // A RecyclerView creates its child views only during layout, so it is measured and laid
        // out in a 1000 by 2000 box before getChildAt can return rows.
        return dialog.findViewById<RecyclerView>(R.id.cityRV)!!.also { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
    }

    private fun fillForm(screen: CreateAccountActivity, phone: String) {
        // Takes the first match for lahore; the new-user test later expects cityID 1 from this
        // pick.
        searchCity(screen, "lahore").getChildAt(0).performClick()
        screen.binding.schoolnameEdittext.setText("City School")
        screen.binding.phoneEdititext.setText(phone)
        // Position 2 comes after the prompt and 9th Class, so it is 10th Class, which is saved as
        // classID 10.
        screen.binding.classSpinner.setSelection(2)
        // The checkbox is the privacy-policy agreement; without it, start stops at the agree
        // toast.
        screen.binding.checkBox.isChecked = true
        // Lets the posted selection callbacks run, so the screen has seen the class pick before
        // start is tapped.
        idle()
    }

    /** Taps start and waits for the OTP dialog; returns the SMS text the stand-in sent. */
    private fun requestCode(screen: CreateAccountActivity, phone: String): String {
        // The current dialog is remembered so the wait below can tell when the OTP dialog has
        // replaced it.
        val before = ShadowDialog.getLatestDialog()
        screen.binding.btnStart.performClick()
        waitFor { ShadowDialog.getLatestDialog() != before }
        // The server logs each message as SMS to 03<phone>: <text>. last picks the newest one for
        // this number, and substringAfter strips the prefix off it.
        return TestServer.server.log().last { it.startsWith("SMS to 03$phone:") }.substringAfter(": ")
    }

    /** The SMS service's part: the retrieved-SMS broadcast, then the user's consent with the text. */
    private fun deliverSms(screen: CreateAccountActivity, text: String) {
        shadowOf(screen.application).grantPermissions(SmsRetriever.SEND_PERMISSION)   // held by the SMS service
        // The broadcast carries a SUCCESS status with a consent intent. The idle lets the screen
        // handle the broadcast and start that intent for result.
        screen.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")))
        idle()
        // The consent intent was started for result. Answering it with RESULT_OK and
        // EXTRA_SMS_MESSAGE is how the consent screen hands the SMS text back to the app.
        val consent = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(consent.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text))
    }

    @Test
    fun googleSignInOpensCreateAccountForNewUserAndMainForKnownUser() {
        prepareApp()
        val email = freshEmail("sara")
        val first = openAuth()
        googleSignIn(first, googleAccount("Sara", "Ali", email))
        val create = nextStarted(first)
        assertEquals(CreateAccountActivity::class.java.name, create.component!!.className)
        // The extra holds the sign-in response as JSON, and its nested data.data is the user, who
        // is new because this email is fresh.
        val user = Gson().fromJson(create.getStringExtra("SignInResponseModel"), SignInResponseModel::class.java).data.data
        assertTrue(user.isNew)
        assertEquals(email, user.username)

        // Saves a profile for this user straight through the API, without the form, so a second
        // sign-in with the same email finds an existing profile.
        runBlocking {
            st.getApiInterFace().addUserInfo("SocialUserLogin/AddEditUserInfo",
                AddUserInfoModel(1, 9, "Sara", true, "Ali", "03001112223", "Model School", user.userId, user.username))
        }
        val again = openAuth()
        googleSignIn(again, googleAccount("Sara", "Ali", email))
        // Because the user is now known, sign-in goes straight to MainActivity and AuthActivity
        // finishes.
        assertEquals(MainActivity::class.java.name, nextStarted(again).component!!.className)
        assertTrue(again.isFinishing)
        assertTrue(st.getMyBooleanPref(again, st.IS_USER_LOGGED_IN, false))
        // The saved JSON must carry the profile the server holds: the same userId, the phone and
        // class 9.
        val saved = Gson().fromJson(st.getMyStringPref(again, st.USER_INFO_MODEL, ""), AddUserInfoModel::class.java)
        assertEquals(listOf(user.userId, "03001112223", 9), listOf(saved.userId, saved.phoneNo, saved.classID))
    }

    @Test
    fun googleCancelShowsNothingFailureShowsErrorAndPrivacyLinkOpens() {
        prepareApp()
        val auth = openAuth()
        // 12501 is GoogleSignInStatusCodes.SIGN_IN_CANCELLED, meaning the user backed out, so no
        // toast may appear.
        googleSignIn(auth, Intent().putExtra("googleSignInStatus", Status(12501)))
        idle()
        assertNull(ShadowToast.getLatestToast())
        // 12500 is SIGN_IN_FAILED, which must raise the generic error toast and start no screen.
        googleSignIn(auth, Intent().putExtra("googleSignInStatus", Status(12500)))
        idle()
        assertEquals(auth.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        // peek shows that the failure started nothing; googleSignIn already consumed the earlier
        // sign-in intents.
        assertNull(shadowOf(auth).peekNextStartedActivity())
        auth.binding.privacyPolicyTV.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
    }

    @Test
    fun facebookSignInSplitsTheNameAndOpensCreateAccount() {
        prepareApp()
        val auth = openAuth()
        // A three-word name tests the split: the first word becomes the first name, and the rest,
        // Khan Malik, becomes the last name.
        facebookSignIn(auth, "Ayesha Khan Malik", freshEmail("ayesha"))
        val create = nextStarted(auth)
        assertEquals(CreateAccountActivity::class.java.name, create.component!!.className)
        val screen = Robolectric.buildActivity(CreateAccountActivity::class.java, create).setup().get()
        assertEquals("Ayesha", screen.binding.firstNameEdittext.text.toString())
        assertEquals("Khan Malik", screen.binding.lastNameEdittext.text.toString())
    }

    @Test
    fun newUserCreatesAccountWithTheSmsCodeAndLandsOnMain() {
        prepareApp()
        val screen = newUserOnCreateAccount()
        assertEquals("Bilal", screen.binding.firstNameEdittext.text.toString())
        assertEquals("Ahmed", screen.binding.lastNameEdittext.text.toString())
        // Reads every spinner entry, including the prompt, to show that the server's two classes
        // follow the selecteClass prompt.
        val classes = (0 until screen.binding.classSpinner.adapter.count).map { screen.binding.classSpinner.adapter.getItem(it) }
        assertEquals(listOf(screen.getString(R.string.selecteClass), "9th Class", "10th Class"), classes)

        val phone = freshPhone()
        fillForm(screen, phone)
        val sms = requestCode(screen, phone)
        // The OTP dialog shows the number with the 03 prefix that the screen added.
        assertEquals("03$phone", screen.otpBinding.noTV.text.toString())
        // Verify is still disabled because no code has been entered yet.
        assertFalse(screen.otpBinding.verifyBt.isEnabled)
        deliverSms(screen, sms)
        // The screen takes the last six characters of the SMS as the code and fills them in, which
        // enables verify.
        assertEquals(sms.takeLast(6), screen.otpBinding.otpView.text.toString())
        assertTrue(screen.otpBinding.verifyBt.isEnabled)
        screen.otpBinding.verifyBt.performClick()

        // Verification and the profile save are network calls, so the test waits until
        // MainActivity is started.
        waitFor { shadowOf(screen).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertTrue(st.getMyBooleanPref(screen, st.IS_USER_LOGGED_IN, false))
        val saved = Gson().fromJson(st.getMyStringPref(screen, st.USER_INFO_MODEL, ""), AddUserInfoModel::class.java)
        // Every value from the form reaches the saved profile, and the phone is stored in its 03
        // form.
        assertEquals(listOf("03$phone", 1, 10, "City School"), listOf(saved.phoneNo, saved.cityID, saved.classID, saved.schoolName))
        // The log line shows that the save request itself got HTTP 200, not only that local
        // preferences were written.
        assertTrue(TestServer.server.log().any { it.startsWith("POST /api/SocialUserLogin/AddEditUserInfo -> 200") })
    }

    @Test
    fun otpScreenShowsHeaderAndReportsTheCompletedCode() {
        prepareApp()
        val user = AddUserInfoModel(1, 9, "Sara", false, "Ali", "03001112223", "Model School", "u-1", "sara@example.com")
        // The screen reads its user from the USER_INFO extra.
        val screen = Robolectric.buildActivity(OtpVerificationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OtpVerificationActivity::class.java).putExtra("USER_INFO", user))
            .setup().get()
        assertEquals(user, screen.userInfo)
        assertEquals("OTP", screen.binding.headerView.titleTV.text.toString())
        screen.binding.otpView.setText("12345")
        // Five digits are not a complete code, so onOtpCompleted must not have logged anything
        // yet.
        assertTrue(ShadowLog.getLogsForTag("onOtpCompleted=>").isEmpty())
        screen.binding.otpView.append("6")
        // The sixth digit completes the code: there is exactly one log entry, and it carries the
        // whole code.
        assertEquals(listOf("123456"), ShadowLog.getLogsForTag("onOtpCompleted=>").map { it.msg })

        // Calls the view model directly with newStudent's profile; a successful save must open
        // MainActivity and finish this screen.
        screen.viewModel.addUserProfile(newStudent())
        waitFor { shadowOf(screen).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun createAccountChecksTheFormInOrder() {
        prepareApp()
        val screen = newUserOnCreateAccount()
        val b = screen.binding
        // Taps start, lets toasts post, and returns the text of the latest toast. Field errors are
        // read from the fields instead, because an older toast may still be the latest one.
        fun start(): String? {
            b.btnStart.performClick()
            idle()
            return ShadowToast.getTextOfLatestToast()
        }
        // Each step breaks one rule while all the earlier rules pass, so the message shown proves
        // the order: first name, last name, city, school, phone, class, privacy.
        b.firstNameEdittext.setText("")
        start()
        assertEquals(screen.getString(R.string.valid_first_name), b.firstNameEdittext.error)
        b.firstNameEdittext.setText("Bilal")
        b.lastNameEdittext.setText("")
        start()
        assertEquals(screen.getString(R.string.valid_last_name), b.lastNameEdittext.error)
        b.lastNameEdittext.setText("Ahmed")
        // City is checked by its toast rather than by a field error, because the city is picked
        // from a dialog.
        assertEquals(screen.getString(R.string.selectCity), start())
        searchCity(screen, "karachi").getChildAt(0).performClick()
        start()
        assertEquals(screen.getString(R.string.enter_school), b.schoolnameEdittext.error)
        b.schoolnameEdittext.setText("City School")
        start()
        assertEquals(screen.getString(R.string.enter_phone), b.phoneEdititext.error)
        // Eight digits, as in 30012345, are rejected; a valid number has nine digits, as
        // freshPhone makes.
        b.phoneEdititext.setText("30012345")
        start()
        assertEquals("Enter valid phone number.", b.phoneEdititext.error)
        val phone = freshPhone()
        b.phoneEdititext.setText(phone)
        assertEquals(screen.getString(R.string.selectClass), start())
        // Position 1 is 9th Class, which leaves only the unticked privacy box to fail.
        b.classSpinner.setSelection(1)
        idle()
        assertEquals("Please agree with our privacy policy", start())
        // No code request for this phone reached the server, so start sent nothing while any check
        // failed.
        assertFalse(TestServer.server.log().any { it.contains("number=03$phone") })

        b.privacyPolicyTV.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongCodeShowsTheServerMessageAndResendSendsANewCode() {
        prepareApp()
        val screen = newUserOnCreateAccount()
        val phone = freshPhone()
        fillForm(screen, phone)
        requestCode(screen, phone)
        // The OTP dialog from the first code request.
        val first = ShadowDialog.getLatestDialog()
        // Resend shows the otp_resend toast at once, then opens a new dialog after the new code is
        // sent.
        screen.otpBinding.resendBT.performClick()
        assertEquals(screen.getString(R.string.otp_resend), ShadowToast.getTextOfLatestToast())
        waitFor { ShadowDialog.getLatestDialog() != first }
        assertFalse(first.isShowing)
        val sent = TestServer.server.log().filter { it.startsWith("SMS to 03$phone:") }
        // There are two SMS for this number: one from the first request and one from the resend.
        assertEquals(2, sent.size)
        // The code is the last six characters of the newest SMS.
        val code = sent.last().takeLast(6)

        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Picks a six-digit code that is sure to differ from the one sent: 000000, or 111111 when
        // the sent code is 000000.
        screen.otpBinding.otpView.setText(if (code == "000000") "111111" else "000000")
        screen.otpBinding.verifyBt.performClick()
        // Invalid code is the server's reply shown as a toast; the dialog closes and no screen
        // opens.
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid code" }
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(screen).peekNextStartedActivity())
    }

    @Test
    fun cityDialogFiltersIgnoringCaseAndAPickSetsTheCity() {
        prepareApp()
        val screen = newUserOnCreateAccount()
        // Upper-case LA must match the lower-case la inside names, so Islamabad, Faisalabad and
        // Gujranwala appear after Lahore, in list order.
        val list = searchCity(screen, "LA")
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.cityTV)!!.text.toString() }
        assertEquals(listOf("Lahore", "Islamabad", "Faisalabad", "Gujranwala"), shown)
        list.getChildAt(1).performClick()
        assertEquals("Islamabad", screen.binding.cityET.text.toString())
        assertEquals(3, screen.cityCode)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
