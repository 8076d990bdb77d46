/*
 * Sorts teasers ascending by sortOrder, with a null sortOrder sorting first.
 */
package de.zennofen.app.ui.dashboard.adapter

import de.zennofen.app.repositories.dc.repositories.dcp_home.models.Teaser

class TeaserSortOrderComparator1 : Comparator<Teaser> {
    override fun compare(a: Teaser, b: Teaser) = compareValues(a.sortOrder, b.sortOrder)
}
