/*
 * Room data access for InboxMessage rows, with reads scoped by card number. An insert keeps the
 * existing row when the id conflicts, and the list read is observable LiveData. Two bulk deletes
 * prune messages missing from a kept accengage id list or past their expiry date.
 */
package de.zennofen.app.repositories.dc.repositories.inbox

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.Date

@Dao
abstract class InboxMessageDao {

    /**
     * A message whose derived id already exists is dropped, so the stored row keeps its read and
     * deleted flags.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(inboxMessage: InboxMessage)

    @Update
    abstract fun update(inboxMessage: InboxMessage)

    @Delete
    abstract fun delete(inboxMessage: InboxMessage)

    /**
     * Emits again whenever the table changes, with the newest date first.
     */
    @Query("SELECT * FROM InboxMessage WHERE cardNumber = :cardNumber AND isDeleted = :isDeleted ORDER BY date DESC")
    abstract fun getInboxMessages(cardNumber: String, isDeleted: Boolean): LiveData<List<InboxMessage>>

    @Query("SELECT * FROM InboxMessage WHERE cardNumber = :cardNumber AND accengageId = :messageId LIMIT 1")
    abstract fun getInboxMessageById(cardNumber: String, messageId: String): InboxMessage

    @Query("SELECT COUNT(id) FROM InboxMessage WHERE cardNumber = :cardNumber AND accengageId = :messageId")
    abstract fun getInboxMessageCountById(cardNumber: String, messageId: String): Int

    // Removes all accengage messages whose ids are not in the given list of ids to keep.
    @Query("DELETE FROM InboxMessage WHERE accengageId IS NOT NULL AND accengageId NOT IN (:accengageIdList)")
    abstract fun deleteOldAccengageMessages(accengageIdList: List<String>)

    /**
     * Removes only rows strictly earlier than the given value, across all card numbers. The
     * comparison uses the values stored through DatabaseConverters.
     */
    @Query("DELETE FROM InboxMessage WHERE expiryDate < :today")
    abstract fun deleteExpiredMessages(today: Date)
}
