/*
 * A process-wide holder for a private preferences file named after the package. It is built by
 * initialize and reached through getInstance, which throws until initialize has run.
 */
package com.common.module.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one SharedPreferences file, set up by the application's onCreate.
 */
class AppPref private constructor(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getValue(key: String, defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    /** Stores a String, Boolean or Int under key. */
    fun setValue(key: String, value: Any) {
        val editor = sharedPreferences.edit()
        // A value that is not a String, Boolean or Int matches no branch, so nothing is written
        // for it.
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
        }
        // apply writes to disk in the background, while reads through this instance see the new
        // value at once.
        editor.apply()
    }

    companion object {
        private var appPref: AppPref? = null

        @JvmStatic
        fun initialize(context: Context) {
            // Keeping the application context stops the singleton from holding an activity. A
            // second call replaces the instance.
            appPref = AppPref(context.applicationContext)
        }

        @JvmStatic
        fun getInstance(): AppPref = appPref ?: throw IllegalStateException("AppPref.initialize was not called")

        @JvmStatic
        fun get(key: String, defaultValue: Boolean): Boolean = getInstance().getValue(key, defaultValue)
    }
}
