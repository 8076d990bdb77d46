/*
 * Handles incoming push intents as a GCMHandler and passes each one to the A4S push processing. If
 * the A4S instance reports push notifications as locked, the intent is ignored.
 */
package de.zennofen.app.utils.accengage

import android.content.Context
import android.content.Intent
import android.util.Log

import com.ad4screen.sdk.A4S
import com.ad4screen.sdk.GCMHandler

class AccengagePushHandler : GCMHandler() {
    companion object {
        private val TAG = AccengagePushHandler::class.java.canonicalName
    }

    override fun processPush(context: Context, intent: Intent) {
        Log.d(TAG, "processPush")
        val a4s = A4S.get(context)
        if (!a4s.isPushNotificationLocked)
            processA4SPush(context, intent)
    }
}
