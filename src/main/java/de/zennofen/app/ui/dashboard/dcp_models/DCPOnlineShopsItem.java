/*
 * Pairs an OnlineShopping start-page tile with its BaseActivity as one list entry. Its view type
 * comes from the companion's partner getter rather than a shops-named one; both fields are final,
 * and the getters return the stored references.
 */
package de.zennofen.app.ui.dashboard.dcp_models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem;
import de.zennofen.app.ui.BaseActivity;

public class DCPOnlineShopsItem extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final StartPageItem.OnlineShopping tile;
    private final BaseActivity baseActivity;

    public DCPOnlineShopsItem(StartPageItem.OnlineShopping tile, BaseActivity baseActivity) {
        super(BaseListItem.Companion.getTYPE_DCP_HOME_PARTNER());
        this.tile = tile;
        this.baseActivity = baseActivity;
    }
    public StartPageItem.OnlineShopping getTile() {
        return this.tile;
    }
    public BaseActivity getBaseActivity() {
        return this.baseActivity;
    }
}
