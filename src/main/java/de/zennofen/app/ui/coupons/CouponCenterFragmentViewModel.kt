/*
 * Builds the coupon center's list from repository coupons, keeping only those in their visible
 * period, and stores them through couponList. They are then filtered by hidden state, partner
 * names, active status and SessionManager's status and redemption filters, and grouped by
 * parentSortOrder into single coupons or sliders. When the network is connected, banner
 * placeholders are inserted, with the extra ones added only while no filter is active.
 * requestNewAditionBanners pushes a random value into a StateFlow, so collectors of
 * aditionRefreshFlow see a change.
 */
package de.zennofen.app.ui.coupons

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.AditionBanner
import de.zennofen.app.repositories.dc.repositories.banner.BannerPosition
import de.zennofen.app.repositories.dc.repositories.banner.getBannerId
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponFilterStatus
import de.zennofen.app.repositories.dc.repositories.coupons.CouponGroupSlider
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRedemptionFilter
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.addCouponFilter
import de.zennofen.app.repositories.dc.repositories.coupons.isOnline
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import kotlin.random.Random
import kotlin.random.nextUInt

class CouponCenterFragmentViewModel : BaseViewModel() {

    var couponListObservable: LiveData<DataResource<List<Coupon>>>
    var showActiveCoupons: Boolean = false
    var isNetworkConnected = true

    private val mutableAditionRefreshFlow by lazy { MutableStateFlow(0u) }
    val aditionRefreshFlow: StateFlow<UInt>
        get() = mutableAditionRefreshFlow


    init {
        // The mapping keeps status and error as they are and drops coupons outside their visible
        // period; null data stays null.
        couponListObservable  = AppRepositories.couponRepository.refreshCouponList(SessionManager.userCardNumber).map {
            DataResource(it.status, it.data?.filter { coupon: Coupon ->  coupon.isVisiblePeriod}, it.error)
        }
    }

    var couponList: List<Coupon> = listOf()
        set(value) {
            // Coupons that were already not new stay not new: a matching publicPromotionId in the
            // incoming list clears that coupon's isNew flag.
            val oldList = field
            oldList.filter { !it.isNew }.forEach { oldCoupon ->
                value.firstOrNull { coupon ->
                    coupon.publicPromotionId == oldCoupon.publicPromotionId
                }?.let { it.isNew = false }
            }

            value.filter { !it.hidden }

            // Stored sorted ascending by sortOrder, which fixes the order in which itemList forms
            // its groups.
            field = value.sortedBy { it.sortOrder }
        }


    var filteredPartnerNames = listOf<String>()
    var filterProvider = listOf<String>()

    /**
     * Snapshots taken at construction; getFilteredCoupons and itemList read SessionManager
     * directly instead.
     */
    var couponFilterStatus = SessionManager.couponFilterStatus
    var couponRedemptionFilter = SessionManager.couponRedemptionFilter

    private fun getFilteredCoupons(couponList: List<Coupon>): List<Coupon> {

        // Filters apply in sequence, each narrowing the last; an empty partner list or an
        // unrecognized filter string leaves the list unchanged at that step.
        var coupons = couponList.filter { !it.hidden }


        if (filteredPartnerNames.isNotEmpty())
        {
            coupons = coupons.filter {
                filteredPartnerNames.contains(it.partnerName)
            }
        }

        if (showActiveCoupons) {
            coupons = coupons.filter { it->
                it.status == CouponStatus.REG
            }
        }

        if (SessionManager.couponFilterStatus != CouponFilterStatus.ALL.toString())
        {
            when (SessionManager.couponFilterStatus) {
                CouponFilterStatus.NON_ACTIVE.toString() -> {
                    coupons = coupons.filter { it.status == CouponStatus.NRG }
                }
                CouponFilterStatus.ACTIVE.toString() -> {
                    coupons = coupons.filter { it.status == CouponStatus.REG }
                }
            }
        }

        if (SessionManager.couponRedemptionFilter != CouponRedemptionFilter.ALL.toString())
        {
            when (SessionManager.couponRedemptionFilter) {
                CouponRedemptionFilter.LOCAL.toString() -> {
                    coupons = coupons.filter { !it.isOnline() }
                }
                CouponRedemptionFilter.ONLINE.toString() -> {
                    coupons = coupons.filter {  it.isOnline() }
                }
            }
        }

        return coupons
    }

    val itemList: List<BaseListItem> get() {
        val resultList: MutableList<BaseListItem> = ArrayList()
        val coupons = getFilteredCoupons(couponList)

        // LinkedHashMap keeps groups in order of first appearance, and coupons with null
        // parentSortOrder share one group. For example, keys 1,1,2,null give [slider of two,
        // coupon, coupon].
        val couponMap: LinkedHashMap<Int?, MutableList<Coupon>> = linkedMapOf()
        coupons.forEach { coupon ->
            couponMap.getOrPut(coupon.parentSortOrder) { mutableListOf() }.add(coupon)
        }

        couponMap.values.forEachIndexed { _, coupons ->
            if (coupons.size == 1) {
                resultList.add(coupons.first())
            } else {
                resultList.add(CouponGroupSlider(coupons))
            }
        }

        if (isNetworkConnected) {
            if (filteredPartnerNames.isEmpty() &&
                SessionManager.couponFilterStatus == CouponFilterStatus.ALL.toString() &&
                SessionManager.couponRedemptionFilter == CouponRedemptionFilter.ALL.toString() &&
                !showActiveCoupons) {

                // Indices are checked after each insertion, and add at index == size appends. With
                // four entries, a banner goes to 2 and size becomes 5, a second goes to 5 at the
                // end, and size 6 skips the third.
                if (resultList.size >= 2)
                    resultList.add(2, AditionBanner(getBannerId(BannerPosition.COUPON_POS_1)))

                if (resultList.size >= 5)
                    resultList.add(5, AditionBanner(getBannerId(BannerPosition.COUPON_POS_2)))

                if (resultList.size >= 10)
                    resultList.add(10, AditionBanner(getBannerId(BannerPosition.COUPON_POS_3)))
            }
        }

        if (isNetworkConnected)
            // Inserted last at the front, this shifts the earlier banners one place down.
            resultList.add(0, AditionBanner(getBannerId(BannerPosition.COUPON_POS_0)))

        resultList.addCouponFilter(filteredPartnerNames)

        return resultList
    }

    /**
     * A fresh random value makes the StateFlow emit, since StateFlow skips a value equal to the
     * current one.
     */
    fun requestNewAditionBanners() { mutableAditionRefreshFlow.value = Random.nextUInt() }

}
