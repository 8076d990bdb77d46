/*
 * Remote form of one category and its products. Every field is nullable and defaults to null, so
 * partial data still builds, and the wrapper's mapping decides what to drop.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep

@Keep
data class RemoteShoppingListCategoryResponse(
    val id: Long? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val products: List<RemoteShoppingListProductResponse>? = null,
    val sortOrder: Int? = null,
) {
    companion object
}
