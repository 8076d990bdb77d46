/*
 * Orders category filter items by name, ignoring letter case, using uppercase in the default
 * locale.
 */
package de.zennofen.app.ui.offerista

import de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItem

import java.util.Locale

class CategoryNameComparator : Comparator<OfferistaCategoryFilterItem> {
    override fun compare(item1: OfferistaCategoryFilterItem, item2: OfferistaCategoryFilterItem): Int {
        // Both names are uppercased first, so "apple" and "Apple" compare equal, and "b" sorts
        // after "Apple".
        val str1 = item1.name.uppercase(Locale.getDefault())
        val str2 = item2.name.uppercase(Locale.getDefault())

        return str1.compareTo(str2)
    }
}
