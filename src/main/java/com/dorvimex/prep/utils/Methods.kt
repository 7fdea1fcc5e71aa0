/*
 * Shared Android helpers that screens inherit, built on Constants: image loading with Glide,
 * toasts, toolbar wiring, connectivity checks, mapping answer letters to indexes, pulling an image
 * source out of HTML, navigation by launch-status codes, confirm and update dialogs, event
 * logging, a Play Services check and date formatting. The toolbar path runs from setClickListener
 * to handleBackPress and showPopUpMenu. Choosing logout from that menu opens showDialog, whose
 * callback clears the login flag through SingletonClass and then restarts at AuthActivity. Most
 * methods are stateless and act only on the Activity or Context passed in.
 */
package com.dorvimex.prep.utils

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.DialogAppUpdateBinding
import com.dorvimex.prep.databinding.DialogClassSwitchBinding
import com.dorvimex.prep.interfaces.OnDialogCallback
import com.dorvimex.prep.models.privacypolicy.PrivacyPolicyActivity
import com.dorvimex.prep.view.activites.auth.AuthActivity
import com.dorvimex.prep.view.activites.mainActivity.MainActivity
import com.dorvimex.prep.view.activites.profile.ProfileActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.regex.Pattern
import kotlin.text.Regex

/**
 * Declared open so screens can subclass it and override the navigation and dialog methods; the
 * START_ACTIVITY status codes come from Constants.
 */
open class Methods : Constants() {

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * centerCrop scales the image to fill the ImageView and crops what overflows, and Glide ties
     * the request to the lifecycle of the given context.
     */
    fun loadUrlImage(context: Context, imageView: ImageView, url: String) {
        Glide.with(context)
            .load(url)
            .centerCrop()
            .into(imageView)
    }

    /**
     * Here drawableRes is a drawable resource id, not a link.
     */
    fun loadDrawableImage(context: Context, imageView: ImageView, drawableRes: Int) {
        Glide.with(context)
            .load(drawableRes)
            .into(imageView)
    }

