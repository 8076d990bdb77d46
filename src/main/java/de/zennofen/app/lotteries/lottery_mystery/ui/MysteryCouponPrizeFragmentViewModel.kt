/*
 * Supplies the data-bound content of the mystery-coupon prize screen. Its getters derive the
 * headline, the text, the image URL and the visibility flags from the fixed win code. `init` must
 * receive the fragment's binding. For coupon wins it then refreshes the user's coupon list in the
 * background and picks the coupon with the matching public promotion ID. It inflates that coupon
 * into the coupon container, or shows the not-found image and text when no coupon matches or
 * loading fails.
 */
package de.zennofen.app.lotteries.lottery_mystery.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMysteryCouponPrizeBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.safeLet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.couponbutton.CouponButton

class MysteryCouponPrizeFragmentViewModel(
    private val context: Context,
    val winCode: MysteryCouponWinCode
) : BaseObservable() {

    /**
     * Kept so the background load callback can reach the views. It stays null until `init` runs,
     * and every access to it is null-safe.
     */
    private var viewBinding: FragmentMysteryCouponPrizeBinding? = null

    @Bindable
    fun getText(): String {
        // Explicit win-code text always wins. Without it, a NULL win gets the fallback string and
        // every other type gets an empty string.
        return winCode.text ?: when (winCode.type) {
            WinType.NULL -> context.getString(R.string.mystery_coupon_prize_null_txt)
            else -> ""
        }
    }

    @Bindable
    fun getHdl(): String {
        return when (winCode.type) {
            WinType.NULL -> context.getString(R.string.mystery_coupon_prize_null_hdl)
            else -> context.getString(R.string.mystery_coupon_prize_hdl)
        }
    }

    @Bindable
    fun getPrizeVisible(): Boolean {
        return winCode.imgUrl != null
    }

    @Bindable
    fun getCouponVisible(): Boolean {
        return winCode.type == WinType.COUPON
    }

    @Bindable
    fun getErrorImageVisible(): Boolean {
        // A NULL win that carries its own image shows that image through `getPrizeVisible` instead
        // of the error image.
        return winCode.type == WinType.NULL && winCode.imgUrl == null
    }

    @Bindable
    fun getImageUrl(): String? {
        return winCode.imgUrl
    }

    fun init(viewBinding: FragmentMysteryCouponPrizeBinding?) {
        this.viewBinding = viewBinding

        // Load Coupon
        if (winCode.type == WinType.COUPON) {
            // Without a promotion ID nothing is loaded, so neither a coupon nor the not-found
            // warning appears.
            winCode.publicPromotionId?.let { promoId ->
                AppRepositories.getCouponRepository().refreshCouponList(SessionManager.getUserCardNumber(), true).loadInBackground().observeForever { resource ->
                    when (resource.status) {
                        // If several coupons share the promotion ID, the first one in the returned
                        // list is shown.
                        DataResource.Status.SUCCESS -> {
                            // Select Coupon with given promotion ID
                            val coupon = resource.data?.firstOrNull { it.publicPromotionId == promoId }

                            // Add coupon view to layout if available, otherwise display warning
                            safeLet(coupon) { couponView(it) }
                                    ?: run {
                                        viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
                                        viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
                                    }
                        }
                        DataResource.Status.ERROR -> {
                            viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
                            viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
                        }
                        // Loading emissions leave the layout unchanged until a final success or
                        // error arrives.
                        DataResource.Status.LOADING -> {}
                    }
                }
            }
        }
    }

    private fun couponView(coupon: Coupon) {
        // Passing true attaches the inflated coupon view directly to `llCoupon` as its child.
        val couponViewBinding = DataBindingUtil.inflate<ViewCouponBinding>(LayoutInflater.from(context), R.layout.view_coupon, viewBinding?.llCoupon, true)
        // Both click callbacks are empty, so the coupon is display-only. Tracking uses the
        // mystery-prize page parameter.
        val couponViewModel = CouponViewModel.UnselectableCouponViewModel(coupon,
                DCTrackingManager.ptpMysteryPrize,
                { _: CouponButton, _: DCTrackingManager.PageTrackingParameter? -> }, {})
        couponViewModel.init(couponViewBinding.root)
        couponViewBinding.viewModel = couponViewModel
    }
}
