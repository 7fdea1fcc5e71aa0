/*
 * Ignores modelClass and always builds VideoChaptersViewModel, so the unchecked cast holds only
 * when that is the class requested.
 */
package com.dorvimex.prep.view.activites.VideoChapterActivity

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates VideoChaptersViewModel with the Application it needs. */
class VideoChaptersViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VideoChaptersViewModel(application) as T
}
