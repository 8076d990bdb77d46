/*
 * Sorts large teasers ascending by sortOrder, with a null sortOrder sorting first.
 */
package de.zennofen.app.ui.dashboard.adapter

import de.zennofen.app.repositories.dc.repositories.dcp_home.models.LargeTeasers

class LargeTeasersSortOrderComparator : Comparator<LargeTeasers> {
    override fun compare(a: LargeTeasers, b: LargeTeasers) = compareValues(a.sortOrder, b.sortOrder)
}
