// Stand-in for the not-served legacy push SDK's notification launcher: starts the intent a tapped
// notification stands for.
package com.ad4screen.sdk

import android.content.Context
import android.content.Intent

object NotificationLauncher {

    @JvmStatic
    fun launch(context: Context, intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
