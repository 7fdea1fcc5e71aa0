/*
 * Chooses the first screen from saved preferences. The logged-in flag is read first, and only a
 * signed-in user has the stored JSON parsed and the notification check run.
 */
package com.dorvimex.prep.view.activites.splash

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivitySplashBinding
import com.dorvimex.prep.models.AddUserInfoModel
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.auth.AuthActivity
import com.dorvimex.prep.view.activites.mainActivity.MainActivity
import com.dorvimex.prep.view.activites.notification.NotificationActivity
import com.google.gson.Gson

/**
 * The launcher: loads the saved user into the singleton and goes on to the sign-in screen, the
 * dashboard, or the notification list when started from a notification tap.
 */
class SplashActivity : BaseActivity() {

    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // A missing flag counts as signed out, so a fresh install goes straight to AuthActivity,
        // and the return skips the parsing below.
        if (!ST.getMyBooleanPref(this, ST.IS_USER_LOGGED_IN, false)) {
            ST.startActivity(this, AuthActivity::class.java, ST.START_ACTIVITY_WITH_FINISH)
            return
        }
        // The user is parsed before either branch below, so ST.userModel is already set when
        // MainActivity or NotificationActivity is started.
        ST.userModel = Gson().fromJson(
            ST.getMyStringPref(this, ST.USER_INFO_MODEL, ""),
            AddUserInfoModel::class.java
        )
        // Both extras come from the launching intent. NotificationID is copied across as it is,
        // and is null when the intent lacks it; fromSplash is always set to true for
        // NotificationActivity.
        if (intent.getBooleanExtra("hasNotification", false)) {
            val bundle = Bundle()
            bundle.putBoolean("fromSplash", true)
            bundle.putString("NotificationID", intent.getStringExtra("NotificationID"))
            ST.startActivityWithDataBundle(
                this, NotificationActivity::class.java, bundle, ST.START_ACTIVITY_WITH_FINISH
            )
        } else {
            ST.startActivity(this, MainActivity::class.java, ST.START_ACTIVITY_WITH_FINISH)
        }
    }
}
