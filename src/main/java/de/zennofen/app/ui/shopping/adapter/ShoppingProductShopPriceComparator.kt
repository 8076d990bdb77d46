/*
 * Orders shop entries by priceInCent ascending; an entry with no shop or no price sorts before any
 * priced entry.
 */
package de.zennofen.app.ui.shopping.adapter

import de.zennofen.app.ui.shopping.repository.ShoppingProductShopsItem

/** Sorting helper */
class ShoppingProductShopPriceComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues(
            (o1 as ShoppingProductShopsItem).shop?.priceInCent,
            (o2 as ShoppingProductShopsItem).shop?.priceInCent
        )
    }
}
