// Stand-in for the not-served legacy push SDK's push handler base (com.ad4screen.sdk.GCMHandler):
// processPush is the hook a subclass overrides; processA4SPush keeps the push's intent as the
// SDK's push intent unless pushes are locked or turned off.
package com.ad4screen.sdk

import android.content.Context
import android.content.Intent

open class GCMHandler {

    open fun processPush(context: Context, intent: Intent) {
        processA4SPush(context, intent)
    }

    fun processA4SPush(context: Context, intent: Intent) {
        val a4s = A4S.get(context)
        if (!a4s.isPushNotificationLocked && a4s.pushEnabled) a4s.setPushIntent(intent)
    }
}
