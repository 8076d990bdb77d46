/*
 * Drives the category sort-order screen, starting from initialize, which records the list id and
 * starts observing that list's preferences. Each successful preferences emission copies its
 * category order into state and restarts the category load, which sorts categories by that order.
 * Edits are only held as a transient order through updateSortOrderTransient and are written back
 * when saveCategoriesOrder runs. Both collections run in viewModelScope, and assigning a new job
 * to either field cancels the one it replaces.
 */
package de.zennofen.app.ui.shoppingList.screens.changeSortOrder

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.StateViewModel
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangeSortOrderScreenViewModel: StateViewModel<ChangeSortOrderScreenState>() {

    /**
     * Because reassignment cancels the previous collection, each preferences emission leaves only
     * the newest categories loader running.
     */
    private var jobLoadCategories: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    private var jobObservePreferences: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    override val initialValue: ChangeSortOrderScreenState
        get() = ChangeSortOrderScreenState()

    fun initialize(activeListId: Long) {

        updateState(
            currentState.copy(
                activeListId = activeListId
            )
        )

        observeShoppingListPreferences(activeListId)
    }

    private fun observeShoppingListPreferences(shoppingListId: Long) {
        // Calling this again for another list cancels the earlier observation through the job
        // setter.
        jobObservePreferences = AppRepositories.shoppingListRepository.getShoppingListPreferences(
            cardNumber = SessionManager.cardNumber,
            shoppingListId = shoppingListId
        )
            .asFlow()
            .onEach { dataResource ->
                when (dataResource.status) {
                    DataResource.Status.SUCCESS -> {
                        // Emissions without data are ignored, and each one with data also reloads
                        // categories so their order follows the new preferences.
                        dataResource.data?.let { result ->
                            currentState.let {
                                updateState(
                                    currentState.copy(
                                        preferences = result,
                                        categoriesOrderCurrent = result.categoryOrder
                                    )
                                )
                            }

                            loadCategories()
                        }
                    }
                    DataResource.Status.ERROR -> {

                    }
                    DataResource.Status.LOADING -> {

                    }
                }

            }
            .launchIn(viewModelScope)
    }

    fun loadCategories() {
        jobLoadCategories = AppRepositories.shoppingListRepository.getCategories(false)
            .asFlow()
            .onEach {

                val localData = it.data

                // A parent id absent from the order gets index -1 and sorts first; with order [5,
                // 2], parents come out 9, then 5, then 2, and ties keep their loaded order.
                localData?.let {
                    // order categories by the position of their parent id in the current order
                    val sortedList = it.sortedBy { category ->
                        currentState.categoriesOrderCurrent.toList().indexOf(category.parent.id.toInt())
                    }
                    updateState(currentState.copy(categories = sortedList))
                }

            }
            .launchIn(viewModelScope)
    }

    fun saveCategoriesOrder() {
        // Nothing is saved before preferences have loaded. If updateSortOrderTransient was never
        // called, the previously saved order is kept.
        val preferences = currentState.preferences ?: return
        AppRepositories.shoppingListRepository.updateShoppingListPreferences(
            preferences.copy(
                categoryOrder = currentState.categoriesOrderTransient.ifEmpty { preferences.categoryOrder }
            )
        )
    }

    /**
     * Only replaces the edited order in state; nothing reaches the repository until
     * saveCategoriesOrder is called.
     */
    fun updateSortOrderTransient(order: List<Int>) {
        updateState(
            currentState.copy(
                categoriesOrderTransient = order
            )
        )
    }
}
