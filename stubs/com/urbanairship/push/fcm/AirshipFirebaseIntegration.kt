// Stand-in for the not-served Airship SDK (com.urbanairship.push.fcm): hands FCM messages and tokens on
// to the PushManager stand-in (ignored while the stand-in is not flying).
package com.urbanairship.push.fcm

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage

object AirshipFirebaseIntegration {

    @JvmStatic
    fun processMessageSync(context: Context, message: RemoteMessage) {
        if (!UAirship.isFlying()) return
        UAirship.shared().pushManager.onPush(context, PushMessage(HashMap(message.data)))
    }

    @JvmStatic
    fun processNewToken(context: Context, token: String) {
        if (!UAirship.isFlying()) return
        UAirship.shared().pushManager.onNewToken(token)
    }
}
