/*
 * The two price-based sort orders for search results.
 */
package de.zennofen.app.ui.shopping.repository

enum class SearchFilterSorting {
    PRICE_LOW_TO_HIGH,
    PRICE_HIGH_TO_LOW
}
