/*
 * Represents a response that is a plain array of shopping lists; toEntity converts each element
 * and silently drops lists lacking id, name or modifiedAt.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList

@Keep
class RemoteShoppingListResponseWrapper : ArrayList<RemoteShoppingListResponse>() {
    companion object {
        fun RemoteShoppingListResponseWrapper.toEntity(): List<ShoppingList> =
            mapNotNull { with(RemoteShoppingListResponse) { it.toEntity() } }
    }
}
