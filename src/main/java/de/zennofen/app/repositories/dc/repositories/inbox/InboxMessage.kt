/*
 * Room table row for one inbox message, also observable for data binding and Serializable. Its
 * primary key is not passed in but computed once in the init block from card number, title and
 * timestamp. Equality and hashing follow that computed key.
 */
package de.zennofen.app.repositories.dc.repositories.inbox

import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.io.Serializable
import java.util.Calendar
import java.util.Date

@Entity(tableName = "InboxMessage")
@TypeConverters(DatabaseConverters::class)
class InboxMessage(
    var cardNumber: String,
    var title: String,
    var message: String,
    var date: Date,
    var icon: String,
    var msgDisplayType: String,
    var externalId: String,
    var expiryDate: Date = defaultExpiryDate
) : BaseObservable(), Serializable {

    /**
     * The getter recomputes on every read, so each access gives the current moment plus one
     * calendar year rather than a single value shared by all messages.
     */
    companion object {
        // One year from now
        val defaultExpiryDate: Date
            get() = with(Calendar.getInstance()) {
                set(Calendar.YEAR, get(Calendar.YEAR) + 1)
                time
            }
    }

    /**
     * Value of the accengage "id"-field
     */
    var accengageId: String? = null

    /**
     * Can contain a URL to an image.
     */
    var image: String? = null

    var buttonDeeplinkLabel: String? = null
    var buttonDeeplink: String? = null

    var messageDeeplinkLabel: String? = null
    var messageDeeplink: String? = null

    var isRead: Boolean = false
    var isDeleted: Boolean = false

    /**
     * Declared without an initializer because init always sets it to native, whatever
     * msgDisplayType holds, so callers such as the builder must overwrite it after construction.
     */
    var displayType: String

    @PrimaryKey
    var id: Int

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // InboxMessage.
        if (InboxMessage::class.java != other?.javaClass) return false

        other as InboxMessage
        if (cardNumber != other.cardNumber) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Returning the derived id keeps hashing consistent with equals, because equal messages always
     * share the id.
     */
    override fun hashCode(): Int {
        return id
    }

    protected fun key(): String = this.cardNumber + "_" + this.title + "_" + this.date.time

    /**
     * The id is fixed here, and later changes to title, date or cardNumber leave it unchanged.
     * Example: card A, title Hi and date millis 1000 give key A_Hi_1000, and its String hash
     * becomes the id. Another message with the same three values gets the same id.
     */
    init {
        id = key().hashCode()
        displayType = "native"
    }
}
