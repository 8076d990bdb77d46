package de.zennofen.app.repositories.dc.repositories.advertisement

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Container to hold advertisements that are displayed in the UI
 */
class AdvertisementBanner(
    val advertisement: Advertisement
) : BaseListItem(TYPE_ADVERTISEMENT_BANNER)
