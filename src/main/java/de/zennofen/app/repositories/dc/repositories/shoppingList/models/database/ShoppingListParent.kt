/*
 * Room entity for a shopping list's root row in the ShoppingListRoot table, keyed by id. Its
 * companion extension setModified returns a copy flagged as modified and stamped with the current
 * local time.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

@Keep
@Entity(tableName = "ShoppingListRoot")
data class ShoppingListParent(
    @PrimaryKey val id: Long,
    val name: String,
    val template: String?,
    val allowedListsRemaining: Int?,
    val allowedEntriesRemaining: Int?,
    val isModified: Boolean,
    val modifiedAt: String
) {
    companion object{
        fun ShoppingListParent.setModified(): ShoppingListParent {
            val modifiedAt = OffsetDateTime.now()
                .format(DateTimeFormatter.ISO_DATE_TIME)
            // copy leaves the receiver unchanged, so callers must keep and save the returned
            // instance.
            return this.copy(isModified = true, modifiedAt = modifiedAt)
        }
    }
}
