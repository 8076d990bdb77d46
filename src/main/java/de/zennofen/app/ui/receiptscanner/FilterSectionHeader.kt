/*
 * Header list item whose equals and hashCode use only sectionTitle. Two headers with the same
 * title but different filterText therefore count as equal.
 */
package de.zennofen.app.ui.receiptscanner

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Data Holder for Section Header
 */
class FilterSectionHeader(
    val sectionTitle: String,
    val filterText: String
) : BaseListItem(TYPE_FILTER_SECTION_HEADER) {

    override fun equals(other: Any?): Boolean {
        return if (other !is FilterSectionHeader) {
            false
        } else {
            sectionTitle == other.sectionTitle
        }
    }

    override fun hashCode(): Int {
        return sectionTitle.hashCode()
    }
}
