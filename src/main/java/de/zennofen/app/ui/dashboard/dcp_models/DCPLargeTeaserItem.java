/*
 * Pairs a LargeTeaser start-page tile with its BaseActivity as one list entry, typed by the
 * companion's large-teaser getter. Both fields are final, so the item is fixed at construction,
 * and the getters return the stored references.
 */
package de.zennofen.app.ui.dashboard.dcp_models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem;
import de.zennofen.app.ui.BaseActivity;

public class DCPLargeTeaserItem extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final StartPageItem.LargeTeaser tile;
    private final BaseActivity baseActivity;

    public DCPLargeTeaserItem(StartPageItem.LargeTeaser tile, BaseActivity baseActivity) {
        super(BaseListItem.Companion.getTYPE_DCP_HOME_LARGE_TEASER());
        this.tile = tile;
        this.baseActivity = baseActivity;
    }
    public StartPageItem.LargeTeaser getTile() {
        return this.tile;
    }
    public BaseActivity getBaseActivity() {
        return this.baseActivity;
    }
}
