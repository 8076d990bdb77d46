/*
 * Drives the create-list screen by copying CreateListScreenState with new values and passing each
 * copy to updateState. Construction starts collecting the repository's shopping lists into state.
 * Name edits are capped in length. Creation streams each DataResource into state, and on a
 * terminal status it records the new list's parent id and stops its own collection. Only one
 * creation collection is held at a time, because starting another cancels the previous one.
 */
package de.zennofen.app.ui.shoppingList.screens.createList

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.StateViewModel
import de.zennofen.app.utils.SessionManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreateListScreenViewModel(

) : StateViewModel<CreateListScreenState>() {

        override val initialValue get() = CreateListScreenState()


        init {
                getShoppingLists()
        }


        /* States */

        private var jobCreateShoppingList : Job? = null
                set(job) {
                        // Cancelling before storing means that a second create call, or assigning
                        // null, stops the earlier collection.
                        field?.cancel()
                        field = job
                }


        /* Function */

        fun getShoppingLists() {
                // Emissions with null data are skipped, so loading or error states keep the last
                // list shown.
                AppRepositories.shoppingListRepository.getShoppingLists(
                        false
                ).asFlow()
                        .onEach { resource ->
                                resource.data?.let { data ->
                                        updateState(
                                                currentState.copy(
                                                shoppingLists = data
                                        ))
                                }
                        }
                        .launchIn(viewModelScope)
        }
        fun updateNewListName(name: String) {
                // Caps the stored text at 100 characters; for example, 120 typed characters keep
                // only the first 100.
                currentState.copy(
                        newListName = name.take(100)
                ).let { newState ->
                        updateState(newState)
                }
        }
        fun createShoppingList(name: String) {
                // Only the name passed in is trimmed, so "  Milk " is sent as "Milk", while
                // newListName in state stays as typed.
                jobCreateShoppingList = AppRepositories.shoppingListRepository.createShoppingList(
                        name.trim()
                ).asFlow()
                        .onEach { resource ->
                                currentState.copy(
                                        createShoppingListRes = resource
                                ).let { newState ->
                                        updateState(newState)
                                }
                                when (resource.status) {
                                        DataResource.Status.LOADING -> { }
                                        // Both terminal statuses record the parent id whenever
                                        // data is present, including an error that carries data.
                                        DataResource.Status.SUCCESS,
                                        DataResource.Status.ERROR -> {
                                                resource.data?.let { shoppingList ->
                                                        SessionManager.setShoppingListLastUsed(
                                                                shoppingList.parent.id
                                                        )
                                                }
                                                // This runs inside the job being cancelled, which
                                                // ends collection after the first terminal emission.
                                                jobCreateShoppingList = null
                                        }
                                }
                        }
                        .launchIn(viewModelScope)
        }


        /* Functions */

        fun clearCreateShoppingListRes() {
                // Resets only the result to null, its initial value, and leaves the lists and the
                // name as they are.
                currentState.copy(
                        createShoppingListRes = null
                ).let { newState ->
                        updateState(newState)
                }
        }
}
