package de.zennofen.app.repositories.dc.repositories.coupons

/**
 * Class for sorting CouponList
 */
object CouponListSorter {

    /**
     * Filters out coupons that are not to be shown and sorts the rest by sort order
     *
     * @param couponList
     * @return List<Coupon>
     */
    fun sortCouponList(couponList: List<Coupon>): List<Coupon> {
        //Nicht anzuzeigende Coupons herausfiltern
        // -> eingelöste oder versteckte Coupons
        // -> abgelaufene Coupons
        // -> Coupons mit negativen Gültigkeits- oder Sichtbarkeitstagen
        // -> Coupons, die nicht mehr in der Sichtbarkeitsperiode liegen
        val filteredList = ArrayList<Coupon>()
        for (coupon in couponList) {
            // Drops redeemed, hidden, expired and out-of-period coupons, and those with negative
            // valid or visible days.
            if (coupon.status != CouponStatus.RDM && !coupon.isCouponHidden() && !coupon.isExpired() && coupon.validDays >= 0 && coupon.visibleDays >= 0 && coupon.isVisiblePeriod
            ) {
                filteredList.add(coupon)
            }
        }

        // sortedBy is stable, so coupons with equal sortOrder keep their input order.
        val sortedList = filteredList.sortedBy { it.sortOrder }

        sortedList.forEachIndexed { index, coupon ->
            val sortIndex = index + 1
            // sortIndex is 1-based and is written onto the shared coupon objects.
            coupon.sortIndex = sortIndex
        }

        return sortedList
    }
}
