/*
 * Fills the dashboard coupon pager from a list of BaseListItem entries, one page per item.
 * getItemViewType reads each item's itemType, getLayoutResIDForType turns that type into a layout,
 * and updateBinding casts the inflated binding back to the matching generated class. Every bind
 * creates a fresh DashboardCouponsViewModel that carries the constructor callbacks, the row index
 * and the page position, so taps on a tile can report where they came from.
 */
package de.zennofen.app.ui.dashboard.adapter

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDashboardCouponBinding
import de.zennofen.app.databinding.ViewDashboardCouponStoresBinding
import de.zennofen.app.databinding.ViewDashboardCouponStoresLargeBinding
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.baseadapter.BindingAdapter

/**
 * None of the three callbacks is called here; each is handed to every view model, which calls it
 * when the tile is tapped.
 */
class DashboardCouponPagerAdapter(
    coupons: List<BaseListItem>,
    numberOfItemsPerRow: Int,
    showAllCoupons: Boolean = false,
    onShowCouponList: (partnerName: String, rowIndex: Int, couponPosition: Int) -> Unit,
    onShowPartnerDetails: (partner: Partner, rowIndex: Int, couponPosition: Int, showCoupons: Boolean) -> Unit,
    onShowStoreFinder: () -> Unit
) : BindingAdapter<ViewDataBinding>() {

    private val partnerList = coupons
    /**
     * Holds numberOfItemsPerRow and is passed as rowIndex to every view model, so all pages of
     * this adapter report the same row value.
     */
    private val rowIndex = numberOfItemsPerRow
    /**
     * Only online-shop pages use this flag; store pages always pass false.
     */
    private val showDetails = showAllCoupons
    private val showCouponList = onShowCouponList
    private val showPartnerDetails = onShowPartnerDetails
    private val showStoreFinder = onShowStoreFinder

    override fun getItemCount(): Int {
        return partnerList.size
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return when (viewType) {
            BaseListItem.TYPE_ONLINE_SHOP -> R.layout.view_dashboard_coupon
            BaseListItem.TYPE_COUPON_STORES -> R.layout.view_dashboard_coupon_stores
            BaseListItem.TYPE_COUPON_STORES_LARGE -> R.layout.view_dashboard_coupon_stores_large
            else -> R.layout.view_dashboard_coupon
        }
    }

    override fun getItemViewType(position: Int): Int {
        val baseListItem = partnerList[position]
        return baseListItem.itemType
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            BaseListItem.TYPE_ONLINE_SHOP -> {
                // Items of this type must be Partner instances, or the cast throws
                // ClassCastException.
                val partner = partnerList[position] as Partner
                // This cast holds only while getLayoutResIDForType maps TYPE_ONLINE_SHOP to
                // view_dashboard_coupon, so the two places must change together.
                val dataBinding = binding as ViewDashboardCouponBinding
                val couponsViewModel = DashboardCouponsViewModel(
                    partner = partner,
                    getFirstCoupon = true,
                    rowIndex = rowIndex,
                    position = position,
                    showDetails = showDetails,
                    showCouponList = showCouponList,
                    showPartnerDetails = showPartnerDetails,
                    showStoreFinder = showStoreFinder
                )
                dataBinding.viewModel = couponsViewModel
                // notifyChange refreshes every bindable on the new model, and
                // executePendingBindings below applies them at once, so a recycled page does not
                // keep the previous partner's values until the next frame.
                couponsViewModel.notifyChange()
                // Glide shows the placeholder while loading and again if the logo fails, and
                // scales it with fitCenter; loading into this view replaces any request still
                // pending for the recycled page.
                Glide.with(dataBinding.ivPartnerLogo)
                    .load(partner.imgLogo)
                    .placeholder(R.drawable.dc_logo_placeholder)
                    .error(R.drawable.dc_logo_placeholder)
                    .fitCenter()
                    .into(dataBinding.ivPartnerLogo)
                dataBinding.executePendingBindings()
            }
            BaseListItem.TYPE_COUPON_STORES -> {
                // Store pages get a Partner created from an empty string, with showDetails false;
                // the model's init still starts its partner and coupon lookups for that partner.
                val couponsViewModel = DashboardCouponsViewModel(
                    partner = Partner(""),
                    getFirstCoupon = true,
                    rowIndex = rowIndex,
                    position = position,
                    showDetails = false,
                    showCouponList = showCouponList,
                    showPartnerDetails = showPartnerDetails,
                    showStoreFinder = showStoreFinder
                )
                val dataBinding = binding as ViewDashboardCouponStoresBinding
                dataBinding.viewModel = couponsViewModel
                couponsViewModel.notifyChange()
                dataBinding.executePendingBindings()
            }
            BaseListItem.TYPE_COUPON_STORES_LARGE -> {
                val couponsViewModel = DashboardCouponsViewModel(
                    partner = Partner(""),
                    getFirstCoupon = true,
                    rowIndex = rowIndex,
                    position = position,
                    showDetails = false,
                    showCouponList = showCouponList,
                    showPartnerDetails = showPartnerDetails,
                    showStoreFinder = showStoreFinder
                )
                // Same setup as the regular store page; only the large layout's binding class
                // differs.
                val dataBinding = binding as ViewDashboardCouponStoresLargeBinding
                dataBinding.viewModel = couponsViewModel
                couponsViewModel.notifyChange()
                dataBinding.executePendingBindings()
            }
        }
    }
}
