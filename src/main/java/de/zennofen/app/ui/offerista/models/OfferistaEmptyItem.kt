package de.zennofen.app.ui.offerista.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Holds empty view context
 */
class OfferistaEmptyItem:
    BaseListItem(TYPE_OFFERISTA_EMPTY)
