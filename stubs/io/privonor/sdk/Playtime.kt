// Stand-in for the games offer wall SDK's missing public API (not served): initialises against the app's SDK hash,
// keeps the user's options and profile, and opens its offer wall as a local page (PlaytimeCatalogActivity).
package io.privonor.sdk

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import io.privonor.core.net.ExecutorTasks
import io.privonor.core.net.PlaytimeChannel
import io.privonor.core.net.PlaytimeEvent
import io.privonor.core.net.PlaytimeInitialisationState
import io.privonor.sdk.internal.SdkContextProvider
import java.util.Date

interface PlaytimeInitialisationListener {
    fun onInitialisationFinished()
    fun onInitialisationError(exception: Exception?)
}

open class PlaytimeException(message: String) : Exception(message)

class PlaytimeNotInitializedException : PlaytimeException("notInitialized")

enum class PlaytimeGender { MALE, FEMALE }

class PlaytimeOptions {
    var userId: String? = null
        private set

    fun setUserId(userId: String): PlaytimeOptions = apply { this.userId = userId }
}

/** The values sent with each event: the app's hash and the user id. */
data class PlaytimeParams(val sdkHash: String, val userId: String?)

/** Giving the profile needs an initialised SDK. */
class PlaytimeUserProfile(val gender: PlaytimeGender, val birthDate: Date) {
    init {
        if (!Playtime.isInitialized()) throw PlaytimeNotInitializedException()
        Playtime.userProfile = this
    }
}

object Playtime {
    private var params: PlaytimeParams? = null
    internal var userProfile: PlaytimeUserProfile? = null
    internal val events = mutableListOf<PlaytimeEvent>()

    /** An empty hash is an error the listener gets; a second init while one runs throws. */
    @JvmStatic
    fun init(context: Context, sdkHash: String, options: PlaytimeOptions, listener: PlaytimeInitialisationListener) {
        SdkContextProvider.setContext(context)
        PlaytimeInitialisationState.setListener(listener)
        PlaytimeInitialisationState.startInitialising()
        ExecutorTasks.runInBackground {
            if (TextUtils.isEmpty(sdkHash)) {
                PlaytimeInitialisationState.notifyError(PlaytimeException("invalidHash"))
            } else {
                params = PlaytimeParams(sdkHash, options.userId)
                PlaytimeInitialisationState.markReady()
                PlaytimeInitialisationState.notifySuccess()
            }
        }
    }

    @JvmStatic
    fun isInitialized(): Boolean = PlaytimeInitialisationState.isInitialised

    /** Whether the user allowed usage access (the offer wall counts play time with it). */
    @JvmStatic
    fun hasAcceptedUsagePermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    @JvmStatic
    fun getCatalogIntent(context: Context): Intent {
        val current = params ?: throw PlaytimeNotInitializedException()
        return Intent(context, PlaytimeCatalogActivity::class.java).putExtra("userId", current.userId)
    }

    @JvmStatic
    fun sendUserEvent(context: Context, eventId: Int, extras: Map<String, Any>?) {
        val current = params ?: throw PlaytimeNotInitializedException()
        val event = PlaytimeEvent("user_event_$eventId", PlaytimeChannel.USER, extras ?: emptyMap(), emptyMap(), current)
        synchronized(events) { events.add(event) }
        Log.d("Playtime", "event ${event.name}")
    }
}

/** The offer wall: a local page for the user. */
class PlaytimeCatalogActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Games\nPlayer ${intent.getStringExtra("userId").orEmpty()}\nNo offers yet." })
    }
}
