/*
 * Supplies the data-binding values for the prize screen from one win code. For coupon wins it
 * looks up the matching stored coupon and inflates a coupon view into the layout. init must run
 * with the screen's binding before a coupon can be added, because addCouponView uses that
 * binding's container as the parent. The getters work out the headline, text, image and visibility
 * flags from the win type and the image URL alone.
 */
package de.zennofen.app.lotteries.lottery_2019_mystery.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMysteryCouponPrizeBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.lotteries.lottery_2019_mystery.models.MysteryCouponWinCode
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager

class MysteryCouponPrizeFragmentViewModel constructor(private val context: Context, val winCode: MysteryCouponWinCode): BaseObservable() {

    /**
     * Stored by init; addCouponView uses its coupon container as the parent view.
     */
    private var viewBinding: FragmentMysteryCouponPrizeBinding? = null

    fun init(viewBinding: FragmentMysteryCouponPrizeBinding?) {
        this.viewBinding = viewBinding
        // The lookup only runs for a COUPON win with a promotion id. Other win types, or a missing
        // id, leave the layout unchanged.
        if (winCode.type == WinType.COUPON) {
            winCode.publicPromotionId?.let { publicPromotionId ->
                AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                    SessionManager.getCardNumber(),
                    publicPromotionId
                )?.also { coupon ->
                    addCouponView(coupon)
                } ?: kotlin.run {
                    // Both not-found views are shown when no stored coupon matches the current
                    // card number and promotion id.
                    viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
                    viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun addCouponView(coupon: Coupon) {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // Because attachToRoot is true, the coupon view is added straight into the llCoupon
        // container.
        val viewBinding: ViewCouponBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_coupon, this.viewBinding?.llCoupon, true)
        // Both callbacks are no-ops, so the coupon is shown without any selection handling.
        val viewModel = CouponViewModel.UnselectableCouponViewModel(
            coupon, DCTrackingManager.ptpMysteryPrize, { _, _ -> }, {}
        ).also {
            it.init(viewBinding.root)
        }
        viewBinding.viewModel = viewModel
    }

    @Bindable
    fun getHdl(): String {
        return when (winCode.type) {
            WinType.NULL -> context.getString(R.string.mystery_coupon_prize_null_hdl)
            else -> context.getString(R.string.mystery_coupon_prize_hdl)
        }
    }

    @Bindable
    fun getText(): String {
        // Text from the win code always takes priority. Without it, a NULL win gets the default
        // text and every other type gets an empty string.
        return winCode.text ?: when (winCode.type) {
            WinType.NULL -> context.getString(R.string.mystery_coupon_prize_null_txt)
            else -> ""
        }
    }

    @Bindable
    fun getCouponVisible(): Boolean {
        return winCode.type == WinType.COUPON
    }

    @Bindable
    fun getErrorImageVisible(): Boolean {
        // A NULL win with an image URL shows the prize image instead of the error image.
        return winCode.type == WinType.NULL && winCode.imgUrl == null
    }

    @Bindable
    fun getImageUrl(): String? {
        return winCode.imgUrl
    }

    @Bindable
    fun getPrizeVisible(): Boolean {
        // This depends only on the image URL, whatever the win type.
        return winCode.imgUrl != null
    }
}
