/*
 * Describes one recently added entry as received remotely, with every field optional, and converts
 * it to the local entry type.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListLastAddedEntry

@Keep
data class RemoteShoppingListLastAddedEntryResponse(
	val name: String? = null,
	val referencedProductId: Long? = null,
	val imageUrl: String? = null,
	val lastAddedAt: String? = null,
	val sortOrder: Int? = null,
) {
	companion object {
		/**
		 * Returns null as soon as name or lastAddedAt is missing, because each elvis return exits
		 * before the entry is built. The other three fields pass through even when null.
		 */
		fun RemoteShoppingListLastAddedEntryResponse.toEntity(): ShoppingListLastAddedEntry? {
			return ShoppingListLastAddedEntry(
				name = name ?: return null,
				referencedProductId = referencedProductId,
				imageUrl = imageUrl,
				lastAddedAt = lastAddedAt ?: return null,
				sortOrder = sortOrder,
			)
		}
	}
}
