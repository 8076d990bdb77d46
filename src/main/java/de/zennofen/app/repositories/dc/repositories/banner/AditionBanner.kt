/*
 * Holds a list row that carries only a banner id string.
 */
package de.zennofen.app.repositories.dc.repositories.banner

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class AditionBanner(val bannerId: String) : BaseListItem(TYPE_ADITION_BANNER)
