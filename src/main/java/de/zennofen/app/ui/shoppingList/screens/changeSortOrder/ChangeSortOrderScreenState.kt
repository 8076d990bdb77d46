/*
 * Holds the sort-order screen's state as one immutable value: list id, loaded preferences,
 * categories, the stored category order and an edited order not yet saved.
 */
package de.zennofen.app.ui.shoppingList.screens.changeSortOrder

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences

data class ChangeSortOrderScreenState(
    val activeListId: Long? = null,
    val preferences: ShoppingListPreferences? = null,
    val categories: List<ShoppingListCategory> = listOf(),
    val categoriesOrderCurrent: List<Int> = listOf(),
    val categoriesOrderTransient: List<Int> = listOf()
)
