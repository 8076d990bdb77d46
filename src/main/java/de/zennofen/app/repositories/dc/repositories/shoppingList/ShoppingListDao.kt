/*
 * Reads and writes the local Room tables for shopping lists and their entries, category trees with
 * products, last-added entries, and per-card list preferences. The open @Transaction methods
 * combine the protected insert and delete primitives, so multi-table changes such as a list root
 * plus its entries commit or roll back together. Remote data enters through
 * insertOrUpdateShoppingLists and customInsertShoppingLists, which first look up the stored list
 * to carry over internal entry ids or to keep local entries. The Synchronous queries block and
 * serve those transactions, while the LiveData queries feed observers.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategoryParent
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListLastAddedEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListParent
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences

@Dao
abstract class ShoppingListDao {

    // region special transactions
    @Transaction
    open fun clearAndInsertLastAddedEntries(lastAddedEntries: List<ShoppingListLastAddedEntry>) {
        // Clear and insert run in one transaction, so a failing insert also rolls back the clear
        // and the old entries stay.
        clearShoppingListLastAddedEntries()
        insertShoppingListLastAddedEntries(lastAddedEntries)
    }

    @Transaction
    open fun clearShoppingLists() {
        // Entries are removed before the roots, and both deletes commit together.
        deleteShoppingListEntries()
        deleteShoppingListParents()
    }

    // inserting into single shopping-list transactions
    @Transaction
    open fun insertOrUpdateShoppingLists(vararg shoppingLists: ShoppingList) {
        // Entries stored locally but missing from the incoming list are not removed here;
        // clearAndInsertShoppingList and updateShoppingListRemote delete them before calling this.
        for (shoppingList in shoppingLists) {
            // check if a shopping list with this id already exists
            val existingShoppingList = getShoppingListByIdSynchronous(shoppingListId = shoppingList.parent.id)

            // Set idInternal to shopping-list-entries if an entry with the same name already exists
            val entriesToUse: List<ShoppingListEntry> = existingShoppingList?.let { existingList ->
                val existingEntries = existingList.entries
                val entriesToInsert = shoppingList.entries.toMutableList()
                // Names are compared with ==, so matching is exact and case-sensitive. A stored
                // 'Milk' with idInternal 7 turns an incoming 'Milk' into a copy with idInternal 7,
                // while an incoming 'milk' keeps its own idInternal.
                entriesToInsert.map { entryToAdd ->
                    existingEntries.firstOrNull { existingEntry ->
                        entryToAdd.name == existingEntry.name
                    }?.let { entryToAdd.copy(idInternal = it.idInternal) } ?: entryToAdd
                }
            } ?: shoppingList.entries

            // The parent row is written before its entries; both inserts use REPLACE, which in
            // SQLite deletes any row with a conflicting key and then inserts the new one.
            insertOrUpdateShoppingListParent(shoppingList.parent)
            insertOrUpdateShoppingListEntries(entriesToUse)
        }
    }

    /**
     * Applies a remote snapshot of all lists. Because the vararg follows parameters with defaults,
     * callers pass the lists by name, as in shoppingLists = *array. Example with the defaults:
     * remote ids 1 and 2 against local ids 1 and 3 delete list 3. List 1 keeps its local entries
     * and takes only the remote name and both remaining counts. List 2 is inserted whole.
     */
    @Transaction
    open fun customInsertShoppingLists(
        clearBeforeInsert: Boolean = false,
        clearLocalDiff: Boolean = true,
        newListsOnly: Boolean = true,
        updateAllSelective: Boolean = true,
        vararg shoppingLists: ShoppingList,
    ) {
        if (clearLocalDiff) {
            // clean up local data not included within 'shoppingLists'
            val shoppingListIds = shoppingLists.map { it.parent.id }
            // Deletes the root and entries of each stored list whose id the snapshot lacks; an
            // empty snapshot therefore empties all local lists.
            getShoppingListsSynchronous()
                .filter { it.parent.id !in shoppingListIds }
                .map { it.parent.id }
                .forEach {
                    deleteShoppingListById(shoppingListId = it)
                }
        }

        for (shoppingList in shoppingLists) {
            val existingShoppingList = getShoppingListByIdSynchronous(shoppingListId = shoppingList.parent.id)

            // When the list exists and newListsOnly is set but updateAllSelective is false,
            // nothing is written for that list.
            if (existingShoppingList != null && newListsOnly) {
                // advanced update
                // Only update existing parent (as needed, partially) and leave (new) following entries/members untouched
                if (updateAllSelective) {
                    // Copying the stored list keeps its entries and every other parent field, such
                    // as isModified; only the name and the two remaining counts come from the
                    // remote list.
                    insertOrUpdateShoppingLists(
                        existingShoppingList.copy(
                            parent = existingShoppingList.parent.copy(
                                name = shoppingList.parent.name,
                                allowedListsRemaining = shoppingList.parent.allowedListsRemaining,
                                allowedEntriesRemaining = shoppingList.parent.allowedEntriesRemaining
                            ),
                        )
                    )
                }

            } else {
                // fallback to standard insert/update mechanism
                if (clearBeforeInsert) {
                    // overwriting optional
                    if (existingShoppingList != null) deleteShoppingListById(shoppingListId = shoppingList.parent.id)
                }
                // Reached for new lists, and for every list when newListsOnly is false. With
                // clearBeforeInsert, an existing list is deleted first, so its entries are
                // replaced rather than merged by name.
                insertOrUpdateShoppingLists(shoppingList)

            }
        }
    }

    @Transaction
    open fun clearShoppingCategories() {
        deleteShoppingListCategoryParents()
        deleteShoppingListCategoryProducts()
    }

    @Transaction
    open fun clearAndInsertShoppingListCategories(vararg shoppingListCategories: ShoppingListCategory) {
        // Clearing runs first, so the categories passed replace all stored ones; a call with no
        // arguments leaves no categories.
        clearShoppingCategories()
        for (shoppingListCategory in shoppingListCategories) {
            insertOrUpdateShoppingListCategoryParent(shoppingListCategory.parent)
            // Products use the default ABORT strategy, so a product whose key already exists
            // throws, and the whole transaction, including the clear, rolls back.
            insertShoppingListCategoryProducts(shoppingListCategory.products)
        }
    }

    @Transaction
    open fun clearAndInsertShoppingList(shoppingList: ShoppingList) {
        // Deleting first means the following insert finds no stored list. Entries are then written
        // with their own idInternal, and entries absent from the new list disappear.
        deleteShoppingListById(shoppingList.parent.id)
        insertOrUpdateShoppingLists(shoppingList)
    }

    @Transaction
    open fun deleteShoppingListById(shoppingListId: Long) {
        // Also called from inside other transactions; Room joins nested @Transaction calls to the
        // outer one, so this deletion commits together with the caller's work.
        deleteShoppingListParentById(shoppingListId)
        deleteShoppingListEntriesByListId(shoppingListId)
    }
    // endregion

    // region get
    // [ShoppingListRoot]
    @Transaction
    @Query("SELECT * FROM ShoppingListRoot")
    abstract fun getShoppingLists(): LiveData<List<ShoppingList>>

    /**
     * Blocking variant used inside the transactions above; like any Room query it must run off the
     * main thread unless the database allows main-thread queries.
     */
    @Transaction
    @Query("SELECT * FROM ShoppingListRoot")
    abstract fun getShoppingListsSynchronous(): List<ShoppingList>

    @Transaction
    @Query("SELECT * FROM ShoppingListRoot WHERE id = :shoppingListId LIMIT 1")
    abstract fun getShoppingListById(shoppingListId: Long): LiveData<ShoppingList?>

    /**
     * A null result is what insertOrUpdateShoppingLists and customInsertShoppingLists treat as a
     * new list.
     */
    @Transaction
    @Query("SELECT * FROM ShoppingListRoot WHERE id = :shoppingListId LIMIT 1")
    abstract fun getShoppingListByIdSynchronous(shoppingListId: Long): ShoppingList?

    @Transaction
    @Query("SELECT * FROM ShoppingListRoot WHERE name LIKE :shoppingListName LIMIT 1")
    abstract fun getShoppingListByName(shoppingListName: String): LiveData<ShoppingList?>

    /**
     * LIKE without wildcards matches the whole name, case-insensitively for ASCII in SQLite, and
     * any % or _ in the name acts as a wildcard; the same holds for getShoppingListByName.
     */
    @Transaction
    @Query("SELECT * FROM ShoppingListEntry WHERE shoppingListId = :shoppingListId AND name LIKE :shoppingListEntryName LIMIT 1")
    abstract fun getShoppingListEntryByName(shoppingListId: Long, shoppingListEntryName: String): LiveData<ShoppingListEntry?>

    // [ShoppingListCategoryRoot]
    @Transaction
    @Query("SELECT * FROM ShoppingListCategoryRoot")
    abstract fun getShoppingListCategories(): LiveData<List<ShoppingListCategory>>

    @Transaction
    @Query("SELECT * FROM ShoppingListCategoryRoot")
    abstract fun getShoppingListCategoriesSynchronous(): List<ShoppingListCategory>

    // [ShoppingListLastAddedEntry]
    @Transaction
    @Query("SELECT * FROM ShoppingListLastAddedEntry")
    abstract fun getShoppingListLastAddedEntries(): LiveData<List<ShoppingListLastAddedEntry>>

    // [ShoppingListPreferences]
    @Query("SELECT * FROM ShoppingListPreferences WHERE cardNumber = :cardNumber AND shoppingListId = :shoppingListId LIMIT 1")
    abstract fun getShoppingListPreferences(cardNumber: String, shoppingListId: Long): LiveData<ShoppingListPreferences?>
    // endregion

    // region insert
    // [ShoppingListParent]
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertOrUpdateShoppingListParent(shoppingListParent: ShoppingListParent)

    /**
     * REPLACE acts on the entries' primary key; insertOrUpdateShoppingLists carries idInternal
     * over before this call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertOrUpdateShoppingListEntries(shoppingListEntries: List<ShoppingListEntry>)

    // [ShoppingListCategories]
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertOrUpdateShoppingListCategoryParent(shoppingListCategoryParent: ShoppingListCategoryParent)
    @Insert
    protected abstract fun insertShoppingListCategoryProducts(shoppingListCategoryProducts: List<ShoppingListProduct>)

    // [ShoppingListLastAddedEntry]
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertShoppingListLastAddedEntries(shoppingListLastAddedEntries: List<ShoppingListLastAddedEntry>)

    // [ShoppingListPreferences]
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertShoppingListPreferences(shoppingListPreferences: ShoppingListPreferences)
    // endregion

    // region delete
    // [ShoppingListRoot]
    @Query("DELETE FROM ShoppingListRoot")
    protected abstract fun deleteShoppingListParents()

    @Query("DELETE FROM ShoppingListRoot WHERE id = :shoppingListId")
    protected abstract fun deleteShoppingListParentById(shoppingListId: Long)

    // [ShoppingListEntry]
    @Query("DELETE FROM ShoppingListEntry")
    protected abstract fun deleteShoppingListEntries()

    @Query("DELETE FROM ShoppingListEntry WHERE shoppingListId = :shoppingListId")
    protected abstract fun deleteShoppingListEntriesByListId(shoppingListId: Long)

    /**
     * Matches idExternal, not idInternal; rows whose idExternal is NULL never satisfy the
     * equality, so they are never deleted here.
     */
    @Query("DELETE FROM ShoppingListEntry WHERE idExternal = :entryId")
    abstract fun deleteShoppingListEntryById(entryId: Long)

    /**
     * Matches idExternal for many ids at once, across all lists; an empty list deletes nothing.
     */
    @Query("DELETE FROM ShoppingListEntry WHERE idExternal in (:entryIdList)")
    abstract fun deleteShoppingListEntriesById(entryIdList: List<Long>)

    // [ShoppingListCategories]
    @Query("DELETE FROM ShoppingListCategoryRoot")
    protected abstract fun deleteShoppingListCategoryParents()

    @Query("DELETE FROM ShoppingListProduct")
    protected abstract fun deleteShoppingListCategoryProducts()

    // [ShoppingListLastAddedEntry]
    @Transaction
    @Query("DELETE FROM ShoppingListLastAddedEntry")
    abstract fun clearShoppingListLastAddedEntries()

    // [ShoppingListPreferences]
    @Query("DELETE FROM ShoppingListPreferences WHERE cardNumber = :cardNumber AND shoppingListId = :shoppingListId")
    abstract fun deleteShoppingListPreferences(cardNumber: String, shoppingListId: Long)
    // endregion
}
