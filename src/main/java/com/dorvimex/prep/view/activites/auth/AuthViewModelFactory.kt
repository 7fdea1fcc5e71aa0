/*
 * Ignores modelClass and always builds AuthViewModel, so the cast holds only when that class is
 * requested.
 */
package com.dorvimex.prep.view.activites.auth

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates AuthViewModel with the Application it needs. */
class AuthViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AuthViewModel(application) as T
}
