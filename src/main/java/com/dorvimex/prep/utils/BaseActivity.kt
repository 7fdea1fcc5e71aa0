/*
 * Base activity that, on creation, loads the application object and its shared singleton into
 * fields, so subclasses can use them after calling super.onCreate.
 */
package com.dorvimex.prep.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvimex.prep.MyApplication

open class BaseActivity : AppCompatActivity() {
    val mAct: BaseActivity = this@BaseActivity
    lateinit var mApp: MyApplication
    lateinit var ST: SingletonClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApp = MyApplication.app()
        // The non-null assertion throws if the application has no singleton yet.
        ST = mApp.singleton!!
    }

    override fun onResume() {
        super.onResume()
        toolbarClicks()
    }

    private fun toolbarClicks() {
    }

}
