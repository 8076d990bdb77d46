package de.zennofen.app.ui.onlineshops.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner

/**
 * The row of top partners on top of the online-shop list (the same kind of row as the start page's
 * top partners).
 */
class OnlineShopsTopPartner(
    val topPartnerList: List<Partner>
) : BaseListItem(BaseListItem.TYPE_DCP_HOME_PARTNER)
