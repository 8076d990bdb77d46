/*
 * Sorts small teasers ascending by sortOrder, with a null sortOrder sorting first.
 */
package de.zennofen.app.ui.dashboard.adapter

import de.zennofen.app.repositories.dc.repositories.dcp_home.models.SmallTeasers

class SmallTeasersSortOrderComparator : Comparator<SmallTeasers> {
    override fun compare(a: SmallTeasers, b: SmallTeasers) = compareValues(a.sortOrder, b.sortOrder)
}
