/*
 * Keeps a state flow of the current card number's BONSCANCOUPON coupons, fed from the coupon
 * repository's LiveData from the moment the view model is created until viewModelScope ends. Each
 * update drops coupons not in REG status. It is then compared with the held value by promotion id
 * plus status name, so a repeated success with the same content is not emitted again.
 */
package de.zennofen.app.ui.receiptscanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource.Status
import de.zennofen.app.repositories.architecturecomponents.resources.map
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponApplication
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReceiptScannerWebViewActivityViewModel : ViewModel() {

    /**
     * Starts as loading with an empty list, so the first repository value always passes the gate
     * below, which only blocks once a success is held.
     */
    private val _couponListFlow = MutableStateFlow(DataResource.loading<List<Coupon>>(listOf()))

    init {
        observeCoupons()
    }

    private fun observeCoupons() {
        AppRepositories.couponRepository.getCouponsWithCouponApplication(
            SessionManager.cardNumber,
            CouponApplication.BONSCANCOUPON
        ).asFlow()
            .onEach { dataResource ->
                val oldCoupons = _couponListFlow.value
                // A null coupon list becomes an empty list, and only REG coupons are kept.
                val newCoupons = dataResource.map { coupons ->
                    coupons
                        ?.filter { coupon ->
                            coupon.status == CouponStatus.REG
                        } ?: listOf()
                }
                // Keys join promotion id and status name: old keys [A-REG, B-REG] contain new
                // [B-REG], so that value is emitted only because the sizes differ.
                val oldContainsAllNew = (oldCoupons.data?.map { it.publicPromotionId + it.status.name } ?: listOf()).containsAll(newCoupons.data?.map { it.publicPromotionId + it.status.name } ?: listOf())

                // After a success, a new value replaces it only if it is a success with a
                // different size or some unseen key. For example, old [A,B] and new [B,A] is
                // dropped.
                if (oldCoupons.status != Status.SUCCESS
                    ||
                    (oldCoupons.status == Status.SUCCESS && newCoupons.status == Status.SUCCESS && (oldCoupons.data?.size != newCoupons.data?.size || !oldContainsAllNew))
                ) {
                    _couponListFlow.emit(newCoupons)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Exposes the backing flow read-only; collectors get the current value at once.
     */
    val couponListFlow: StateFlow<DataResource<List<Coupon>>> get() = _couponListFlow
}
