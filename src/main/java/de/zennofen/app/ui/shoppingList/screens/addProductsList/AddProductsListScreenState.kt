/*
 * Holds the immutable UI state of the add-products screen: the active list, all shopping lists,
 * the categories with their load results, the entry added last and the chosen list display style.
 */
package de.zennofen.app.ui.shoppingList.screens.addProductsList

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

/**
 * Each Res field keeps the DataResource of a load apart from its plain list and is null by
 * default, so a new state shows no lists, no categories and GROUPED style.
 */
data class AddProductsListScreenState(
    val activeList: ShoppingList? = null,
    val shoppingLists: List<ShoppingList> = listOf(),
    val shoppingListsRes: DataResource<List<ShoppingList>>? = null,

    val categoriesRes: DataResource<List<ShoppingListCategory>>? = null,
    val categories: List<ShoppingListCategory> = listOf(),

    val lastEntryAddedToList: ShoppingListEntry? = null,

    val preferenceListDisplayStyle: ShoppingListDisplayPreference = ShoppingListDisplayPreference.GROUPED
)
