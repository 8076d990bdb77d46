/*
 * Handles callbacks from the coupons triggered fragment for BottomNavigationActivity. A coupon
 * activation request does nothing here, and closing the fragment refreshes the coupon center found
 * by its tag.
 */
package de.zennofen.app.ui

import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponCenterFragment
import de.zennofen.app.ui.coupons.CouponsTriggeredFragmentViewModel
import de.zennofen.app.views.couponbutton.CouponButton

/**
 * Listener for callbacks from the coupons triggered fragment
 */
class BottomNavigationActivityCouponsListener(private val activity: BottomNavigationActivity)
        : CouponsTriggeredFragmentViewModel.CouponsTriggeredFragmentListener {

    override fun doActivateCoupon(
            coupon: Coupon,
            couponButtonView: CouponButton,
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter?
    ) {
    }

    override fun closeCouponsTriggeredFragment() {
        // The cast throws if the fragment manager holds no fragment with CouponCenterFragment.TAG,
        // so the coupon center must already be added.
        val couponCenterFragment: CouponCenterFragment = activity.supportFragmentManager.findFragmentByTag(
            CouponCenterFragment.TAG
        ) as CouponCenterFragment

        couponCenterFragment.refreshCouponCenter()
    }

}
