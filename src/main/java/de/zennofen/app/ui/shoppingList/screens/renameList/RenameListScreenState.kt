/*
 * Immutable state for the rename-list screen, which the view model replaces whole through copy.
 */
package de.zennofen.app.ui.shoppingList.screens.renameList

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList

/**
 * The defaults give an empty start: no lists, no active id, a blank name and no result.
 */
data class RenameListScreenState(
    val shoppingLists: List<ShoppingList> = listOf(),
    val activeListId: Long? = null,
    val newListName: String = "",
    val renameShoppingListRes: DataResource<ShoppingList>? = null,
)
