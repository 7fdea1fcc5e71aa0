/*
 * Holds two LiveData fields, a visibility integer and a chapters Resource, for the notepad screen;
 * nothing in this class posts to either one.
 */
package com.dorvimex.prep.view.activites.notepad

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.chapters.ChaptersMainModel
import com.dorvimex.prep.utils.BaseViewModel

class NotepadViewModel(application: Application) : BaseViewModel(application) {
    var visibility = MutableLiveData<Int>()
    val getChapterResponse = MutableLiveData<Resource<ChaptersMainModel>>()

}
