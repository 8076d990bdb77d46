package de.zennofen.app.ui.onlineshops.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * The bonus-shop products found for the search, on top of the online-shop list (the same kind of
 * row as the start page's bonus tiles).
 */
class OnlineShopsBonus(
    val bonusList: List<BaseListItem>
) : BaseListItem(BaseListItem.TYPE_DCP_HOME_BONUS)
