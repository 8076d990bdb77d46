/*
 * Combines a shopping list's parent row with its entries through a Room relation that links the
 * entries' shoppingListId to the parent's id. The companion extensions match entries and find sync
 * conflicts, and they check suggestions and unsaved changes. An entry matches an existing one by
 * external id or by semantically equal name. Conflict detection pairs each remote entry with its
 * local match and keeps the modified local ones.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.database

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation
import de.zennofen.app.repositories.dc.repositories.shoppingList.equalsSemantically
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry.Companion.isProductSuggestion
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

@Keep
data class ShoppingList(
    @Embedded val parent: ShoppingListParent,
    @Relation(
        parentColumn = "id",
        entityColumn = "shoppingListId",
    )
    val entries: List<ShoppingListEntry>
) {
    companion object {
        /**
         * The first match wins. Ids are compared only when the existing entry has an external id,
         * so two null ids never match. If the ids don't match, the name comparison still runs.
         */
        fun ShoppingList.getMatchingEntry(entry: ShoppingListEntry): ShoppingListEntry? {
            return entries.firstOrNull { existing ->
                (existing.idExternal != null && existing.idExternal == entry.idExternal)
                        || existing.name.equalsSemantically(entry.name)
            }
        }

        // Local entries that were modified more than a second after their remote counterpart
        fun ShoppingList.getLocalConflictEntries(remoteShoppingList: ShoppingList): List<ShoppingListEntry> {
            // Remote entries without a local match are dropped. A local entry matched by several
            // remote entries can appear more than once.
            return remoteShoppingList.entries
                .mapNotNull { remote ->
                    getMatchingEntry(remote)?.let { it to remote }
                }
                .mapNotNull { (local, remote) ->
                    if (
                        local.isModified
                        && try {
                            // If a local entry was modified two seconds after the remote one, the
                            // difference of 2s is over 1s and it is returned. At exactly one
                            // second it is not.
                            val localDate = Instant.parse(local.modifiedAt)
                            val remoteDate = Instant.parse(remote.modifiedAt)

                            (localDate - remoteDate).let { timeDifference ->
                                timeDifference > 1.seconds
                            }
                        } catch (
                            e: Exception
                        ) {
                            // If a modifiedAt value is missing or can't be parsed as an ISO
                            // instant, the pair is not treated as a conflict.
                            false
                        }
                    ) {
                        local
                    } else {
                        null
                    }
                }
        }

        /**
         * Removed entries that match the product don't count as suggestions.
         */
        fun ShoppingList.containsSuggestion(shoppingListProduct: ShoppingListProduct): Boolean {
            return entries.any { it.isProductSuggestion(shoppingListProduct) && !it.isRemoved }
        }

        /**
         * The getter builds a new list on every access, holding 11 references to the same mock
         * entry.
         */
        val mockData: ShoppingList
            get() = ShoppingList(
                parent = ShoppingListParent(0, "Einkaufsliste", null, 12, 120, false, ""),
                entries = List(11) { ShoppingListEntry.mockData },
            )

        val ShoppingList.id: Long
            get() = parent.id

        /**
         * The extension property's getter compiles to the same JVM signature getId(ShoppingList),
         * so this function needs another JVM name.
         */
        @JvmName("idOf")
        fun getId(shoppingList: ShoppingList) = shoppingList.id

        /**
         * A null list yields false. The JVM name avoids a clash with the extension of the same
         * signature.
         */
        @JvmName("containsSuggestionOf")
        fun containsSuggestion(shoppingList: ShoppingList?, shoppingListProduct: ShoppingListProduct) =
            shoppingList?.containsSuggestion(shoppingListProduct) == true

        val ShoppingList.isModified: Boolean
            get() {
                return parent.isModified
            }

        /**
         * Unlike isModified, this also reports changes made only to entries.
         */
        val ShoppingList.isDirty: Boolean
            get() {
                return parent.isModified || entries.any { it.isModified }
            }
    }
}
