/*
 * Holds the state of a screen for viewing and editing one shopping-list entry's priority and
 * description. The inner Common object lets the shared shopping-list logic read and write this
 * state's list fields, and construction starts loading the local lists through it. An active list
 * must be set before setActiveEntry can pick an entry by internal id and copy its priority and
 * description into editable fields. setDescription and setPriority change those copies, and
 * saveChanges writes them onto a copy of the original entry.
 */
package de.zennofen.app.ui.shoppingList.screens.entryDetails

import androidx.lifecycle.viewModelScope

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntryPriority
import de.zennofen.app.ui.StateViewModel
import de.zennofen.app.ui.shoppingList.common.ShoppingListError
import de.zennofen.app.ui.shoppingList.common.ShoppingListViewModelCommon

class EntryDetailsScreenViewModel: StateViewModel<EntryDetailsState>() {

    /**
     * Returns a new, empty state each time it is read.
     */
    override val initialValue: EntryDetailsState
        get() = EntryDetailsState()

    /**
     * Declared before the init block so that it is already built when init calls it, since
     * property initializers and init blocks run in source order.
     */
    val common: Common = Common()

    ////////////////////////////////////////////////////////////////////////////////
    // Common
    ////////////////////////////////////////////////////////////////////////////////

    inner class Common
        : ShoppingListViewModelCommon(viewModelScope) {

        // Each of these overrides only reads currentState or copies it with one list field
        // changed, leaving the entry editing fields untouched.
        override fun getStateActiveShoppingList(): ShoppingList? {
            return currentState.activeList
        }

        override fun getStateShoppingLists(): List<ShoppingList> {
            return currentState.shoppingLists
        }

        override fun setStateActiveShoppingList(activeList: ShoppingList?) {
            updateState(
                currentState.copy(
                    activeList = activeList
                )
            )
        }

        override fun setStateError(error: ShoppingListError?) {
            updateState(
                currentState.copy(
                    error = error
                )
            )
        }

        override fun setStateShoppingListsLocal(shoppingLists: List<ShoppingList>) {
            updateState(
                currentState.copy(
                    shoppingLists = shoppingLists
                )
            )
        }

        override fun setStateShoppingListsRes(shoppingListsRes: DataResource<List<ShoppingList>>) {
            updateState(
                currentState.copy(
                    shoppingListsRes = shoppingListsRes
                )
            )
        }
    }

    init {
        common.getShoppingListsLocal()
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Actions
    ////////////////////////////////////////////////////////////////////////////////

    fun setActiveEntry(entryIdInternal: Long) {
        // Quietly does nothing if no list is active yet or no entry has this id, so calling it
        // before the lists load leaves the previous selection in place.
        val entry = currentState.activeList?.entries?.find { it.idInternal == entryIdInternal } ?: return

        updateState(
            currentState.copy(
                entryOriginal = entry,
                entryPriority = with(ShoppingListEntry) { entry.getPriority() },
                entryDescription = entry.description ?: ""
            )
        )
    }

    fun setDescription(description: String) {
        // Caps the text at 200 characters: a 250-character input keeps its first 200, while 200 or
        // fewer pass unchanged.
        val descriptionLimited = description.let {
            if (description.length > 200) {
                it.substring(0, 200)
            } else {
                it
            }
        }

        updateState(
            currentState.copy(
                entryDescription = descriptionLimited
            )
        )
    }

    fun setPriority(priority: ShoppingListEntryPriority) {
        updateState(
            currentState.copy(
                entryPriority = priority
            )
        )
    }

    fun saveChanges() {
        // Without a selected entry there is nothing to save, so the call returns without reaching
        // the shared logic.
        val entryOriginal = currentState.entryOriginal ?: return
        // All other fields come from the original entry. A null priority is stored as an empty
        // priority.
        common.updateShoppingListEntry(
            entryModified = entryOriginal.copy(
                priority = currentState.entryPriority?.value ?: "",
                description = currentState.entryDescription
            )
        )
    }
}
