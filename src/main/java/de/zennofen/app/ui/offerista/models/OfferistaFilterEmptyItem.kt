/*
 * Marker list entry with no data, tagged with the filter-empty view type.
 */
package de.zennofen.app.ui.offerista.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class OfferistaFilterEmptyItem:
    BaseListItem(TYPE_OFFERISTA_FILTER_EMPTY)
