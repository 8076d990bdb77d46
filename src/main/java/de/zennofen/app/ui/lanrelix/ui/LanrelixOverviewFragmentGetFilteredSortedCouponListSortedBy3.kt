/*
 * Orders Mobilitybox coupons by ascending createdAt using compareValues, which ranks a null value
 * below any non-null one.
 */
package de.zennofen.app.ui.lanrelix.ui

import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxCoupon

class LanrelixOverviewFragmentGetFilteredSortedCouponListSortedBy3<T> : Comparator<MobilityboxCoupon> {
    override fun compare(a: MobilityboxCoupon, b: MobilityboxCoupon): Int =
        compareValues(a.createdAt, b.createdAt)
}
