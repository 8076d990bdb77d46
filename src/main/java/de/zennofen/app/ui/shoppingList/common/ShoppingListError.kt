/*
 * Defines the two limit errors a shopping list can report.
 */
package de.zennofen.app.ui.shoppingList.common

sealed class ShoppingListError {
    object MaxLists : ShoppingListError()
    object MaxEntries : ShoppingListError()
}
