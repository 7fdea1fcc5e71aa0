/*
 * Lets ViewModelProvider build CreateTestViewModel around the Application this factory holds.
 */
package com.dorvimex.prep.view.activites.mcqs.createTest

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates CreateTestViewModel with the Application it needs. */
class CreateTestViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CreateTestViewModel(application) as T
}
