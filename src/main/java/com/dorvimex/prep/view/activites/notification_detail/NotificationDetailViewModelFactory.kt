/*
 * Lets ViewModelProvider build NotficationDetailViewModel around the Application this factory
 * holds.
 */
package com.dorvimex.prep.view.activites.notification_detail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates NotficationDetailViewModel with the Application it needs. */
class NotificationDetailViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotficationDetailViewModel(application) as T
}
