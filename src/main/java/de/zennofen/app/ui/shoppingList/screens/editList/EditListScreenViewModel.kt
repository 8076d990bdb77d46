/*
 * Loads shopping lists and categories at construction and keeps them in the screen state, together
 * with the active list and its display preferences. Each repository result is turned into a flow
 * and collected in viewModelScope, and each emission writes a copy of currentState through
 * updateState. setActiveListId has to run before toggleShoppingListEntriesAddRemove can do
 * anything. Toggled entries go back through the repository, not into the state.
 */
package de.zennofen.app.ui.shoppingList.screens.editList

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences
import de.zennofen.app.ui.StateViewModel
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditListScreenViewModel : StateViewModel<EditListScreenState>() {

	/**
	 * Assigning a new job cancels the previous one, so repeated getCategories calls leave only one
	 * collector running.
	 */
	private var jobLoadCategories: Job? = null
		set(value) {
			field?.cancel()
			field = value
		}

	/**
	 * Uses the same cancel-on-replace rule, so switching lists stops observing the previous list's
	 * preferences.
	 */
	private var jobObserveShoppingListPreferences: Job? = null
		set(value) {
			field?.cancel()
			field = value
		}

	init {
		getShoppingLists()
		getCategories()
	}

	// Preferences

	private fun observeShoppingListPreferences(shoppingListId: Long) {
		jobObserveShoppingListPreferences = AppRepositories.shoppingListRepository
			.getShoppingListPreferences(
				cardNumber = SessionManager.cardNumber,
				shoppingListId = shoppingListId
			)
			.asFlow()
			.onEach { resource ->
				when (resource.status) {
					// Loading and error emissions, and a success without data, keep the previous
					// style and order.
					DataResource.Status.LOADING -> {}

					DataResource.Status.SUCCESS -> {
						resource.data?.let {
							updateState(
								currentState.copy(
									preferenceListDisplayStyle = with(ShoppingListPreferences) { it.getDisplayStyle() },
									categoriesOrder = it.categoryOrder
								)
							)
						}
					}

					DataResource.Status.ERROR -> {}
				}
			}.launchIn(viewModelScope)
	}

	// Getter

	override val initialValue: EditListScreenState
		get() = EditListScreenState()

	fun getCategories() {
		jobLoadCategories = AppRepositories.shoppingListRepository
			.getCategories(false)
			.asFlow()
			.onEach { resource ->
				updateState(currentState.copy(categoriesRes = resource))
				// React on status response
				when (resource.status) {
					// Data carried by a LOADING emission is shown as well as data from SUCCESS. An
					// error keeps the last categories.
					DataResource.Status.LOADING, DataResource.Status.SUCCESS -> {
						resource.data?.let { categories ->
							updateState(currentState.copy(categories = categories))
						}
					}

					DataResource.Status.ERROR -> {}
				}
			}.launchIn(scope = viewModelScope)
	}

	fun getShoppingLists() {
		AppRepositories.shoppingListRepository
			.getShoppingLists(false)
			.asFlow()
			.onEach { resource ->
				resource.data?.let { shoppingLists ->
					val state = currentState
					// activeList is looked up again in each new emission. It becomes null if the
					// id no longer matches any list.
					val activeListId = currentState.activeListId
					updateState(
						state.copy(
							shoppingLists = shoppingLists,
							activeList = if (activeListId != null) {
								shoppingLists.find {
									it.parent.id == activeListId
								}
							} else {
								null
							}
						)
					)
				}
			}
			.launchIn(scope = viewModelScope)
	}

	fun setActiveListId(shoppingListId: Long) {
		updateState(
			currentState.copy(
				activeListId = shoppingListId,
				activeList = currentState.shoppingLists.find { it.parent.id == shoppingListId }
			)
		)
		// Runs after the state update and replaces any earlier preference observer.
		observeShoppingListPreferences(shoppingListId)
	}

	/**
	 *
	 * Adds or removes a [ShoppingListEntry] from a [ShoppingList]
	 *
	 * @param shoppingListEntries the list of [ShoppingListEntry] which will
	 * be added or removed
	 *
	 */
	fun toggleShoppingListEntriesAddRemove(vararg shoppingListEntries: ShoppingListEntry) {
		// Returns without changes if no list is active or the id matches no loaded list.
		val shoppingList = currentState.shoppingLists.find {
			it.parent.id == currentState.activeListId
		} ?: return

		val newEntries = shoppingList.entries.toMutableList()

		for (entry in shoppingListEntries) {
			// Entries match by name only. For example, toggling a local-only entry twice first
			// adds it and then removes it.
			val existingEntry = newEntries.find { it.name == entry.name }
			if (existingEntry == null) {
				// The requested item is not in list, add it
				newEntries.add(
					ShoppingListEntry.setModified(entry)
				)
			} else {
				// Entries known to the server are not deleted here. Their isRemoved flag flips and
				// they move to the end of the list.
				if (existingEntry.idExternal != null) {
					// The requested item is added to the server
					// -> update its isRemoved status
					newEntries.remove(existingEntry)
					newEntries.add(
						ShoppingListEntry.setModified(
							existingEntry.copy(isRemoved = !existingEntry.isRemoved)
						)
					)
				} else {
					// The requested item is added to the local list only
					// -> remove it
					newEntries.remove(existingEntry)
				}
			}
		}

		// The screen state is not changed here.
		AppRepositories.shoppingListRepository.updateShoppingListLocal(
			shoppingList = shoppingList.copy(
				entries = newEntries
			)
		)
	}
}
