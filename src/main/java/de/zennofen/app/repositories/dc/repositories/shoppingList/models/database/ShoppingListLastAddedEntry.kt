/*
 * A Room row recording a recently added name, optionally linked to a product, that can be
 * converted into a ShoppingListProduct.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "ShoppingListLastAddedEntry")
data class ShoppingListLastAddedEntry(
    @PrimaryKey(autoGenerate = true)
    val idInternal: Long = 0,
    val name: String,
    val lastAddedAt: String? = null,
    val referencedProductId: Long? = null,
    val imageUrl: String? = null,
    val sortOrder: Int? = null,
) {
    companion object {
        /**
         * The early return inside the argument yields null when referencedProductId is null.
         * Otherwise categoryId is fixed at 0 rather than taken from the row.
         */
        fun ShoppingListLastAddedEntry.toProduct(): ShoppingListProduct? = ShoppingListProduct(
            id = this.referencedProductId ?: return null,
            categoryId = 0,
            imageUrl = this.imageUrl,
            sortOrder = this.sortOrder,
            name = this.name
        )
    }
}
