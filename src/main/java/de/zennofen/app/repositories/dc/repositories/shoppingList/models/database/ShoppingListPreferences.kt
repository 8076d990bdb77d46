/*
 * Room entity holding one card's display settings for one shopping list, keyed by the cardNumber
 * and shoppingListId pair. displayStyle stores a ShoppingListDisplayPreference ordinal: default
 * writes GROUPED's ordinal, and getDisplayStyle turns the stored number back into the enum.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.database

import androidx.annotation.Keep
import androidx.room.Entity

@Keep
@Entity(tableName = "ShoppingListPreferences",
    primaryKeys = ["cardNumber", "shoppingListId"]
)
data class ShoppingListPreferences(
    val cardNumber: String,
    val shoppingListId: Long,
    val categoryOrder: List<Int>,
    val displayStyle: Int
){
    companion object{
        fun default(cardNumber: String, shoppingListId: Long): ShoppingListPreferences {
            return ShoppingListPreferences(
                cardNumber = cardNumber,
                shoppingListId = shoppingListId,
                categoryOrder = emptyList(),
                displayStyle = ShoppingListDisplayPreference.GROUPED.ordinal
            )
        }

        fun ShoppingListPreferences.getDisplayStyle(): ShoppingListDisplayPreference {
            // Any number with no matching ordinal, such as -1 or one past the last entry, falls
            // back to GROUPED.
            return ShoppingListDisplayPreference.entries.firstOrNull { it.ordinal == displayStyle }?: ShoppingListDisplayPreference.GROUPED
        }
    }
}