    fun showToast(context: Context, mesg: String) {
        Toast.makeText(context, mesg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The view must contain both backIV and menuIV; the !! throws NullPointerException if either
     * is absent, before any listener is set.
     */
    fun setClickListener(activity: Activity, view: View) {
        val backIV = view.findViewById<ImageView>(R.id.backIV)!!
        val menuIV = view.findViewById<ImageView>(R.id.menuIV)!!

        handleBackPress(activity, backIV)
        showPopUpMenu(activity, menuIV)
    }

    fun handleBackPress(activity: Activity, backIV: ImageView) {
        backIV.setOnClickListener { activity.finish() }
    }

    /**
     * The menu is rebuilt on every click, and its items depend on the screen: MainActivity gets
     * Profile, Privacy Policy and Logout, ProfileActivity gets Home and Logout, and any other
     * screen gets Home, Profile and Logout.
     */
    fun showPopUpMenu(activity: Activity, menuIV: ImageView) {
        menuIV.setOnClickListener {
            val menu = PopupMenu(activity, menuIV)
            val isMainActivity = activity is MainActivity
            if (!isMainActivity) {
                menu.menu.add(activity.getString(R.string.home))
            }
            if (activity !is ProfileActivity) {
                menu.menu.add(activity.getString(R.string.profile))
            }
            if (isMainActivity) {
                menu.menu.add(activity.getString(R.string.privacy_policy))
            }
            menu.menu.add(activity.getString(R.string.logout))
            menu.setOnMenuItemClickListener { item ->
                val title = item.title

                // Items are matched by their title text against the same string resources, so if
                // two of those strings had equal text, the first matching branch, logout, would
                // win.
                when (title) {
                    activity.getString(R.string.logout) -> {

                        showDialog(
                            activity,
                            "Are you sure you want to logout?",
                            object : OnDialogCallback {
                                override fun OnDialogCallBack(isOk: Boolean) {

                                    // showDialog only ever reports true, from its Yes button, so
                                    // this runs on confirmation. The login flag is cleared before
                                    // AuthActivity starts, and finishAffinity closes the
                                    // activities below so Back cannot return to a logged-in
                                    // screen.
                                    if (isOk) {
                                        val intent = Intent(activity, AuthActivity::class.java)
                                        val instance = SingletonClass.getInstance()
                                        instance.setMyBooleanPref(
                                            activity,
                                            instance.IS_USER_LOGGED_IN,
                                            false
                                        )
                                        activity.startActivity(intent)
                                        activity.finishAffinity()
                                    }
                                }

                            })
                    }
                    activity.getString(R.string.home) -> {
                        val intent = Intent(activity, MainActivity::class.java)
                        // CLEAR_TOP reuses an existing MainActivity in the task and removes the
                        // activities stacked above it; the current screen then finishes itself.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        activity.startActivity(intent)
                        activity.finish()
                    }

                    activity.getString(R.string.profile) -> {
                        activity.startActivity(
                            Intent(activity, ProfileActivity::class.java)
                        )
                    }

                    activity.getString(R.string.privacy_policy) -> {
                        activity.startActivity(
                            Intent(activity, PrivacyPolicyActivity::class.java)
                        )
                    }
                }

                // Returning true marks the click as handled.
                true
            }
            menu.show()
        }
    }

    /**
     * On API 23 and up, the device counts as connected only when the active network has Wi-Fi,
     * cellular or Ethernet transport, so VPN-only or other transports give false. It checks the
     * transport, not whether the internet is actually reachable. Older versions use the deprecated
     * NetworkInfo type.
     */
    fun hasInternetConnection(application: Context): Boolean {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            val activeNetworkInfo =
                connectivityManager.activeNetworkInfo ?: return false
            return when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_MOBILE -> true
                ConnectivityManager.TYPE_WIFI -> true
                ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
    }

    /**
     * Same logic as the Context overload. Because Application is also a Context, a call with an
     * Application resolves to this more specific overload.
     */
    fun hasInternetConnection(application: Application): Boolean {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            val activeNetworkInfo =
                connectivityManager.activeNetworkInfo ?: return false
            return when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_MOBILE -> true
                ConnectivityManager.TYPE_WIFI -> true
                ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
    }

    // Maps 1..26 to the upper-case letters A..Z
    fun getCharForNumber(i: Int): String? {
        // Adds 64 to reach the ASCII capitals: 1 gives 65, which is 'A', and 26 gives 'Z'. A value
        // of 0 or 27 gives null.
        return if (i > 0 && i < 27) (i + 64).toChar().toString() else null
    }

    /**
     * Maps a zero-based option index to a lower-case letter, for example 2 to "c". It is the
     * inverse of getPosFromAlphaBetLetter, and only four options are covered.
     */
    fun getAlphaBetLetterFromInteger(i: Int): String? {
        return when (i) {
            0 -> "a"
            1 -> "b"
            2 -> "c"
            3 -> "d"
            else -> null
        }
    }

    /**
     * ignoreCase is false, so only lower-case input matches; "A" returns null.
     */
    fun getPosFromAlphaBetLetter(alphaBet: String): Int? {
        return when {
            alphaBet.equals("a", false) -> 0
            alphaBet.equals("b", false) -> 1
            alphaBet.equals("c", false) -> 2
            alphaBet.equals("d", false) -> 3
            else -> null
        }
    }

    /**
     * Each find skips a greedy .* within one line (. stops at newlines) and backtracks to the last
     * img tag with a src on that line. For one line holding img src="a.png" and then img
     * src="b.png", the list gets "b.png". The first captured value is returned, and no match at
     * all throws IndexOutOfBoundsException.
     */
    fun getImagesSources(html: String): String {
        val imgSrc = ArrayList<String>()
        // Wrapping the pattern in Regex and calling toString yields the same pattern text;
        // CASE_INSENSITIVE also accepts IMG and SRC.
        val pattern = Pattern.compile(Regex(".*<img[^>]*src=\"([^\"]*)").toString(), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(html)
        while (matcher.find())
            imgSrc.add(matcher.group(1))
        return imgSrc[0]
    }

    /**
     * The status code picks the launch mode, and a code matching none of them starts nothing. The
     * zero transitions still apply in every case, turning off the switch animation.
     */
    open fun startActivity(mAc: Activity, aClass: Class<*>?, status: Int) {
        if (status == START_ACTIVITY) {
            mAc.startActivity(Intent(mAc, aClass))
        } else if (status == START_ACTIVITY_WITH_FINISH) {
            mAc.startActivity(Intent(mAc, aClass))
            mAc.finish()
        } else if (status == START_ACTIVITY_WITH_CLEAR_BACK_STACK) {
            // CLEAR_TASK combined with NEW_TASK empties the current task, so the new activity
            // becomes its root and Back leaves the app.
            mAc.startActivity(
                Intent(mAc, aClass)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        } else if (status == START_ACTIVITY_WITH_TOP) {
            mAc.startActivity(
                Intent(mAc, aClass)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
        mAc.overridePendingTransition(0, 0)
    }

    /**
     * For any recognised status the bundle must be non-null, or the !! throws. An unrecognised
     * status starts nothing.
     */
    open  fun startActivityWithDataBundle(
        mAc: Activity,
        aClass: Class<*>?,
        bundle: Bundle?,
        status: Int
    ) {
        if (status == START_ACTIVITY) {
            mAc.startActivity(
                Intent(mAc, aClass)
                    .putExtras(bundle!!)
            )
        } else if (status == START_ACTIVITY_WITH_FINISH) {
            // finish is only a request, so calling it before startActivity still launches the
            // target from this activity.
            mAc.finish()
            mAc.startActivity(
                Intent(mAc, aClass)
                    .putExtras(bundle!!)
            )
        } else if (status == START_ACTIVITY_WITH_CLEAR_BACK_STACK) {
            mAc.startActivity(
                Intent(mAc, aClass)
                    .putExtras(bundle!!)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        } else if (status == START_ACTIVITY_WITH_TOP) {
            mAc.startActivity(
                Intent(mAc, aClass)
                    .putExtras(bundle!!)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
        mAc.overridePendingTransition(0, 0)
    }

    /**
     * The dialog is cancelable, so Back or a tap outside dismisses it without a callback. No also
     * dismisses silently, which means callers only ever receive true.
     */
    open fun showDialog(mAct: Activity, text: String, callBack: OnDialogCallback) {
        val dialog = Dialog(mAct)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val mBinding = DataBindingUtil.inflate<DialogClassSwitchBinding>(
            LayoutInflater.from(mAct),
            R.layout.dialog_class_switch,
            null,
            false
        )
        dialog.setContentView(mBinding.root)
        if (dialog.window != null) {
            // setLayout is called after setContentView, so the dialog spans the full screen width
            // while its height fits the content.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The margins are raw pixels, not dp. They take effect only because the root now carries
        // the content frame's margin-capable layout params.
        setMargins(mBinding.root, 30, 0, 30, 0)
        mBinding.sureTV.text = text
        mBinding.noTV.setOnClickListener { dialog.dismiss() }
        mBinding.yesTV.setOnClickListener {
            callBack.OnDialogCallBack(true)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Non-cancelable, so the user must choose. Later reports false after dismissing, while Update
     * opens the Play Store page and dismisses without any callback.
     */
    open fun showUpdateDialog(mAct: Activity, text: String, callBack: OnDialogCallback) {
        val dialog = Dialog(mAct)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val mBinding = DataBindingUtil.inflate<DialogAppUpdateBinding>(
            LayoutInflater.from(mAct),
            R.layout.dialog_app_update,
            null,
            false
        )
        dialog.setContentView(mBinding.root)
        if (dialog.window != null) {
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        setMargins(mBinding.root, 30, 0, 30, 0)
        mBinding.sureTV.text = text
        mBinding.yesTV.text = mAct.getString(R.string.update_)
        // The Yes label is widened to wrap its content, and requestLayout makes the new width take
        // effect for the longer update text.
        mBinding.yesTV.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mBinding.yesTV.requestLayout()

        mBinding.updateLaterTV.setOnClickListener {
            dialog.dismiss()
            callBack.OnDialogCallBack(false)
        }
        mBinding.yesTV.setOnClickListener {
            mAct.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.dorvimex.prep")
                )
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Does nothing when the view's params do not support margins, including when it has no params
     * yet.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    /**
     * Sends a named event through the Facebook SDK logger created for this activity.
     */
    fun logEvent(mAct: Activity, eventStr: String) {
        val logger: AppEventsLogger = AppEventsLogger.newLogger(mAct)
        logger.logEvent(eventStr)
    }

    fun logActivityToFirebase(classStr: String, mAct: Activity, screenName: String, concatStr: String) {
        // Only screenName is used; it goes to Logcat under the tag EVENT_LOG at error level.
        Log.e("EVENT_LOG", screenName)
    }

    /**
     * Returns true only on SUCCESS. A user-resolvable error shows Google's fix-up dialog tagged
     * with PLAY_SERVICES_RESOLUTION_REQUEST; any other error shows a toast instead; both cases
     * return false.
     */
    fun checkPlayServices(mAct: Activity): Boolean {
        val singletonClass = SingletonClass.getInstance()
        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(mAct)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(
                    mAct,
                    resultCode,
                    singletonClass.PLAY_SERVICES_RESOLUTION_REQUEST
                )!!.show()
            } else {
                singletonClass.showToast(
                    mAct,
                    "This device is not supported by Google Play Services."
                )
            }
            return false
        }
        return true
    }

    // The timestamp is given in seconds
    open fun getDate(date: Long): String {
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        return sdf.format(Date(date * 1000))
    }
}
