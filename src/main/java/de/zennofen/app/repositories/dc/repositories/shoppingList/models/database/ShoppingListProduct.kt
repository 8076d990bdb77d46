/*
 * Room entity for products, also Parcelable so instances can be passed in Android bundles. The
 * companion builds custom products from typed names and a fixed ten-item sample list. It also
 * turns a product into a fresh ShoppingListEntry for a given list id.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.database

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity(tableName = "ShoppingListProduct")
data class ShoppingListProduct(
    @PrimaryKey val id: Long,
    val categoryId: Long,
    val imageUrl: String?,
    val sortOrder: Int?,
    val name: String,
) : Parcelable {
    companion object {
        /**
         * The name is trimmed, so " Milch " is stored as "Milch"; id and categoryId are 0 for
         * every custom product.
         */
        fun createCustom(name: String): ShoppingListProduct {
            return ShoppingListProduct(
                id = 0,
                categoryId = 0,
                imageUrl = null,
                sortOrder = 0,
                name = name.trim()
            )
        }
        fun getMockData(): List<ShoppingListProduct> {
            // The index serves as both id and sortOrder, so Apfel gets 0 and Kirschen 9, all in
            // category 14.
            return listOf("Apfel",
                "Ananas",
                "Birnen",
                "Erdbeeren",
                "Heidelbeeren",
                "Himbeeren",
                "Granatapfel",
                "Grapefruit",
                "Johannesbeeren",
                "Kirschen")
                .mapIndexed { i, it ->
                    ShoppingListProduct(
                        id = i.toLong(),
                        categoryId = 14,
                        imageUrl = null,
                        name = it,
                        sortOrder = i
                    )
                }

        }

        fun ShoppingListProduct.toShoppingListEntry(shoppingListId: Long): ShoppingListEntry {
            // The entry starts with idInternal 0, no external id, not done and an empty
            // modifiedAt; categoryId is converted with toInt().
            return ShoppingListEntry(
                idInternal = 0,
                shoppingListId = shoppingListId,
                idExternal = null,
                referencedProductId = this.id,
                categoryId = this.categoryId.toInt(),
                done = false,
                name = this.name,
                isRemoved = false,
                modifiedAt = ""
            )
        }

        /**
         * The extension above compiles to a method with the same JVM signature, so this overload
         * needs a distinct JvmName.
         */
        @JvmName("toShoppingListEntryOf")
        fun toShoppingListEntry(product: ShoppingListProduct, shoppingListId: Long) =
            product.toShoppingListEntry(shoppingListId)
    }
}
