package de.zennofen.app.ui.receiptscanner

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Header for a section in the overview.
 * @property sectionTitle String containing the section title.
 */
class GenericSectionHeader(val sectionTitle: String): BaseListItem(TYPE_GENERIC_SECTION_HEADER) {

    /**
     * Check whether two objects are semantically equal.
     * @param other other object, gets compared.
     * @return true, if all properties are the same.
     */
    override fun equals(other: Any?): Boolean = other is GenericSectionHeader && sectionTitle ==
            other.sectionTitle

    /**
     * @see equals
     */
    override fun hashCode(): Int {
        // Only the title is hashed, matching equals, so headers with equal titles collapse into
        // one entry in sets and map keys.
        return sectionTitle.hashCode()
    }

}
