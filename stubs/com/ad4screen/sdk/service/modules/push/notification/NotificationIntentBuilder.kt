// Stand-in for the not-served legacy push SDK's notification intent builder: the action intent of a
// push payload opens the payload's link (a4surl), or the app when the push carries none.
package com.ad4screen.sdk.service.modules.push.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object NotificationIntentBuilder {

    @JvmStatic
    fun buildActionIntent(context: Context, payload: Bundle?): Intent? {
        val url = payload?.getString("a4surl")
        val intent = if (url.isNullOrEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        }
        return intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
