// Stand-in for the not-served legacy push SDK's inbox (com.ad4screen.sdk.Inbox, Message): the
// messages A4S keeps for the app, with the read and archived marks the app sets.
package com.ad4screen.sdk

/**
 * The messages the stand-in keeps; they are added by addMessage.
 */
class Inbox {
    private val messages = mutableListOf<Message>()

    fun addMessage(message: Message) { messages.add(message) }

    fun countMessages(): Int = messages.size

    fun getMessage(index: Int, callback: A4S.MessageCallback) {
        if (index in messages.indices) callback.onResult(messages[index], index)
        else callback.onError(404, "no message at $index")
    }
}

class Message(
    val id: String,
    val title: String?,
    val body: String?,
    val sendDate: java.util.Date? = null,
    val urlIcon: String? = null,
    val isOutdated: Boolean = false,
    private val customParameters: HashMap<String, String> = hashMapOf(),
    private val buttons: List<Button> = emptyList()
) {
    class Button(val id: String, val title: String?, val customParameters: HashMap<String, String> = hashMapOf())

    var isArchived = false
    var isRead = false
        private set

    fun setRead(read: Boolean) { isRead = read }
    fun getCustomParameters(): HashMap<String, String> = customParameters
    fun countButtons(): Int = buttons.size
    fun getButton(index: Int): Button = buttons[index]
}
