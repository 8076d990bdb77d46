// Stand-in for the not-served Airship SDK (com.urbanairship.messagecenter): the message center with a
// local inbox (a message list held on the device, filled from pushes that carry a message id and from
// the messages the stand-in server holds for the device), its read/delete state, inbox listeners and
// the show-message-center hook.
package com.urbanairship.messagecenter

import android.os.Handler
import android.os.Looper
import com.urbanairship.push.PushMessage
import org.json.JSONArray
import java.net.URL
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

fun interface InboxListener {
    fun onInboxUpdated()
}

class MessageCenter private constructor() {

    fun interface OnShowMessageCenterListener {
        fun onShowMessageCenter(messageId: String?): Boolean
    }

    val inbox = Inbox()

    private var onShowMessageCenterListener: OnShowMessageCenterListener? = null

    fun setOnShowMessageCenterListener(listener: OnShowMessageCenterListener?) {
        onShowMessageCenterListener = listener
    }

    /** Asks the app's listener to show the message; returns whether it did. */
    @JvmOverloads
    fun showMessageCenter(messageId: String? = null): Boolean =
        onShowMessageCenterListener?.onShowMessageCenter(messageId) ?: false

    companion object {
        private val instance = MessageCenter()

        @JvmStatic
        fun shared(): MessageCenter = instance
    }
}

class Inbox internal constructor() {

    private val list = mutableListOf<Message>()
    private val listeners = CopyOnWriteArrayList<InboxListener>()

    fun addListener(listener: InboxListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: InboxListener) {
        listeners.remove(listener)
    }

    /** Messages not deleted, newest first. */
    val messages: List<Message>
        @Synchronized get() = list.filter { !it.isDeleted }.sortedByDescending { it.sentDate }

    val unreadMessages: List<Message>
        get() = messages.filter { !it.isRead }

    val unreadCount: Int
        get() = unreadMessages.size

    val count: Int
        get() = messages.size

    @Synchronized
    fun getMessage(messageId: String?): Message? = list.firstOrNull { it.messageId == messageId && !it.isDeleted }

    fun markMessagesRead(messageIds: Set<String>) {
        var changed = false
        synchronized(this) {
            list.filter { it.messageId in messageIds && !it.isRead }.forEach { it.isRead = true; changed = true }
        }
        if (changed) notifyUpdated()
    }

    fun deleteMessages(messageIds: Set<String>) {
        var changed = false
        synchronized(this) {
            list.filter { it.messageId in messageIds && !it.isDeleted }.forEach { it.isDeleted = true; changed = true }
        }
        if (changed) notifyUpdated()
    }

    internal fun add(push: PushMessage) {
        val id = push.richPushMessageId ?: return
        synchronized(this) {
            if (list.any { it.messageId == id }) return
            list.add(
                Message(
                    this,
                    id,
                    push.title ?: push.alert ?: "",
                    push.getExtra(PushMessage.KEY_MESSAGE_URL),
                    push.extras.filterKeys { it != PushMessage.KEY_MESSAGE_ID },
                    Date(),
                    push.getExtra(KEY_EXPIRY)?.toLongOrNull()?.let { Date(it) }
                )
            )
        }
        notifyUpdated()
    }

    /**
     * Loads the device's messages from the stand-in server (setting "airship.baseUrl", GET messages: message_id,
     * title, message_url, extra) off the main thread; new ones join the list, those read or deleted here stay so,
     * and the listeners are told on the main thread. Nothing happens while the setting is unset or the server is away.
     */
    fun fetchMessages() {
        val base = System.getProperty("airship.baseUrl").orEmpty()
        if (base.isEmpty()) return
        thread(isDaemon = true, name = "airship-inbox") {
            val fetched = try {
                JSONArray(URL(base + "messages").readText())
            } catch (e: Exception) {
                return@thread
            }
            synchronized(this) {
                for (i in 0 until fetched.length()) {
                    val m = fetched.getJSONObject(i)
                    val id = m.getString("message_id")
                    if (list.any { it.messageId == id }) continue
                    val extra = m.optJSONObject("extra")
                    val extras = extra?.keys()?.asSequence()?.associateWith { extra.getString(it) }.orEmpty()
                    list.add(Message(this, id, m.getString("title"), m.optString("message_url").ifEmpty { null }, extras, Date(), null))
                }
            }
            Handler(Looper.getMainLooper()).post { notifyUpdated() }
        }
    }

    private fun notifyUpdated() {
        listeners.forEach { it.onInboxUpdated() }
    }

    companion object {
        /** Push extra holding the message's expiry as epoch milliseconds. */
        const val KEY_EXPIRY = "expiry"
    }
}

class Message internal constructor(
    private val inbox: Inbox,
    val messageId: String,
    val title: String,
    val messageBodyUrl: String?,
    val extrasMap: Map<String, String>,
    val sentDate: Date,
    val expirationDate: Date?
) {
    var isRead: Boolean = false
        internal set
    var isDeleted: Boolean = false
        internal set

    fun markRead() = inbox.markMessagesRead(setOf(messageId))

    fun delete() = inbox.deleteMessages(setOf(messageId))
}
