/*
 * Loads a shopping list's stored preferences into screen state, lets the user pick a display style
 * and writes that choice back through the repository. initialize must come first, because it
 * records the list id and starts collecting the repository's preferences as a flow in
 * viewModelScope. Each successful emission replaces both the preferences and the selected style,
 * so a later emission can overwrite a choice the user has not saved. setViewDisplayPreference
 * changes state only. saveDisplayPreference persists the choice and does nothing until preferences
 * have loaded.
 */
package de.zennofen.app.ui.shoppingList.screens.changeDisplay

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences
import de.zennofen.app.ui.StateViewModel
import de.zennofen.app.utils.SessionManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangeDisplayScreenViewModel : StateViewModel<ChangeDisplayScreenState>() {

    override val initialValue: ChangeDisplayScreenState get() = ChangeDisplayScreenState()

    // Cancels the previous observation whenever a new one is assigned
    private var jobObservePreferences: Job? = null
        set(value) {
            if (jobObservePreferences != null) {
                jobObservePreferences?.cancel()
            }
            // Because of this setter, calling initialize again for another list stops updates from
            // the earlier list's preferences.
            field = value
        }

    fun initialize(activeListId: Long) {
        updateState(
            currentState.copy(activeListId = activeListId)
        )
        observeShoppingListPreferences(activeListId)
    }

    private fun observeShoppingListPreferences(shoppingListId: Long) {
        jobObservePreferences =
            AppRepositories.shoppingListRepository.getShoppingListPreferences(
                cardNumber = SessionManager.cardNumber,
                shoppingListId = shoppingListId
            ).asFlow()
                .onEach { resource ->
                    when (resource.status) {
                        DataResource.Status.SUCCESS -> {
                            // Loading and error statuses, and successes that carry null data,
                            // leave the state unchanged.
                            resource.data?.let { preferences ->
                                updateState(
                                    currentState.copy(
                                        preferences = preferences,
                                        displayPreference = with(ShoppingListPreferences) { preferences.getDisplayStyle() }
                                    )
                                )
                            }
                        }

                        else -> {}
                    }
                }.launchIn(viewModelScope)
    }

    fun saveDisplayPreference() {
        val preferences = currentState.preferences ?: return
        // The style is stored as its enum ordinal, so reordering the ShoppingListDisplayPreference
        // entries would change what saved values mean.
        AppRepositories.shoppingListRepository.updateShoppingListPreferences(
            preferences.copy(
                displayStyle = currentState.displayPreference.ordinal
            )
        )
    }

    fun setViewDisplayPreference(displayPreference: ShoppingListDisplayPreference) {
        updateState(
            currentState.copy(displayPreference = displayPreference)
        )
    }
}
