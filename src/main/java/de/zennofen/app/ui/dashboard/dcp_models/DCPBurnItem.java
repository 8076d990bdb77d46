/*
 * Pairs a Burn start-page tile with its BaseActivity as one list entry, tagged with the view type
 * the BaseListItem companion returns for burn home tiles. Both fields are final, and the getters
 * hand back the stored references unchanged.
 */
package de.zennofen.app.ui.dashboard.dcp_models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem;
import de.zennofen.app.ui.BaseActivity;

public class DCPBurnItem extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final StartPageItem.Burn tile;
    private final BaseActivity baseActivity;

    public DCPBurnItem(StartPageItem.Burn tile, BaseActivity baseActivity) {
        super(BaseListItem.Companion.getTYPE_DCP_HOME_BURN());
        this.tile = tile;
        this.baseActivity = baseActivity;
    }
    public StartPageItem.Burn getTile() {
        return this.tile;
    }
    public BaseActivity getBaseActivity() {
        return this.baseActivity;
    }
}
