/*
 * Base view model giving subclasses the shared singleton and the application context, both set
 * once at construction.
 */
package com.dorvimex.prep.utils

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    var ST = SingletonClass.getInstance()
    val context: Context = application.applicationContext
}
