/*
 * Wraps a stored Banner as a list row of type TYPE_BANNER_ITEM.
 */
package de.zennofen.app.repositories.dc.repositories.banner

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class BannerBaseItem(val banner: Banner) : BaseListItem(TYPE_BANNER_ITEM)
