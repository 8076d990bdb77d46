// Stand-in for the not-served Airship SDK (com.urbanairship.push): keeps the push settings and listeners
// the app sets, and hands each push that AirshipFirebaseIntegration passes in to them; a push that
// carries a message-center id also lands in the MessageCenter stand-in's inbox.
package com.urbanairship.push

import android.app.NotificationManager
import android.content.Context
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.push.notifications.NotificationProvider
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

fun interface PushListener {
    fun onPushReceived(message: PushMessage, notificationPosted: Boolean)
}

fun interface PushTokenListener {
    fun onPushTokenUpdated(token: String)
}

interface NotificationListener {
    fun onNotificationPosted(notificationInfo: NotificationInfo)
    fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean
    fun onNotificationForegroundAction(notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo): Boolean
    fun onNotificationBackgroundAction(notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo)
    fun onNotificationDismissed(notificationInfo: NotificationInfo)
}

class NotificationInfo(val message: PushMessage, val notificationId: Int)

class NotificationActionButtonInfo(val buttonId: String, val isForeground: Boolean)

/**
 * A push as the stand-in reads it from the push data: "title" and "alert" are its texts,
 * "message_id" names a message-center message (with "message_url" as its body), every other key
 * is an extra.
 */
class PushMessage(private val data: Map<String, String>) {
    val title: String? get() = data[KEY_TITLE]
    val alert: String? get() = data[KEY_ALERT]
    val richPushMessageId: String? get() = data[KEY_MESSAGE_ID]
    val extras: Map<String, String> get() = data

    fun getExtra(key: String): String? = data[key]

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_ALERT = "alert"
        const val KEY_MESSAGE_ID = "message_id"
        const val KEY_MESSAGE_URL = "message_url"
    }
}

class PushManager {

    var userNotificationsEnabled: Boolean = false
    var notificationListener: NotificationListener? = null
    /**
     * Null until the app sets a provider, so this stub posts no notification before then, unlike
     * the Airship SDK, whose PushManager falls back to its own default notification provider.
     */
    var notificationProvider: NotificationProvider? = null
    var pushToken: String? = null
        private set

    private val pushListeners = CopyOnWriteArrayList<PushListener>()
    private val tokenListeners = CopyOnWriteArrayList<PushTokenListener>()
    private val nextNotificationId = AtomicInteger(1)

    fun addPushListener(listener: PushListener) {
        pushListeners.add(listener)
    }

    fun removePushListener(listener: PushListener) {
        pushListeners.remove(listener)
    }

    fun addPushTokenListener(listener: PushTokenListener) {
        tokenListeners.add(listener)
    }

    internal fun onNewToken(token: String) {
        if (token == pushToken) return
        pushToken = token
        tokenListeners.forEach { it.onPushTokenUpdated(token) }
    }

    internal fun onPush(context: Context, message: PushMessage) {
        val privacy = UAirship.shared().privacyManager
        if (!privacy.isEnabled(PrivacyManager.Feature.PUSH)) return
        if (message.richPushMessageId != null && privacy.isEnabled(PrivacyManager.Feature.MESSAGE_CENTER)) {
            MessageCenter.shared().inbox.add(message)
        }
        var posted = false
        val notification = if (userNotificationsEnabled) notificationProvider?.onCreateNotification(context, message) else null
        if (notification != null) {
            val id = nextNotificationId.getAndIncrement()
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(id, notification)
            posted = true
            notificationListener?.onNotificationPosted(NotificationInfo(message, id))
        }
        pushListeners.forEach { it.onPushReceived(message, posted) }
    }
}
