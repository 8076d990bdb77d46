package de.zennofen.app.repositories.dc.repositories.coupons

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.receiptscanner.FilterSectionHeader
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

/**
 * Inserts at index 1 in most cases, so the list must already hold at least one item; only an empty
 * list with an active filter takes index 0.
 */
fun MutableList<BaseListItem>.addCouponFilter(filteredPartnerNames: List<String>) {
    val couponFilterTitle = Utils.getString(R.string.coupon_btn_filter)
    val filterLabel = Utils.getString(R.string.general_lbl_filter)

    // Filter settings are stored as enum names, so they are compared against toString() rather
    // than the enum value.
    if (filteredPartnerNames.isEmpty()
        && SessionManager.couponFilterStatus == CouponFilterStatus.ALL.toString()
        && SessionManager.couponRedemptionFilter == CouponRedemptionFilter.ALL.toString()
    ) {
        //Add coupon top filter (category)
        add(
            1, FilterSectionHeader(
                sectionTitle = couponFilterTitle,
                filterText = filterLabel
            )
        )
    } else {
        //Check if coupon list is empty -> Add coupon filter at top (position 0)
        if (isEmpty()) {
            add(0, CouponFilter())
        } else {
            //Add coupon top filter (category)
            add(
                1, FilterSectionHeader(
                    sectionTitle = couponFilterTitle,
                    filterText = filterLabel
                )
            )
            //Add coupon filter after top filter (category, position 2)
            add(2, CouponFilter())
        }
    }
}
