package de.zennofen.app.ui.onlineshops.events

import de.zennofen.app.repositories.dc.repositories.advertisement.Advertisement

/**
 * Show details about the given advertisement
 */
class ShowAdvertisementDetailsEvent(val advertisement: Advertisement)
