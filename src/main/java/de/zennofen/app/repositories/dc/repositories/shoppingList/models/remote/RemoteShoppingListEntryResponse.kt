package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

@Keep
data class RemoteShoppingListEntryResponse(
    val id: Long? = null,
    val name: String? = null,
    val categoryId: Int? = null,
    val referencedProductId: Long? = null,
    val done: Boolean? = null,
    val modifiedAt: String? = null,
    val description: String? = null,
    val priority: String? = null,
    val imageUrl: String? = null,
) {
    companion object {
        /**
         * Returns null if categoryId, name or modifiedAt is missing. The returns inside the
         * arguments leave toEntity itself, not just the let block. A missing done becomes false,
         * and the server id is stored as idExternal.
         */
        fun RemoteShoppingListEntryResponse.toEntity(shoppingListId: Long): ShoppingListEntry? {
            return categoryId?.let { catId ->
                ShoppingListEntry(
                    idInternal = 0,
                    idExternal = id,
                    referencedProductId = referencedProductId,
                    shoppingListId = shoppingListId,
                    done = done ?: false,
                    name = name ?: return null,
                    priority = priority,
                    description = description,
                    imageUrl = imageUrl,
                    categoryId = catId,
                    modifiedAt = modifiedAt ?: return null,
                )
            }
        }
    }
}
