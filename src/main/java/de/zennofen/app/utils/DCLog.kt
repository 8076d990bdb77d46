package de.zennofen.app.utils

import android.util.Log
import de.zennofen.app.BuildConfig

/**
 * Debug logging that only writes in debug builds.
 */
object DCLog {

    fun d(tag: String, message: String) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, message)
        }
    }
}
