/*
 * Sorts Burns entries ascending by sortOrder, with a null sortOrder sorting first.
 */
package de.zennofen.app.ui.dashboard.adapter

import de.zennofen.app.repositories.dc.repositories.dcp_home.models.Burns

class BurnsSortOrderComparator : Comparator<Burns> {
    override fun compare(a: Burns, b: Burns) = compareValues(a.sortOrder, b.sortOrder)
}
