/*
 * Builds the request body for updating a shopping list remotely from a locally stored
 * ShoppingList. It copies name, template and modifiedAt from the list's parent and converts each
 * entry through RemoteUpdateShoppingListEntryRequest.fromLocalEntry.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList

@Keep
data class RemoteUpdateShoppingListRequest(
    val name: String,
    val template: String? = null,
    val modifiedAt: String,
    val entries: List<RemoteUpdateShoppingListEntryRequest>,
) {

    companion object {

        fun fromLocalShoppingList(shoppingList: ShoppingList): RemoteUpdateShoppingListRequest {
            // Example: entry A is modified, B is modified but removed, and C is unmodified. Only
            // A's request is sent. If no entry qualifies, entries is an empty list, not null.
            return RemoteUpdateShoppingListRequest(
                shoppingList.parent.name,
                shoppingList.parent.template,
                shoppingList.parent.modifiedAt,
                shoppingList.entries.mapNotNull { entry ->
                    val request = RemoteUpdateShoppingListEntryRequest.fromLocalEntry(entry)
                    // Only entries that were modified and not removed are sent
                    if(!entry.isRemoved && entry.isModified) {
                        request
                    } else {
                        null
                    }
                }
            )
        }
    }
}
