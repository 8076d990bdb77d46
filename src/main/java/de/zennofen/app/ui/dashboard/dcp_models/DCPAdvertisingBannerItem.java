/*
 * Wraps one advertising banner tile and a BaseActivity as a dashboard list item. The constructor
 * fixes the item's type tag, then stores both values in final fields, and the getters return them
 * exactly as they were passed.
 */
package de.zennofen.app.ui.dashboard.dcp_models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem;
import de.zennofen.app.ui.BaseActivity;

/**
 * List item for an advertising banner tile, carrying the activity alongside it.
 */
public class DCPAdvertisingBannerItem extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final StartPageItem.AdvertisingBanner tile;
    private final BaseActivity baseActivity;

    public DCPAdvertisingBannerItem(StartPageItem.AdvertisingBanner tile, BaseActivity baseActivity) {
        // The tag comes from BaseListItem.Companion rather than from a parameter, so every
        // instance of this class carries the advertising banner type.
        super(BaseListItem.Companion.getTYPE_DCP_HOME_ADVERTISING_BANNER());
        this.tile = tile;
        this.baseActivity = baseActivity;
    }
    public StartPageItem.AdvertisingBanner getTile() {
        return this.tile;
    }
    public BaseActivity getBaseActivity() {
        return this.baseActivity;
    }
}
