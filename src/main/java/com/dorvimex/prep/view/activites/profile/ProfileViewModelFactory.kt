/*
 * Lets ViewModelProvider build ProfileViewModel around the Application this factory holds.
 */
package com.dorvimex.prep.view.activites.profile

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates ProfileViewModel with the Application it needs. */
class ProfileViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileViewModel(application) as T
}
