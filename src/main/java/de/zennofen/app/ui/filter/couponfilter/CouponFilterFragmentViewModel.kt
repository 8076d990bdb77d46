/*
 * Groups a coupon list into per-partner filter items, splits them into online and offline groups,
 * and hands each group to its own adapter. The submit button state and the two select-all labels
 * are then worked out from which items are selected in those adapters. init must run before the
 * adapters hold any items. Both adapters call notifyChange, so every bindable getter is worked out
 * again whenever an adapter fires its callback. updateFilteredList is separate and narrows any
 * given list by the status and redemption filters stored in SessionManager.
 */
package de.zennofen.app.ui.filter.couponfilter

import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponFilterStatus
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRedemptionFilter
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isOnline
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

import java.util.Locale

class CouponFilterFragmentViewModel(var couponList: MutableList<Coupon>?) : BaseViewModel() {

    /**
     * When the adapter invokes this lambda, notifyChange makes the button state and action texts
     * re-read the adapter's current selection.
     */
    var onlineCouponAdapter: CouponFilterAdapter = CouponFilterAdapter {
        notifyChange()
    }.apply { setHasStableIds(true) }

    var offlineCouponAdapter: CouponFilterAdapter = CouponFilterAdapter {
        notifyChange()
    }.apply { setHasStableIds(true) }

    val columnCount = 3

    /**
     * True when the selected items together hold at least one coupon that passes the stored status
     * filter: NON_ACTIVE keeps NRG, ACTIVE keeps REG, and any other value keeps either. For
     * example, under ACTIVE, selected coupons [NRG, REG] count 1, so the result is true, while
     * [NRG, NRG] count 0, so it is false. With nothing selected, it falls back to whether
     * couponList is non-empty, and a null couponList gives true.
     */
    @Bindable
    fun getButtonEnabled(): Boolean {
        val filteredOnlineCoupons = onlineCouponAdapter.couponFilterItemList.filter { it.isFilterSelected }
        val filteredOfflineCoupons = offlineCouponAdapter.couponFilterItemList.filter { it.isFilterSelected }
        val couponStatusFilter = SessionManager.couponFilterStatus
        val couponStatusLogic: (Coupon) -> Boolean = {
            when (couponStatusFilter) {
                CouponFilterStatus.NON_ACTIVE.toString() -> it.status == CouponStatus.NRG
                CouponFilterStatus.ACTIVE.toString() -> it.status == CouponStatus.REG
                else -> it.status == CouponStatus.NRG || it.status == CouponStatus.REG
            }
        }
        return when {
            filteredOnlineCoupons.isNotEmpty() || filteredOfflineCoupons.isNotEmpty() -> {
                val onlineCount = filteredOnlineCoupons.sumOf { it.couponList.count(couponStatusLogic) }
                val offlineCount = filteredOfflineCoupons.sumOf { it.couponList.count(couponStatusLogic) }
                onlineCount + offlineCount > 0
            }
            else -> couponList?.isNotEmpty() ?: true
        }
    }

    @Bindable
    fun getOfflineCouponActionText(): String {
        // all() is true on an empty list, so an empty offline group shows the unselect label.
        return if (offlineCouponAdapter.couponFilterItemList.all { it.isFilterSelected })
            Utils.getString(R.string.general_lbl_unselect_all)
        else
            Utils.getString(R.string.general_lbl_select_all)

    }

    @Bindable
    fun getOnlineCouponActionText(): String {
        // Same rule as the offline label, applied to the online group.
        return if (onlineCouponAdapter.couponFilterItemList.all { it.isFilterSelected })
            Utils.getString(R.string.general_lbl_unselect_all)
        else
            Utils.getString(R.string.general_lbl_select_all)
    }

    /**
     * A null couponList leaves both groups empty; each coupon lands in exactly one group.
     */
    fun init() {
        val onlineCouponFilterList = mutableListOf<CouponFilterItem>()//Online Einlösung
        val offlineCouponFilterList = mutableListOf<CouponFilterItem>()//Vor Ort Einlösung

        // A coupon counts as offline unless publicPartnerId is "720" or publicPartnerIds contains
        // "720". A null publicPartnerIds counts as not containing it.
        couponList?.forEach { coupon ->
            val isOffline = coupon.publicPartnerId != "720" &&
                    coupon.publicPartnerIds?.contains("720") != true
            if (isOffline) {
                // Items are matched by exact partnerName. The first coupon of a partner creates
                // the item, takes its selection from FilterProvider.couponFilter and uses an empty
                // string when there is no logo.
                val couponFilterItem = offlineCouponFilterList.firstOrNull {
                    it.partnerName == coupon.partnerName
                }
                if (couponFilterItem != null) {
                    couponFilterItem.couponList.add(coupon)
                } else offlineCouponFilterList.add(
                    CouponFilterItem(
                        coupon.partnerName,
                        coupon.imgPartnerLogo ?: "",
                        FilterProvider.couponFilter.contains(coupon.partnerName)
                    ).apply { couponList.add(coupon) }
                )
            } else {
                val couponFilterItem = onlineCouponFilterList.firstOrNull {
                    it.partnerName == coupon.partnerName
                }
                if (couponFilterItem != null) {
                    couponFilterItem.couponList.add(coupon)
                } else onlineCouponFilterList.add(
                    CouponFilterItem(
                        coupon.partnerName,
                        coupon.imgPartnerLogo ?: "",
                        FilterProvider.couponFilter.contains(coupon.partnerName)
                    ).apply { couponList.add(coupon) }
                )
            }
        }

        // Sorting on the uppercased name ignores case, so "bar" comes before "Cafe".
        onlineCouponAdapter.couponFilterItemList =
            onlineCouponFilterList.sortedBy { it.partnerName.uppercase(Locale.getDefault()) }
        offlineCouponAdapter.couponFilterItemList =
            offlineCouponFilterList.sortedBy { it.partnerName.uppercase(Locale.getDefault()) }
    }

    fun updateCouponFilterAdapter() {
        offlineCouponAdapter.updateAdapter()
        onlineCouponAdapter.updateAdapter()
    }

    /**
     * Applies the status filter first, then the redemption filter. A filter value that matches
     * neither case lets the list through unchanged, so with both unmatched the caller gets back
     * the same instance it passed in. Example: ACTIVE plus ONLINE keeps only REG coupons for which
     * isOnline() is true.
     */
    fun updateFilteredList(couponList: MutableList<Coupon>) : MutableList<Coupon>{
        var filteredList = couponList
        filteredList = when (SessionManager.couponFilterStatus) {
            CouponFilterStatus.NON_ACTIVE.toString() -> filteredList.filter { it.status == CouponStatus.NRG }
                .toMutableList()
            CouponFilterStatus.ACTIVE.toString() -> filteredList.filter { it.status == CouponStatus.REG }
                .toMutableList()
            else -> filteredList
        }

        filteredList = when (SessionManager.couponRedemptionFilter) {
            CouponRedemptionFilter.LOCAL.toString() -> filteredList.filter { !it.isOnline() }
                .toMutableList()
            CouponRedemptionFilter.ONLINE.toString() -> filteredList.filter { it.isOnline() }
                .toMutableList()
            else -> filteredList
        }
        return filteredList
    }
}
