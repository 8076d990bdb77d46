/*
 * Keeps the add-products screen state and lets shared shopping-list logic read and change it.
 * Common plugs this view model's state into ShoppingListViewModelCommon, which runs on
 * viewModelScope and calls the getters and setters below. Creating the view model starts loading
 * the local shopping lists and the categories. Each change replaces the whole state with a new
 * copy.
 */
package de.zennofen.app.ui.shoppingList.screens.addProductsList

import androidx.lifecycle.viewModelScope
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.ui.StateViewModel
import de.zennofen.app.ui.shoppingList.common.ShoppingListViewModelCommon

class AddProductsListScreenViewModel : StateViewModel<AddProductsListScreenState>() {

    /**
     * Declared above init because Kotlin runs property initializers and init blocks in source
     * order; placed below, common would still be null when the loads start.
     */
    val common = Common()

    init {
        common.getShoppingListsLocal()
        common.getCategories(false)
    }

    /**
     * Built anew on each read: no active list, empty lists, null resources, no last entry and
     * GROUPED display.
     */
    override val initialValue: AddProductsListScreenState
        get() = AddProductsListScreenState()

    /**
     * Inner, so the shared logic can read currentState and call updateState of this view model. Each
     * setter copies the current state and changes one field, keeping the others.
     */
    inner class Common : ShoppingListViewModelCommon(viewModelScope) {

        override fun getStateActiveShoppingList(): ShoppingList? {
            return currentState.activeList
        }

        override fun setStateActiveShoppingList(activeList: ShoppingList?) {
            updateState(currentState.copy(activeList = activeList))
        }

        override fun getStateShoppingLists(): List<ShoppingList> {
            return currentState.shoppingLists
        }

        override fun setStateShoppingListsLocal(shoppingLists: List<ShoppingList>) {
            updateState(currentState.copy(shoppingLists = shoppingLists))
        }

        // Changes only the load result, so the shoppingLists value stays as it was while a load is
        // pending or has failed.
        override fun setStateShoppingListsRes(shoppingListsRes: DataResource<List<ShoppingList>>) {
            updateState(currentState.copy(shoppingListsRes = shoppingListsRes))
        }

        override fun setStateCategories(categories: List<ShoppingListCategory>) {
            updateState(currentState.copy(categories = categories))
        }

        // Takes null, unlike the shopping-lists resource setter, so the categories result can be
        // reset.
        override fun setStateCategoriesRes(categoriesRes: DataResource<List<ShoppingListCategory>>?) {
            updateState(currentState.copy(categoriesRes = categoriesRes))
        }

        override fun setLastEntryAddedToList(entry: ShoppingListEntry?) {
            updateState(currentState.copy(lastEntryAddedToList = entry))
        }

        // Clears lastEntryAddedToList whatever entry is passed, so after a removal the state names
        // no last-added entry.
        override fun setLastEntryRemovedFromList(entry: ShoppingListEntry?) {
            updateState(currentState.copy(lastEntryAddedToList = null))
        }

        override fun setStateListDisplayPreference(displayPreference: ShoppingListDisplayPreference) {
            updateState(currentState.copy(preferenceListDisplayStyle = displayPreference))
        }
    }
}
