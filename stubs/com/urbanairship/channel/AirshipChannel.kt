// Stand-in for the not-served Airship SDK (com.urbanairship.channel): the device channel with a locally
// made id and the attributes the app edits; UAirship.takeOff makes the channel, and its listeners hear of
// it on the main thread once the app's own start is through.
package com.urbanairship.channel

import java.util.UUID

fun interface AirshipChannelListener {
    fun onChannelCreated(channelId: String)
}

class AirshipChannel {

    var id: String? = null
        private set

    private val attributes = mutableMapOf<String, String>()
    private val listeners = mutableListOf<AirshipChannelListener>()

    internal fun create() {
        id = UUID.randomUUID().toString()
    }

    internal fun tellCreated() {
        id?.let { channelId -> listeners.forEach { it.onChannelCreated(channelId) } }
    }

    fun addChannelListener(listener: AirshipChannelListener) {
        listeners.add(listener)
    }

    @Synchronized
    fun getAttributes(): Map<String, String> = attributes.toMap()

    fun editAttributes() = AttributeEditor()

    inner class AttributeEditor {
        private val set = mutableMapOf<String, String>()
        private val removed = mutableSetOf<String>()

        fun setAttribute(key: String, value: String) = apply { set[key] = value; removed.remove(key) }
        fun removeAttribute(key: String) = apply { removed.add(key); set.remove(key) }

        fun apply() {
            synchronized(this@AirshipChannel) {
                removed.forEach { attributes.remove(it) }
                attributes.putAll(set)
            }
        }
    }
}

/** Channel capture (copying the channel id to the clipboard on demand); only its switch is kept. */
class ChannelCapture {
    var isEnabled: Boolean = false
}
