/*
 * Pairs a CouponModule start-page tile with its BaseActivity as one list entry. The constructor
 * fixes the view type from the companion's coupons getter, and both fields are final, so the item
 * never changes after creation and the getters return the stored references.
 */
package de.zennofen.app.ui.dashboard.dcp_models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem;
import de.zennofen.app.ui.BaseActivity;

public class DCPCouponItem extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final StartPageItem.CouponModule tile;
    private final BaseActivity baseActivity;

    public DCPCouponItem(StartPageItem.CouponModule tile, BaseActivity baseActivity) {
        super(BaseListItem.Companion.getTYPE_DCP_HOME_COUPONS());
        this.tile = tile;
        this.baseActivity = baseActivity;
    }
    public StartPageItem.CouponModule getTile() {
        return this.tile;
    }
    public BaseActivity getBaseActivity() {
        return this.baseActivity;
    }
}
