/*
 * Lets ViewModelProvider build McqViewModel around the Application this factory holds.
 */
package com.dorvimex.prep.view.activites.mcqs.mcq

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates McqViewModel with the Application it needs. */
class McqViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = McqViewModel(application) as T
}
