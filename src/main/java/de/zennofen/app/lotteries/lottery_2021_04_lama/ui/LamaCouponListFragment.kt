/*
 * Shows the coupons tied to entries of LamaLottery.lotteryWinList as a list of read-only coupon
 * cards. When the view is created, each entry with a non-empty couponId is looked up in the local
 * coupon repository under the session card number. Coupons that are found and whose status is not
 * RDM are sorted, added one by one to llMain and reported as visible. If none qualify, the scroll
 * view is hidden and the empty-list layout is shown instead. The binding is held only between
 * onCreateView and onDestroyView.
 */
package de.zennofen.app.lotteries.lottery_2021_04_lama.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryLamaCoupnsListBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.lotteries.lottery_2021_04_lama.LamaLottery
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponListSorter
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.trackVisible
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionCoupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager

class LamaCouponListFragment : CouponsBaseFragment() {

    override val frameLayoutID: Int = R.id.fl_fullscreen_container

    private var viewBinding: LotteryLamaCoupnsListBinding? = null

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpLamaCouponsList

    /**
     * Builds one card with its own binding and UnselectableCouponViewModel and initialises it on
     * the new root before appending it, so cards appear in the order of the calls.
     */
    private fun addCouponView(coupon: Coupon) {
        val binding = DataBindingUtil.inflate<ViewCouponBinding>(
            LayoutInflater.from(context),
            R.layout.view_coupon,
            null,
            true
        )
        val context = requireContext()
        val trackingParams = DCTrackingManager.ptpLamaCouponsListDetail
        binding.viewModel = CouponViewModel.UnselectableCouponViewModel(coupon, trackingParams, { _, _ -> }, { }).also {
            it.init(binding.root)
        }
        // Every added card shows its vBottomMargin view.
        binding.vBottomMargin.visibility = View.VISIBLE
        // If the view has already been destroyed, viewBinding is null and the card is never
        // attached.
        viewBinding?.llMain?.addView(binding.root)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_lama_coupns_list, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // get list of coupons downloaded on Landing Page
        val landingPageInstructionCoupons = ArrayList<LandingPageInstructionCoupon>().also {
            LamaLottery.lotteryWinList.forEach { item ->
                if (!item.couponId.isNullOrEmpty()) {
                    it.add(LandingPageInstructionCoupon(item.couponId))
                }
            }
        }
        // get local coupons according to list of downloaded coupons
        var displayCouponList = ArrayList<Coupon>()
        // Becomes true exactly when displayCouponList receives its first element.
        var localCouponsExist = false
        // A lookup that returns null is skipped. A couponId that appears twice in the win list is
        // looked up twice, so the same coupon can be added twice.
        landingPageInstructionCoupons.forEach {
            AppRepositories.getCouponRepository()
                .getLocalCouponWithPublicPromotionId(
                    SessionManager.getCardNumber(),
                    it.couponId!!
                )?.let { coupon ->
                    if (coupon.status != CouponStatus.RDM) {
                        localCouponsExist = true
                        displayCouponList.add(coupon)
                    }
                }
        }
        // display sorted list of coupons if there is any
        val sortedCouponList = CouponListSorter.sortCouponList(displayCouponList)
        sortedCouponList.forEach {
            addCouponView(it)
            // The !! throws if pageTrackingParameter or its pageName is null.
            it.trackVisible(pageTrackingParameter?.pageName!!, 999)
        }
        // display message about empty coupon list
        if (!localCouponsExist) {
            viewBinding?.svCoupons?.visibility = View.GONE
            viewBinding?.llEmptyList?.visibility = View.VISIBLE
        }

        // The toolbar's navigation icon hands off to the activity's back handling.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance stays
        // alive.
        viewBinding = null
    }

    companion object {
        val TAG = LamaCouponListFragment::class.java.name
    }
}
