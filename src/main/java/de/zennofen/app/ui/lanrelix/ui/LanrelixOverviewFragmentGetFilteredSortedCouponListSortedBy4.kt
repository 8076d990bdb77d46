/*
 * Orders coupons by the start of their subscription's current cycle. A coupon with no
 * subscription, or no cycle start, yields null and sorts before all others.
 */
package de.zennofen.app.ui.lanrelix.ui

import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxCoupon

class LanrelixOverviewFragmentGetFilteredSortedCouponListSortedBy4<T> : Comparator<MobilityboxCoupon> {
    override fun compare(a: MobilityboxCoupon, b: MobilityboxCoupon): Int =
        compareValues(
            a.subscription?.current_cycle_valid_from,
            b.subscription?.current_cycle_valid_from
        )
}
