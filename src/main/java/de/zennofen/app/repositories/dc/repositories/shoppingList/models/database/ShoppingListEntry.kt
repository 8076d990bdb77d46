/*
 * Defines the Room row for one shopping-list item plus companion helpers over it. Rows are
 * immutable, so edits go through setModified, which returns a copy marked as changed with a fresh
 * timestamp. The annotated plain functions at the end expose the extension helpers as ordinary
 * calls that take the entry or list as an argument.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.zennofen.app.repositories.dc.repositories.shoppingList.equalsSemantically
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * idInternal defaults to 0 so Room assigns the key on insert. modifiedAt is a plain string with no
 * default, so every caller must supply one.
 */
@Keep
@Entity(tableName = "ShoppingListEntry")
data class ShoppingListEntry(
    @PrimaryKey(autoGenerate = true)
    val idInternal: Long = 0,
    val shoppingListId: Long,
    val idExternal: Long? = null,
    val referencedProductId: Long? = null,
    val categoryId: Int,
    val done: Boolean,
    val name: String,
    val description: String? = null,
    val priority: String? = null,
    val imageUrl: String? = null,
    val isRemoved: Boolean = false,

    val isModified: Boolean = false,
    val modifiedAt: String,
) {

    companion object {
        val mockData: ShoppingListEntry = ShoppingListEntry(
            idInternal = 0,
            shoppingListId = 0,
            idExternal = 0,
            referencedProductId = 0,
            categoryId = 0,
            done = true,
            name = "Product Entry",
            description = "7x, some attribute",
            priority = "optional",
            imageUrl = null,
            isRemoved = false,

            isModified = true,
            modifiedAt = "",
        )

        /**
         * Yields idExternal rather than the Room key, so an entry without an external id returns
         * null.
         */
        val ShoppingListEntry.id get() = this.idExternal

        /**
         * Both sides are lowercased and trimmed, so " Urgent " matches URGENT. A null or unknown
         * priority falls back to DEFAULT.
         */
        fun ShoppingListEntry.getPriority() = ShoppingListEntryPriority.entries.firstOrNull {
            it.value.lowercase().trim() == this.priority?.lowercase()?.trim()
        } ?: ShoppingListEntryPriority.DEFAULT

        /**
         * all is true on an empty list, so an empty list counts as empty-or-removed.
         */
        fun List<ShoppingListEntry>.isEmptyOrRemoved() = this.all { it.isRemoved }

        /**
         * Requires at least one entry, so an empty list gives false here, unlike isEmptyOrRemoved.
         */
        fun List<ShoppingListEntry>.isNotEmptyAndAllDone() = this.isNotEmpty() && this.all { it.done }

        fun ShoppingListEntry.isProductSuggestion(shoppingListProduct: ShoppingListProduct) =
            this.name.equalsSemantically(shoppingListProduct.name)

        /**
         * The receiver stays unchanged, so callers must store the returned copy. The timestamp is
         * the local time with its offset, in ISO format.
         */
        fun ShoppingListEntry.setModified() = this.copy(
            isModified = true,
            modifiedAt = OffsetDateTime.now().format(DateTimeFormatter.ISO_DATE_TIME),
        )

        /**
         * Each wrapper would compile to the same JVM signature as its extension, a companion
         * method taking the entry. JvmName gives it a distinct name to avoid that clash.
         */
        @JvmName("setModifiedOf")
        fun setModified(entry: ShoppingListEntry) = entry.setModified()

        @JvmName("priorityOf")
        fun getPriority(entry: ShoppingListEntry) = entry.getPriority()

        @JvmName("isEmptyOrRemovedOf")
        fun isEmptyOrRemoved(entries: List<ShoppingListEntry>) = entries.isEmptyOrRemoved()

        @JvmName("isNotEmptyAndAllDoneOf")
        fun isNotEmptyAndAllDone(entries: List<ShoppingListEntry>) = entries.isNotEmptyAndAllDone()
    }
}
