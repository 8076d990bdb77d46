/*
 * Fills the prize coupon screen from local data. It looks up the stored coupon for the session's
 * card number and the given promotion id. If one is found, it inflates a coupon card into the
 * screen's coupon container. Otherwise it shows the not-found icon and text. init must receive the
 * fragment's binding before anything is added, since addCouponView attaches into that binding.
 */
package de.zennofen.app.lotteries.lottery_2019_12_advent.ui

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
import de.zennofen.app.ui.tutorial.publishTutorialActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager

class AdventPrizeCouponFragmentViewModel(
    private val context: Context,
    private val publicPromotionId: String
) : BaseObservable() {

    private var mBinding: LotteryAdventFragmentPrizeCouponBinding? = null

    private fun addCouponView(coupon: Coupon) {
        val layoutInflaterLottery: LayoutInflater = LayoutInflater.from(context)
        // The coupon cannot be selected and is tracked with the lottery page parameter. Its
        // activation callback publishes the tutorial activate-coupon event for this coupon, and
        // the second callback does nothing.
        val couponsViewModel = CouponViewModel.UnselectableCouponViewModel(
            coupon, DCTrackingManager.ptpLottery,
            { button, parameter -> publishTutorialActivateCouponEvent(coupon, button, parameter) }, { }
        )

        // Attaching to llCoupon adds the card directly into the screen's container.
        DataBindingUtil.inflate<ViewCouponBinding>(
            layoutInflaterLottery, R.layout.view_coupon,
            mBinding?.llCoupon, true
        ).apply {
            // The coupon view model gets the inflated root before it is set as the layout's
            // binding variable.
            couponsViewModel.init(root)
            viewModel = couponsViewModel
        }
    }

    fun init(viewBinding: LotteryAdventFragmentPrizeCouponBinding?) {
        mBinding = viewBinding

        // Load the coupon with the public promotion id to generate the displayed coupon view
        AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
            cardNumber = SessionManager.getCardNumber(),
            publicPromotionId = publicPromotionId
        )?.let {
            addCouponView(coupon = it)
        } ?: run {
            // Both not-found views are shown together, and the coupon container stays empty.
            mBinding?.ivCouponNotFound?.visibility = View.VISIBLE
            mBinding?.tvCouponNotFound?.visibility = View.VISIBLE
        }
    }
}
