/*
 * Ignores modelClass and always builds CreateAccountViewModel, so the unchecked cast holds only
 * when that class is requested.
 */
package com.dorvimex.prep.view.activites.create_account

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates CreateAccountViewModel with the Application it needs. */
class CreateAccViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CreateAccountViewModel(application) as T
}
