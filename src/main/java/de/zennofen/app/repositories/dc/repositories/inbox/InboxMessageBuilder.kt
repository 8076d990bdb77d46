/*
 * Fluent builder that collects inbox message fields and turns them into an InboxMessage in create,
 * resolving string resource ids through the given Context. Each setter changes the builder and
 * returns it for chaining. create reads the current card number from SessionManager and copies the
 * collected values onto a new message. The builder keeps its state, so it can produce several
 * messages.
 */
package de.zennofen.app.repositories.dc.repositories.inbox

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import de.zennofen.app.utils.SessionManager
import java.util.Date

class InboxMessageBuilder(private val context: Context) {

    private var title: String = ""
    private var message: String = ""
    /**
     * Set when the builder is constructed. Repeated create calls with an unchanged card, title and
     * date therefore yield messages with the same derived id, and the DAO's ignore-on-conflict
     * insert keeps only the first.
     */
    private var date: Date = Date()
    /**
     * Default icon name. setIcon with a null Uri restores this same value.
     */
    private var icon: String =  "svg_mail"
    private var isRead: Boolean = false
    private var isDeleted: Boolean = false
    /**
     * Null makes create substitute InboxMessage.defaultExpiryDate, which is evaluated at create
     * time, not when the builder is constructed.
     */
    private var expiryDate: Date? = null

    private var accengageId: String? = null
    private var externalId: String = ""
    private var displayType: String = "native"
    private var image: String? = null
    private var mgmCode: String? = null

    // Button Deeplink
    private var buttonDeeplinkLabel: String? = null
    private var buttonDeeplink: String? = null

    // Message Deeplink
    private var messageDeeplinkLabel: String? = null
    private var messageDeeplink: String? = null


    fun setTitle(title: String) : InboxMessageBuilder {
        this.title = title
        return this
    }

    /**
     * The resource is resolved at call time with the Context's current resources, so the stored
     * title is plain text from then on.
     */
    fun setTitle(@StringRes titleResID: Int) : InboxMessageBuilder {
        title = context.getString(titleResID)
        return this
    }

    fun setMessage(message: String) : InboxMessageBuilder {
        this.message = message
        return this
    }

    fun setMessage(@StringRes messageResID: Int) : InboxMessageBuilder {
        message = context.getString(messageResID)
        return this
    }

    fun setDate(date: Date) : InboxMessageBuilder {
        this.date = date
        return this
    }

    fun setIcon(iconName: String) : InboxMessageBuilder {
        this.icon = iconName
        return this
    }

    fun setIcon(iconUrl: Uri?) : InboxMessageBuilder {
        this.icon = iconUrl?.toString() ?: "svg_mail"
        return this
    }

    fun setIsRead(isRead: Boolean) : InboxMessageBuilder {
        this.isRead = isRead
        return this
    }

    fun setIsDeleted(isDeleted: Boolean) : InboxMessageBuilder {
        this.isDeleted = isDeleted
        return this
    }

    fun setImage(imageName: String) : InboxMessageBuilder {
        this.image = imageName
        return this
    }

    /**
     * A null Uri clears any image set earlier, unlike setIcon, which falls back to a default name.
     */
    fun setImage(imageUrl: Uri?) : InboxMessageBuilder {
        this.image = imageUrl?.toString()
        return this
    }

    fun setAccengageId(accengageId: String) : InboxMessageBuilder {
        this.accengageId = accengageId
        return this
    }

    fun setExternalId(externalId: String) : InboxMessageBuilder {
        this.externalId = externalId
        return this
    }

    fun setDisplayType(displayType: String) : InboxMessageBuilder {
        this.displayType = displayType
        return this
    }

    fun setMgmCode(mgmCode: String) : InboxMessageBuilder {
        this.mgmCode = mgmCode
        return this
    }

    fun setButtonDeeplink(label: String?, deeplink: String?) : InboxMessageBuilder {
        this.buttonDeeplinkLabel = label
        this.buttonDeeplink = deeplink
        return this
    }

    /**
     * Both ids are looked up as string resources, including the deeplink target itself.
     */
    fun setButtonDeeplink(@StringRes labelResID: Int, @StringRes deeplinkResID: Int) : InboxMessageBuilder {
        this.buttonDeeplinkLabel = context.getString(labelResID)
        this.buttonDeeplink = context.getString(deeplinkResID)
        return this
    }

    fun setMessageDeeplink(label: String?, deeplink: String?) : InboxMessageBuilder {
        this.messageDeeplinkLabel = label
        this.messageDeeplink = deeplink
        return this
    }

    fun setMessageDeeplink(@StringRes labelResID: Int, @StringRes deeplinkResID: Int) : InboxMessageBuilder {
        this.messageDeeplinkLabel = context.getString(labelResID)
        this.messageDeeplink = context.getString(deeplinkResID)
        return this
    }

    // Sets the message expiry date; null falls back to the default expiry date on create
    fun setExpiryDate(expiryDate: Date?) : InboxMessageBuilder {
        this.expiryDate = expiryDate
        return this
    }

    /**
     * Only the constructor parameters take part in the derived id. Everything else is copied onto
     * the finished object below.
     */
    fun create() : InboxMessage {
        val message = InboxMessage(
            cardNumber = SessionManager.userCardNumber,
            title = title,
            message = message,
            date = date,
            icon = icon,
            msgDisplayType = displayType,
            externalId = externalId,
            expiryDate = expiryDate ?: InboxMessage.defaultExpiryDate
        )

        message.image = image
        message.buttonDeeplinkLabel = buttonDeeplinkLabel
        message.buttonDeeplink = buttonDeeplink
        message.messageDeeplinkLabel = messageDeeplinkLabel
        message.messageDeeplink = messageDeeplink
        message.accengageId = accengageId

        // Replaces the native value that InboxMessage's init block forces, so the builder's
        // display type takes effect.
        message.displayType = displayType
        message.isRead = isRead
        message.isDeleted = isDeleted
        message.externalId = externalId
        return message
    }
}
