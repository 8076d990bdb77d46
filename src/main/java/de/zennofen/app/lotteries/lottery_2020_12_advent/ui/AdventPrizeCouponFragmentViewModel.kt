/*
 * Looks up the stored coupon for the current card number and promotion id, then either inflates a
 * coupon view into the fragment's coupon container or shows the not-found icon and text. init must
 * be called first with the fragment's binding, because addCouponView inflates into that binding's
 * llCoupon.
 */
package de.zennofen.app.lotteries.lottery_2020_12_advent.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeCouponBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager

class AdventPrizeCouponFragmentViewModel(
    private val context: Context,
    private val publicPromotionId: String
) : BaseObservable() {

    private var viewBinding: LotteryAdventFragmentPrizeCouponBinding? = null

    private
    fun addCouponView(coupon: Coupon)
    {
        // attachToRoot is true, so the inflated coupon view is appended to llCoupon right away.
        val viewBinding = DataBindingUtil.inflate<ViewCouponBinding>(
            LayoutInflater.from(context),
            R.layout.view_coupon,
            this.viewBinding?.llCoupon,
            true
        )

        // Uses the unselectable coupon variant with the lottery tracking parameters.
        val viewModel =
            CouponViewModel.UnselectableCouponViewModel(
                context,
                coupon,
                false,
                DCTrackingManager.ptpLottery
            )

        // The view model is initialised with the inflated root before it is bound to the layout.
        viewModel.init(viewBinding.root)

        viewBinding.viewModel = viewModel
    }

    fun init(viewBinding: LotteryAdventFragmentPrizeCouponBinding?) {
        // Kept in a field so that addCouponView can reach llCoupon.
        this.viewBinding = viewBinding

        val coupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
            SessionManager.getCardNumber(),
            publicPromotionId
        )

        // When no local coupon matches, no coupon view is inflated and only the not-found views
        // become visible.
        if (coupon != null)
        {
            addCouponView(coupon)
        }
        else
        {
            viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
            viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
        }
    }

}
