/*
 * Request body that is itself a plain list of entry ids, with a factory that builds it from any
 * number of ids.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep

@Keep
class RemoteDeleteShoppingListEntriesRequest(initialCapacity: Int = 0) : ArrayList<Long>(initialCapacity) {
    companion object {
        fun fromIds(vararg entryIds: Long): RemoteDeleteShoppingListEntriesRequest {
            return RemoteDeleteShoppingListEntriesRequest(entryIds.size).apply {
                // The list is sized to the id count up front. toTypedArray boxes the primitive
                // LongArray so that addAll can take it, and zero ids give an empty list.
                this.addAll(entryIds.toTypedArray())
            }
        }
    }
}
