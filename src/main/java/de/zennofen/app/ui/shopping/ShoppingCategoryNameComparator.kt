/*
 * Orders ShoppingCategories by name with compareValues, which puts null names first. An argument
 * that is not a ShoppingCategories throws ClassCastException.
 */
package de.zennofen.app.ui.shopping

import de.zennofen.app.ui.shopping.repository.ShoppingCategories

internal class ShoppingCategoryNameComparator<T> : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?) = compareValues(
        (a as ShoppingCategories).name,
        (b as ShoppingCategories).name
    )
}
