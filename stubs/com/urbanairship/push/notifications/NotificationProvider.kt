// Stand-in for the not-served Airship SDK (com.urbanairship.push.notifications): the hook through which
// the app builds the notification for a push; the PushManager stand-in posts what it returns (null: none).
package com.urbanairship.push.notifications

import android.app.Notification
import android.content.Context
import com.urbanairship.push.PushMessage

interface NotificationProvider {
    fun onCreateNotification(context: Context, message: PushMessage): Notification?
}
