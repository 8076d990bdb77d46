/*
 * Converts a remote shopping list response, whose fields may all be null, into the local
 * ShoppingList entity made of a parent record and its entries. The conversion gives up and returns
 * null when id, name or modifiedAt is missing. Each remote entry is converted with the list's id,
 * and entries whose own conversion yields null are dropped.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListParent

@Keep
data class RemoteShoppingListResponse(
    val id: Long? = null,
    val name: String? = null,
    val template: String? = null,
    val entries: List<RemoteShoppingListEntryResponse>? = null,
    val modifiedAt: String? = null,
    val allowedListsRemaining: Int? = null,
    val allowedEntriesRemaining: Int? = null
) {
    companion object {
        fun RemoteShoppingListResponse.toEntity(): ShoppingList? {
            val parent = ShoppingListParent(
                id ?: return null,
                name ?: return null,
                template,
                allowedListsRemaining,
                allowedEntriesRemaining,
                false,
                modifiedAt = modifiedAt ?: return null
            )
            // Passing this response's id ties each converted entry to its parent list; a null
            // entries field becomes an empty list instead of failing.
            val items: List<ShoppingListEntry> = entries?.mapNotNull { child ->
                with(RemoteShoppingListEntryResponse) { child.toEntity(id) }
            } ?: listOf()

            return ShoppingList(
                parent = parent,
                entries = items
            )
        }
    }
}
