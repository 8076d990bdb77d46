/*
 * Joins a category row with its products through their categoryId, and is Parcelable so it can be
 * passed between components. The companion holds the fixed custom category id and fourteen mock
 * categories built from a name list.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.database

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShoppingListCategory(
    @Embedded val parent: ShoppingListCategoryParent,
    @Relation(
        parentColumn = "id",
        entityColumn = "categoryId",
    )
    val products: List<ShoppingListProduct>,
) : Parcelable {
    companion object {
        const val CUSTOM_CATEGORY_ID = 0L

        private val mockCategoryNames = listOf(
            "Eigene Artikel",
            "Obst & Gemüse",
            "Brot & Gebäck",
            "Milch & Käse",
            "Fleisch & Fisch",
            "Zutaten & Gewürze",
            "Fertig- & Tiefkühlprodukte",
            "Getreideprodukte",
            "Snacks & Süßwaren",
            "Getränke",
            "Haushalt",
            "Pflege & Gesundheit",
            "Tierbedarf",
            "Baumarkt & Garten",
        )

        /**
         * Built once when the companion initializes, unlike a getter. The ids follow the list
         * order, so the first name gets id 0, the same as CUSTOM_CATEGORY_ID. sortOrder counts
         * down: index 0 gets 14 and the last, index 13, gets 1.
         */
        val mockData: List<ShoppingListCategory> = mockCategoryNames
            .indices
            .map { index ->
                ShoppingListCategory(
                    parent = ShoppingListCategoryParent(
                        id = index.toLong(),
                        imageUrl = "",
                        name = mockCategoryNames.getOrNull(index) ?: "Category",
                        sortOrder = (14 - index),
                    ),
                    products = listOf(),
                )
            }
    }
}
