/*
 * Backs the shopping list screen with a ListScreenState that is replaced, never edited in place,
 * through updateState with a copied state. On creation it starts loading local and remote lists,
 * syncing and loading categories through the inner Common helper. Common's setters write each
 * result back into this view model's state, and its getters let it read the active list and loaded
 * lists. Deleting a list or list entries streams every repository status into state, and on
 * success can trigger a fresh remote load.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.ui.StateViewModel
import de.zennofen.app.ui.shoppingList.common.ShoppingListError
import de.zennofen.app.ui.shoppingList.common.ShoppingListViewModelCommon
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ListScreenViewModel : StateViewModel<ListScreenState>() {

    /**
     * Declared above the init block on purpose: Kotlin runs property initializers and init blocks
     * in source order, so moving this below init would make the calls there hit an uninitialized
     * field.
     */
    val common = Common()

    // region Job: Set Job, Cancel running Jobs

    private var jobDeleteShoppingList: Job? = null
        /**
         * The setter cancels whatever job was stored before, so starting a second list deletion
         * stops the first one's flow from writing further results into state.
         */
        private set(value) {
            field?.cancel()
            field = value
        }

    /**
     * Kept separate from the list-deletion job so that removing entries and deleting a list never
     * cancel each other.
     */
    private var jobDeleteShoppingListEntries: Job? = null
        private set(value) {
            field?.cancel()
            field = value
        }

    // endregion

    init {
        // Load local Shopping Lists
        common.getShoppingListsLocal()
        // The local lists are requested before the remote ones, so the screen can show cached data
        // while the remote request is still running.
        common.getShoppingListsRemote()

        // Prepare remote Synchronisation of local data
        common.synchronizeShoppingLists()

        // Load Shopping list Categories
        common.getCategories()
    }

    /**
     * A getter rather than a stored value, so each read builds a fresh default state.
     */
    override val initialValue: ListScreenState
        get() = ListScreenState()

    // region Delete Shopping List

    /**
     * Delete a Shopping List
     * @param shoppingListId Long id of the Shopping List to delete
     * @param refreshShoppingLists Boolean reload the remote Shopping Lists on success
     */
    fun deleteShoppingList(shoppingListId: Long, refreshShoppingLists: Boolean = true) {
        // The repository result is converted from LiveData to a Flow. Each emission is stored as
        // deleteShoppingListRes before its status is checked, so the UI sees loading and error
        // states as well as success.
        jobDeleteShoppingList = AppRepositories.shoppingListRepository
            .deleteShoppingList(shoppingListId)
            .asFlow()
            .onEach { res ->
                // Set resource
                updateState(
                    currentState.copy(
                        deleteShoppingListRes = res
                    )
                )

                // Success
                when (res.status) {
                    // Only SUCCESS has follow-up work; every other status is just recorded in
                    // state above.
                    DataResource.Status.SUCCESS -> {

                        // Remove Id from Global Session Variable
                        if (SessionManager.shoppingListLastUsed == shoppingListId)
                            // Clears the session's last-used list only when it is the one just
                            // deleted, so it never points at a removed list.
                            SessionManager.shoppingListLastUsed = null

                        // Passing false lets a caller run several deletions and refresh once at
                        // the end instead of once per deletion.
                        if (refreshShoppingLists)
                            common.getShoppingListsRemote()
                    }
                    else -> {
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // endregion

    // region Remove Entries from Shopping List

    fun removeEntriesFromShoppingList(
        shoppingListEntryIds: List<Long>,
        refreshShoppingListsRemote: Boolean = true
    ) {
        // With no active list, or an active list without a parent id, this returns before any job
        // is created, so a running entry deletion is neither cancelled nor replaced.
        val shoppingListId = currentState.activeList?.parent?.id
            ?: return

        // The id list is spread into the repository's vararg parameter. All entries belong to the
        // one active list's parent id.
        jobDeleteShoppingListEntries = AppRepositories.shoppingListRepository
            .deleteShoppingListEntries(shoppingListId, *shoppingListEntryIds.toLongArray())
            .asFlow()
            .onEach { res ->

                // Set resource
                updateState(
                    currentState.copy(
                        deleteShoppingListEntriesRes = res
                    )
                )

                // Success
                when (res.status) {
                    // Works like list deletion: the result is stored first, and only success
                    // triggers the optional remote refresh.
                    DataResource.Status.SUCCESS -> {
                        // Refresh remote Shopping List Data
                        if (refreshShoppingListsRemote)
                            common.getShoppingListsRemote()
                    }
                    else -> {
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // endregion

    // region Common Shopping List Logic

    inner class Common: ShoppingListViewModelCommon(
        viewModelScope = viewModelScope
    ) {
        /**
         * Each setter copies the view model's current state with a single field changed. It must
         * be qualified with the outer class because Common inherits its own members from
         * ShoppingListViewModelCommon.
         */
        override fun setStateCategories(categories: List<ShoppingListCategory>)
        {
            this@ListScreenViewModel.updateState(
                this@ListScreenViewModel.currentState.copy(
                    categories = categories
                )
            )
        }

        override fun setStateCategoriesOrderPreference(categoriesOrder: List<Int>)
        {
            this@ListScreenViewModel.updateState(
                this@ListScreenViewModel.currentState.copy(
                    categoriesOrder = categoriesOrder
                )
            )
        }

        override fun setStateActiveShoppingList(activeList: ShoppingList?)
        {
            this@ListScreenViewModel.updateState(
                this@ListScreenViewModel.currentState.copy(
                    activeList = activeList
                )
            )
        }

        override fun setStateShoppingListsLocal(shoppingLists: List<ShoppingList>)
        {
            this@ListScreenViewModel.updateState(
                this@ListScreenViewModel.currentState.copy(
                    shoppingLists = shoppingLists
                )
            )
        }

        /**
         * Holds the resource status of the list request, which is kept apart from the list data
         * set by setStateShoppingListsLocal.
         */
        override fun setStateShoppingListsRes(shoppingListsRes: DataResource<List<ShoppingList>>)
        {
            this@ListScreenViewModel.updateState(
                this@ListScreenViewModel.currentState.copy(
                    shoppingListsRes = shoppingListsRes
                )
            )
        }

        override fun setStateCategoriesRes(categoriesRes: DataResource<List<ShoppingListCategory>>?)
        {
            this@ListScreenViewModel.updateState(
                this@ListScreenViewModel.currentState.copy(
                    categoriesRes = categoriesRes
                )
            )
        }

        /**
         * Records the entry last added so the screen can react to it. A null value clears it.
         */
        override fun setLastEntryAddedToList(entry: ShoppingListEntry?)
        {
            this@ListScreenViewModel.updateState(
                this@ListScreenViewModel.currentState.copy(
                    lastEntryAddedToList = entry
                )
            )
        }

        /**
         * This writes null to lastEntryAddedToList. Nothing in the state records the removed entry
         * itself.
         */
        override fun setLastEntryRemovedFromList(entry: ShoppingListEntry?)
        {
            this@ListScreenViewModel.updateState(
                this@ListScreenViewModel.currentState.copy(
                    lastEntryAddedToList = null
                )
            )
        }

        override fun setStateListDisplayPreference(displayPreference: ShoppingListDisplayPreference)
        {
            this@ListScreenViewModel.updateState(
                this@ListScreenViewModel.currentState.copy(
                    preferenceListDisplayStyle = displayPreference
                )
            )
        }

        /**
         * Lets the shared logic read the active list from this view model's state, since it does
         * not hold a copy of its own.
         */
        override fun getStateActiveShoppingList(): ShoppingList?
            = this@ListScreenViewModel.currentState.activeList

        /**
         * Returns the lists last stored by setStateShoppingListsLocal.
         */
        override fun getStateShoppingLists(): List<ShoppingList>
            = this@ListScreenViewModel.currentState.shoppingLists

        /**
         * A null value clears any error shown before.
         */
        override fun setStateError(error: ShoppingListError?)
        {
            this@ListScreenViewModel.updateState(
                this@ListScreenViewModel.currentState.copy(
                    error = error
                )
            )
        }
    }

    // endregion
}
