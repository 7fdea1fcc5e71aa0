/*
 * Wraps SharedPreferences for string, boolean and int values plus removal, all in the one private
 * file named by PREF_FILE. Every call opens the file from the given context. Writes go through
 * apply, so they return before reaching disk, while later reads in the same process already see
 * the new value.
 */
package com.dorvimex.prep.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the app's saved values (user, login flag, counts) in one private preferences file.
 */
open class PrefManager : Methods() {

    /**
     * Throws NullPointerException when context is null; getSharedPreferences hands back the same
     * cached instance for a name, so opening it on each call is cheap.
     */
    private fun prefs(context: Context?): SharedPreferences =
        context!!.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    fun setMyStringPref(context: Context?, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    /**
     * defValue is returned when the key is absent; a key stored with another type makes getString
     * throw ClassCastException.
     */
    fun getMyStringPref(context: Context?, key: String, defValue: String?): String? =
        prefs(context).getString(key, defValue)

    fun setMyBooleanPref(context: Context?, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun getMyBooleanPref(context: Context?, key: String, defValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defValue)

    fun setMyIntPref(context: Context?, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    fun getMyIntPref(context: Context?, key: String, defValue: Int): Int =
        prefs(context).getInt(key, defValue)

    fun removePref(context: Context?, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    companion object {
        private const val PREF_FILE = "prep_prefs"
    }
}
