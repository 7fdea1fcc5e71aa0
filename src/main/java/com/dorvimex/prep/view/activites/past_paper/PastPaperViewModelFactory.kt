/*
 * Lets ViewModelProvider build PastPaperViewModel around the Application this factory holds.
 */
package com.dorvimex.prep.view.activites.past_paper

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates PastPaperViewModel with the Application it needs. */
class PastPaperViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PastPaperViewModel(application) as T
}
