/*
 * Lets ViewModelProvider build McqResultViewModel around the Application this factory holds.
 */
package com.dorvimex.prep.view.activites.result

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates McqResultViewModel with the Application it needs. */
class McqResultViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = McqResultViewModel(application) as T
}
