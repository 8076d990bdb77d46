/*
 * Search result bundling the matched products, the applied filter, per-category counts and a total
 * count; only the filter has no default.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingProductSearch(
    val products: List<ShoppingProducts> = emptyList(),
    val productFilter: ShoppingProductFilter,
    val categories: List<ShoppingProductSearchCategory> = emptyList(),
    val productCount: Int = 0

) {
}
