/*
 * Drives the rename-list screen by keeping a RenameListScreenState and replacing it through
 * updateState. When created, it starts collecting the repository's shopping lists into state
 * within viewModelScope. While the name field is empty, it fills it from the active list. The
 * screen sets the active id and edits the name, then renameShoppingList writes the changed list
 * locally.
 */
package de.zennofen.app.ui.shoppingList.screens.renameList

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListParent
import de.zennofen.app.ui.StateViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RenameListScreenViewModel : StateViewModel<RenameListScreenState>() {
    init {
        getShoppingLists()
    }

    override val initialValue: RenameListScreenState get() = RenameListScreenState()

    /**
     * This does not fill in the name itself; that only happens on the next list emission, and only
     * while the name is still empty.
     */
    fun setActiveListId(shoppingListId: Long) =
        updateState(
            getCurrentState().copy(activeListId = shoppingListId),
        )

    /**
     * Each emission with non-null data replaces the stored lists; an emission whose data is null
     * leaves state unchanged.
     */
    fun getShoppingLists() {
        AppRepositories.shoppingListRepository
            .getShoppingLists(forceUpdate = false)
            .asFlow()
            .onEach { resource ->
                resource.data?.let {
                    // update shopping list
                    updateState(
                        getCurrentState().copy(
                            shoppingLists = it,
                        ),
                    )

                    // prefill the new list name with the name of the active list
                    if (getCurrentState().newListName.isEmpty()) {
                        // Reads state again after the update above, so the search runs over this
                        // emission's lists.
                        val activeList = getCurrentState().shoppingLists.find { shoppingList ->
                            shoppingList.parent.id == getCurrentState().activeListId
                        }

                        if (activeList != null) {
                            updateState(getCurrentState().copy(newListName = activeList.parent.name))
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    private var jobCreateShoppingList: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    fun renameShoppingList() {
        val newListName = getCurrentState().newListName

        val activeList = getCurrentState().shoppingLists.find { shoppingList ->
            shoppingList.parent.id == getCurrentState().activeListId
        }

        // With no list matching the active id, nothing is written.
        if (activeList != null) {
            // An unchanged name returns early, so no local update is issued.
            if (activeList.parent.name == newListName) {
                return
            }

            // Copies the list with the renamed parent, then runs setModified in
            // ShoppingListParent's scope on that parent.
            val updatedShoppingList = activeList.copy(
                parent = activeList.parent
                    .copy(name = newListName)
                    .run { with(ShoppingListParent) { setModified() } },
            )

            AppRepositories.shoppingListRepository.updateShoppingListLocal(
                shoppingList = updatedShoppingList,
            )
        }
    }

    fun updateNewListName(name: String) {
        val trimmedName = when {
            // Caps input at 100 characters: a 130-character paste keeps its first 100. Whitespace
            // is not trimmed.
            name.length > 100 -> name.take(100)
            else -> name
        }

        updateState(getCurrentState().copy(newListName = trimmedName))
    }

    fun clearRenameShoppingListRes() = updateState(getCurrentState().copy(renameShoppingListRes = null))
}
