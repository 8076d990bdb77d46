package de.zennofen.app.ui.dashboard.dcp_models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.ui.BaseActivity

/**
class extends on the BaseListItem class.
 */
class DCPChipNavigationItem(
    val chipNavigation: StartPageItem.ChipNavigation,
    val baseActivity: BaseActivity?
) : BaseListItem(
    BaseListItem.TYPE_DCP_HOME_CHIP_NAVIGATION
)
