/*
 * Lets ViewModelProvider build McqCategoryViewModel around the Application this factory holds.
 */
package com.dorvimex.prep.view.activites.mcqs.mcq_category

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates McqCategoryViewModel with the Application it needs. */
class McqCategoryViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = McqCategoryViewModel(application) as T
}
