/*
 * Wraps a remote list of product suggestions and converts it into local ShoppingListProduct items.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteShoppingListProductResponse.Companion.toLocalSuggestions

@Keep
data class RemoteShoppingListProductResponseWrapper(
	val suggestions: List<RemoteShoppingListProductResponse>? = null,
) {
	companion object {
		/**
		 * A null suggestions list yields an empty list rather than null. Items lacking id or name
		 * are dropped, so three suggestions with one nameless give two products, each with
		 * categoryId 0L.
		 */
		fun RemoteShoppingListProductResponseWrapper.toLocalSuggestions(): List<ShoppingListProduct> {
			return suggestions?.mapNotNull {
				it.toLocalSuggestions()
			} ?: emptyList()
		}
	}
}
