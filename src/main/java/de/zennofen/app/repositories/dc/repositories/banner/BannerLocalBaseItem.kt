/*
 * Wraps a BannerLocal as a list row of type TYPE_BANNER_LOCAL.
 */
package de.zennofen.app.repositories.dc.repositories.banner

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class BannerLocalBaseItem(val banner: BannerLocal) : BaseListItem(TYPE_BANNER_LOCAL)
