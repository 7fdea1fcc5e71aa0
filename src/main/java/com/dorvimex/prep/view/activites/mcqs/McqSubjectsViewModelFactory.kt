/*
 * Lets ViewModelProvider build McqSubjectViewModel around the Application this factory holds.
 */
package com.dorvimex.prep.view.activites.mcqs

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates McqSubjectViewModel with the Application it needs. */
class McqSubjectsViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = McqSubjectViewModel(application) as T
}
