/*
 * Builds the request body for updating one shopping list entry by copying a local
 * ShoppingListEntry field for field. modifiedAt is the only required constructor value, so it must
 * always be supplied.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

@Keep
data class RemoteUpdateShoppingListEntryRequest(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val priority: String? = null,
    val referencedProductId: Long? = null,
    val done: Boolean? = null,
    val modifiedAt: String
) {
    companion object {
        /**
         * The body shown always builds a request, but callers still have to handle the nullable
         * return type.
         */
        fun fromLocalEntry(entry: ShoppingListEntry): RemoteUpdateShoppingListEntryRequest? {
            return entry.run {
                RemoteUpdateShoppingListEntryRequest(
                    id = with(ShoppingListEntry) { entry.id },
                    name = name,
                    description = description,
                    priority = priority,
                    referencedProductId = referencedProductId,
                    done = done,
                    modifiedAt = modifiedAt
                )
            }
        }
    }
}
