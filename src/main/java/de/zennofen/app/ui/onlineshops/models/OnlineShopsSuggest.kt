package de.zennofen.app.ui.onlineshops.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.onlineshops.viewmodel.AutoSuggest

/**
 * The search suggestion row above a shop search result.
 */
class OnlineShopsSuggest(
    val autoSuggest: AutoSuggest
) : BaseListItem(BaseListItem.TYPE_ONLINE_SHOP_SUGGEST)
