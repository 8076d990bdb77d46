package de.zennofen.app.ui.dashboard.dcp_models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem

/**
class extends on the BaseListItem class.
 */
class DCPContentPageCountdownItem(
    val countdown: StartPageItem.ContentPageCountdownModule
) : BaseListItem(
    BaseListItem.TYPE_DCP_HOME_CONTENT_PAGE_COUNTDOWN
)
