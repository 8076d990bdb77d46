/*
 * List item holding a list of banners, tagged TYPE_SHOPPING_BANNER.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner

class ShoppingBanner(
    val bannerList: List<Banner>
) : BaseListItem(TYPE_SHOPPING_BANNER)
