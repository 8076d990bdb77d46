/*
 * Wraps a list of category chips as a single list entry of the category-filter view type.
 */
package de.zennofen.app.ui.offerista.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class OfferistaCategoryChipItem(
    val chips: List<OfferistaCategoryChip>
):
    BaseListItem(TYPE_OFFERISTA_CATEGORY_FILTER)
