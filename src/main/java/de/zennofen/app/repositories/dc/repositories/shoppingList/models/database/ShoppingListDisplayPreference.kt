/*
 * Ways to show a shopping list: grouped or flat, as rows or tiles.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.database

enum class ShoppingListDisplayPreference {
    GROUPED,

    LIST,

    TILED_GROUPED,

    TILED_LIST
}
