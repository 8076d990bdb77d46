/*
 * Orders ShoppingCategoryItem entries by name, null names first; elements of any other type fail
 * the cast.
 */
package de.zennofen.app.ui.shopping.adapter

import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem

/** Sorting helper */
class ShoppingCategoryNameComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o1 as ShoppingCategoryItem).name, (o2 as ShoppingCategoryItem).name)
    }
}
