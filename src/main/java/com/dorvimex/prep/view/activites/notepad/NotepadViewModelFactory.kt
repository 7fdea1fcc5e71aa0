/*
 * Lets ViewModelProvider build NotepadViewModel around the Application this factory holds.
 */
package com.dorvimex.prep.view.activites.notepad

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates NotepadViewModel with the Application it needs. */
class NotepadViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotepadViewModel(application) as T
}
