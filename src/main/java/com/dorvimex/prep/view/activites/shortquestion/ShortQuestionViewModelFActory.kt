/*
 * Lets ViewModelProvider build ShortQuestionViewModel around the Application this factory holds.
 */
package com.dorvimex.prep.view.activites.shortquestion

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates ShortQuestionViewModel with the Application it needs. */
class ShortQuestionViewModelFActory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ShortQuestionViewModel(application) as T
}
