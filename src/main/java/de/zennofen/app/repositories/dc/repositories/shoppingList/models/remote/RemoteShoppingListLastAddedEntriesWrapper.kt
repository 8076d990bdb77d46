/*
 * Holds the remote list of recently added shopping list entries and converts it into local
 * ShoppingListLastAddedEntry records.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListLastAddedEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteShoppingListLastAddedEntryResponse.Companion.toEntity

@Keep
data class RemoteShoppingListLastAddedEntriesWrapper(
	val lastAddedEntries: List<RemoteShoppingListLastAddedEntryResponse>,
) {
	companion object {
		/**
		 * Returns null when the wrapper is null. Otherwise any entry missing a name or lastAddedAt
		 * is skipped, so three entries with one unnamed give a two-item list.
		 */
		fun RemoteShoppingListLastAddedEntriesWrapper?.toLocal(): List<ShoppingListLastAddedEntry>? =
			this?.lastAddedEntries?.mapNotNull { it.toEntity() }
	}
}
