/*
 * Combines a price range, attribute filters and a coupon flag that is off by default.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingProductFilter (
        val priceFilter: ShoppingPriceFilter,
        val attributeFilters : List<ShoppingAttributeFilters>,
        val withCoupons : Boolean = false
)
