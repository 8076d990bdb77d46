/*
 * Pairs a CouponSlider start-page element with its BaseActivity as one list entry, typed by the
 * companion's coupons-slider getter. Both fields are final, and getSlider and getBaseActivity
 * return exactly the references the constructor received.
 */
package de.zennofen.app.ui.dashboard.dcp_models;

import de.zennofen.app.repositories.dc.repositories.BaseListItem;
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem;
import de.zennofen.app.ui.BaseActivity;

public class DCPCouponSlider extends de.zennofen.app.repositories.dc.repositories.BaseListItem {
    private final StartPageItem.CouponSlider slider;
    private final BaseActivity baseActivity;

    public DCPCouponSlider(StartPageItem.CouponSlider slider, BaseActivity baseActivity) {
        super(BaseListItem.Companion.getTYPE_DCP_HOME_COUPONS_SLIDER());
        this.slider = slider;
        this.baseActivity = baseActivity;
    }

    public StartPageItem.CouponSlider getSlider() {
        return this.slider;
    }
    public BaseActivity getBaseActivity() {
        return this.baseActivity;
    }
}
