/*
 * Lets ViewModelProvider build OtpVerificationViewModel around the Application this factory holds.
 */
package com.dorvimex.prep.view.activites.otpVerification

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates OtpVerificationViewModel with the Application it needs. */
class OtpVerificationViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = OtpVerificationViewModel(application) as T
}
