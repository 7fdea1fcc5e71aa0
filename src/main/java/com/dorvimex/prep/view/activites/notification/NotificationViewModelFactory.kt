/*
 * Lets ViewModelProvider build NotficationViewModel around the Application this factory holds.
 */
package com.dorvimex.prep.view.activites.notification

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates NotficationViewModel with the Application it needs. */
class NotificationViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotficationViewModel(application) as T
}
