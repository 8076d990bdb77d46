/*
 * Number of products found in one category, keyed by its string id.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingProductSearchCategory(
    val categoryId: String,
    val productCount: Int = 0
) {
}
