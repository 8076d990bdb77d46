/*
 * Holds the edit-list screen's state: all shopping lists, the selected list and its id, the
 * categories as a raw resource and as a plain list, and the selected list's display style and
 * category order.
 */
package de.zennofen.app.ui.shoppingList.screens.editList

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference

/**
 * Every field has a default, so EditListScreenState() is the empty starting state. Fields are
 * read-only, so changes are made by copying.
 */
data class EditListScreenState(
	val shoppingLists: List<ShoppingList> = emptyList(),
	val activeListId: Long? = null,
	val activeList: ShoppingList? = null,
	val categoriesRes: DataResource<List<ShoppingListCategory>>? = null,
	val categories: List<ShoppingListCategory> = emptyList(),
	val preferenceListDisplayStyle: ShoppingListDisplayPreference = ShoppingListDisplayPreference.GROUPED,
	val categoriesOrder: List<Int> = emptyList()
)
