/*
 * List arrangements that ShoppingCategory carries; there the default is GRID.
 */
package de.zennofen.app.ui.shopping.models

enum class CategoryLayout {
    GRID,
    GRID_SEARCH,
    LINEAR_HORIZONTAL,
    LINEAR_VERTICAL
}
