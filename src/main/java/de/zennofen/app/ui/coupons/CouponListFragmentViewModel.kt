/*
 * Backs a data-bound coupon list screen. It maps a repository refresh for the session's card
 * number into a LiveData stream, and builds display items from the given coupons by looking up
 * each one's stored copy by public promotion id, marked with the product-finder flag.
 */
package de.zennofen.app.ui.coupons

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.repositories.dc.repositories.coupons.setAsProductFinder
import de.zennofen.app.utils.SessionManager

class CouponListFragmentViewModel(
        var couponList: List<Coupon>,
        headerImage: String,
        private var asProductFinder: Boolean = false
) : BaseObservable() {

    // only coupons inside their visible period are passed on
    var couponListObservable: LiveData<DataResource<List<Coupon>>> = AppRepositories.couponRepository.refreshCouponList(
                    SessionManager.userCardNumber
            ).map {
        // Status and error pass through unchanged; a null data list stays null rather than
        // becoming empty.
        DataResource(
                it.status,
                it.data?.filter { coupon ->
                    coupon.isVisiblePeriod()
                },
                it.error
        )
    }

    @Bindable
    val headerImage: String = headerImage

    /**
     * Recomputed on every read, so the lookups run again and follow any reassignment of
     * couponList.
     */
    val itemList: List<BaseListItem> get() {
        val list = arrayListOf<BaseListItem>()

        // Coupons with no stored match are dropped, so the result can be shorter than couponList.
        list.addAll(
                couponList.mapNotNull { coupon ->
                AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                        cardNumber = SessionManager.userCardNumber,
                        publicPromotionId = coupon.publicPromotionId
                )?.apply {
                    // The flag is set on the looked-up coupon, not on the entry from couponList.
                    setAsProductFinder(asProductFinder)
                }
        })

        return list
    }

}
