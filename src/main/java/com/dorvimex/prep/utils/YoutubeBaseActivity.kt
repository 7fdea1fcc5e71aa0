/*
 * Open AppCompatActivity base whose onCreate does nothing beyond the superclass.
 */
package com.dorvimex.prep.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class YoutubeBaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
