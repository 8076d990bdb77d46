package de.zennofen.app.ui.dashboard.dcp_models

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
class extends on the BaseListItem class.
 */
class DCPGuestMode : BaseListItem(
    BaseListItem.TYPE_DCP_HOME_GUEST_MODE
)
