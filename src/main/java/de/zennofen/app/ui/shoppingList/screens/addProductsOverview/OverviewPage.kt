/*
 * Names the two overview pages: categories and last used entries.
 */
package de.zennofen.app.ui.shoppingList.screens.addProductsOverview

enum class OverviewPage {
    CATEGORIES,
    LAST_USED
}
