package de.zennofen.app.ui.offerista.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Section header of the brochure list.
 */
class OfferistaHeaderItem(
    val sectionTitle: String
):
    BaseListItem(TYPE_OFFERISTA_ITEM_HEADER)
