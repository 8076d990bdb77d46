// Stand-in for the recommendation feed SDK's missing entry points (not served): registration with the app's key,
// test mode and test location, and the address of the feed (a setting: system property "apiOutbrainFeedUrl").
package com.fentario.OBSDK

import android.content.Context
import android.util.TypedValue

class OutbrainException(message: String) : Exception(message)

object Outbrain {
    private var installationKey: String? = null
    var testMode = false
        private set
    var testLocation: String? = null
        private set

    private var setFeedUrl: String? = null

    /** Read at each load, so that the setting can change while the process runs. */
    @JvmStatic
    var feedUrl: String
        get() = setFeedUrl ?: System.getProperty("apiOutbrainFeedUrl")?.takeIf { it.isNotEmpty() } ?: "https://feed.example/widget"
        set(value) { setFeedUrl = value }

    /** An empty key is refused. */
    @JvmStatic
    fun register(context: Context, installationKey: String) {
        if (installationKey.isEmpty()) throw OutbrainException("Installation key is missing")
        this.installationKey = installationKey
    }

    @JvmStatic
    fun SDKInitialized(): Boolean = installationKey != null

    @JvmStatic
    fun setTestMode(testMode: Boolean) {
        this.testMode = testMode
    }

    @JvmStatic
    fun testLocation(location: String) {
        testLocation = location
    }
}

object OBUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
