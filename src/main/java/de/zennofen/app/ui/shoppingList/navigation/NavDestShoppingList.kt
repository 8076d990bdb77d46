/*
 * Defines the shopping list routes as one sealed, serializable hierarchy: routes without arguments
 * are objects, and routes tied to a list, category or entry are data classes carrying Long ids.
 */
package de.zennofen.app.ui.shoppingList.navigation

import kotlinx.serialization.Serializable

/**
 * Navigation destinations for the shopping list feature.
 * Serializable with Kotlin serialization.
 */
@Serializable
sealed class NavDestShoppingList {

    @Serializable
    object ListMain : NavDestShoppingList()

    @Serializable
    object CreateList : NavDestShoppingList()

    /**
     * This and the next three routes each carry only a shopping list id.
     */
    @Serializable
    data class EditList(val shoppingListId: Long) : NavDestShoppingList()

    @Serializable
    data class RenameList(val shoppingListId: Long) : NavDestShoppingList()

    @Serializable
    data class ChangeSortOrder(val shoppingListId: Long) : NavDestShoppingList()

    @Serializable
    data class ChangeDisplay(val shoppingListId: Long) : NavDestShoppingList()

    @Serializable
    object AddProductsOverview : NavDestShoppingList()

    @Serializable
    data class AddProductsList(val categoryId: Long) : NavDestShoppingList()

    /**
     * This is the only route that carries two ids.
     */
    @Serializable
    data class EntryDetails(val shoppingListId: Long, val entryIdInternal: Long) : NavDestShoppingList()
}
