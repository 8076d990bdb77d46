/*
 * Describes one remote shopping list product and offers two conversions to ShoppingListProduct
 * that differ only in the category they assign.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct

@Keep
data class RemoteShoppingListProductResponse(
	val id: Long? = null,
	val name: String? = null,
	val imageUrl: String? = null,
	val sortOrder: Int? = null,
) {
	companion object {
		/**
		 * Assigns the categoryId supplied by the caller and yields null if id or name is absent.
		 */
		fun RemoteShoppingListProductResponse.toEntity(
			categoryId: Long,
		): ShoppingListProduct? {
			return ShoppingListProduct(
				id = id ?: return null,
				categoryId = categoryId,
				imageUrl = imageUrl,
				sortOrder = sortOrder,
				name = name ?: return null,
			)
		}

		/**
		 * Follows the same null rules as toEntity, but categoryId is always 0L instead of a value
		 * supplied by the caller.
		 */
		fun RemoteShoppingListProductResponse.toLocalSuggestions(): ShoppingListProduct? {
			return ShoppingListProduct(
				id = id ?: return null,
				categoryId = 0L,
				imageUrl = imageUrl,
				sortOrder = sortOrder,
				name = name ?: return null,
			)
		}
	}
}
