/*
 * Immutable snapshot of everything the shopping-list screen shows. Each resource field sits next
 * to a plain value: shoppingListsRes with shoppingLists, categoriesRes with categories.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.ui.shoppingList.common.ShoppingListError

/**
 * Every field has a default, so ListScreenState() is a complete starting state: no active list,
 * empty lists, no error and the GROUPED display style. As a data class, copy() can change single
 * fields while keeping the rest.
 */
data class ListScreenState constructor(
    val activeList: ShoppingList? = null,
    val shoppingListsRes: DataResource<List<ShoppingList>>? = null,
    val shoppingLists: List<ShoppingList> = emptyList(),
    val categoriesRes: DataResource<List<ShoppingListCategory>>? = null,
    val categories: List<ShoppingListCategory> = emptyList(),
    val deleteShoppingListEntriesRes: DataResource<ShoppingList>? = null,
    val deleteShoppingListRes: DataResource<Unit>? = null,
    val preferenceListDisplayStyle: ShoppingListDisplayPreference = ShoppingListDisplayPreference.GROUPED,
    val categoriesOrder: List<Int> = emptyList(),
    val error: ShoppingListError? = null,
    val lastEntryAddedToList: ShoppingListEntry? = null
)
