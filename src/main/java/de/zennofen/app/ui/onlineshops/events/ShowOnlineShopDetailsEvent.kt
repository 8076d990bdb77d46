package de.zennofen.app.ui.onlineshops.events

import de.zennofen.app.repositories.dc.repositories.partner.Partner

/**
 * Show details about the given online shop partner
 */
class ShowOnlineShopDetailsEvent(val partner: Partner)
