/*
 * Room entity for table ShoppingListCategoryRoot, keyed by id and Parcelable. A category may have
 * no sortOrder.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.database

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity(tableName = "ShoppingListCategoryRoot")
data class ShoppingListCategoryParent(
    @PrimaryKey val id: Long,
    val imageUrl: String,
    val name: String,
    val sortOrder: Int?
) : Parcelable
