/*
 * Holder for suggestion strings; the list starts empty but can be set to null.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingProductSuggestions(
    var suggestions: List<String>? = emptyList()
) {
}
