package de.zennofen.app.ui.onlineshops.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Section header of the online-shop lists. A data class, so two headers with the same title are
 * the same map key.
 */
data class OnlineShopsSection(
    val headerName: String
) : BaseListItem(BaseListItem.TYPE_ONLINE_SHOPS_SECTION_HEADER) {

    val sectionTitle: String
        get() = headerName
}
