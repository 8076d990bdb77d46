package de.zennofen.app.ui.offerista.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure

/**
 * One brochure tile; pageNumber is the page a search hit points at (null shows the first page).
 */
class OfferistaBrochureItem(
    val brochure: OfferistaBrochure,
    val pageNumber: Int? = null
):
    BaseListItem(TYPE_OFFERISTA_ITEM)
