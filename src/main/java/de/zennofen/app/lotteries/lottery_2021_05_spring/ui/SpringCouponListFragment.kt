/*
 * Shows the spring lottery coupons the card has won, plus previews of coupons not yet won, in a
 * full-screen list. onViewCreated picks wins from SpringLottery.lotteryWinList whose prize ID is
 * one of six mapped values and that carry a coupon ID. It looks up each of those coupons locally
 * for the session card and adds a card for every one found and not redeemed. It then adds a
 * PseudoCouponView for each SpringLottery.pseudoCouponList entry whose coupon ID matches no win.
 * The fragment only reads the win list, so it must already be loaded, for example by
 * getSpringWinList; SessionManager.couponDetailsView is true from onViewCreated until
 * onDestroyView.
 */
package de.zennofen.app.lotteries.lottery_2021_05_spring.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySpringCouponsListBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_2021_05_spring.SpringLottery
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.setList
import de.zennofen.app.repositories.dc.repositories.coupons.trackVisible
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionCoupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.PseudoCouponView
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager

import java.util.Calendar

class SpringCouponListFragment : CouponsBaseFragment() {

    override var trackingViewName = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpSpringCouponsList

    private var viewBinding: LotterySpringCouponsListBinding? = null

    override val frameLayoutID: Int = R.id.fl_fullscreen_container

    /**
     * Cleared at the start of each onViewCreated, so rebuilding the view does not list coupons
     * twice.
     */
    private val couponsList = mutableListOf<Coupon>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_spring_coupons_list, container, false)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SessionManager.couponDetailsView = false
    }

    /**
     * Builds one coupon card, wires its activation to activateCouponEvent with the detail tracking
     * parameter, and appends it to llCoupon; the second callback does nothing.
     */
    private fun addCouponView(coupon: Coupon) {
        val binding = DataBindingUtil.inflate<ViewCouponBinding>(
            LayoutInflater.from(context),
            R.layout.view_coupon,
            null,
            true)
        coupon.setList(false)
        val viewModel = CouponViewModel.UnselectableCouponViewModel(coupon, DCTrackingManager.ptpSpringCouponsListDetail, { button, parameter -> activateCouponEvent(ActivateCouponEvent(coupon, button, parameter)) }, { })
        viewModel.init(binding.root)
        binding.viewModel = viewModel
        binding.vBottomMargin.visibility = View.VISIBLE
        viewBinding?.llCoupon?.addView(binding.root)
    }

    /**
     * Uses plain equality, so a null couponId matches a win whose couponId is also null.
     */
    private fun hasCouponWithPublicPromotionId(couponId: String?): Boolean {
        return SpringLottery.lotteryWinList.firstOrNull { couponId == it.couponId } != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SessionManager.couponDetailsView = true

        // The keys are never looked up; only the values are compared with LotteryWin.prizeId. For
        // example, a win with prizeId "553" is collected while visiting key 3, and a win with
        // prizeId "556" is never collected.
        val idPrizeIdReferenceMapping = hashMapOf(
            1 to "550",
            2 to "551",
            3 to "553",
            4 to "552",
            5 to "554",
            6 to "555",
            )

        // alle Gewinne mit passender Preis-ID und gesetzter Coupon-ID
        val couponIdMap = idPrizeIdReferenceMapping.flatMap { e ->
            SpringLottery.lotteryWinList.filter { e.value == it.prizeId && !it.couponId.isNullOrEmpty() }
        }.map { w -> LandingPageInstructionCoupon(w.couponId) }

        var hasCoupon = false
        couponsList.clear()
        // Spring Coupons
        couponIdMap.forEach { mapping ->
            val coupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                SessionManager.cardNumber, mapping.couponId!!)
            // Coupons missing from local storage or already redeemed (RDM) are skipped, and
            // hasCoupon stays false if none remain.
            if (coupon != null && coupon.status != CouponStatus.RDM) {
                couponsList.add(coupon)
                hasCoupon = true
            }
        }

        var countPreviews = 0
        // Preview Coupons
        SpringLottery.pseudoCouponList.forEach { mapping ->
            if (!hasCouponWithPublicPromotionId(mapping[0])) {
                val pseudoCouponView = PseudoCouponView(requireContext()).apply {
                    activity = requireActivity()
                }
                // If the image name cannot be resolved, getImageResource throws and the preview is
                // shown with a null image instead.
                pseudoCouponView.updateViewModel(mapping[1], mapping[2], mapping[3], try { requireContext().getImageResource(mapping[4]) } catch (ex: Exception) { null })
                viewBinding?.llCouponPreview?.addView(pseudoCouponView)
                countPreviews++
            }
        }

        // Vorschau ausblenden, wenn keine vorhanden ist oder die Lotterie beendet ist
        if (countPreviews == 0 || Calendar.getInstance().time.after(SpringLottery.statusInfoDateEnd)) {
            // After statusInfoDateEnd has passed, the previews are hidden even though their views
            // were already added.
            viewBinding?.tvCouponHdlPreview?.visibility = View.GONE
            viewBinding?.llCouponPreview?.visibility = View.GONE
        }

        // With no qualifying coupon, the headline and list keep the visibility set in the layout.
        if (hasCoupon) {
            viewBinding?.tvCouponHdl?.visibility = View.VISIBLE
            viewBinding?.llCoupon?.visibility = View.VISIBLE
            couponsList.forEach {
                addCouponView(it)
                // Each card is reported visible under this page's tracking name with the fixed
                // second argument 999.
                it.trackVisible(pageTrackingParameter?.pageName!!, 999)
            }
        }

        // The toolbar's back arrow delegates to the activity's back handling.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    companion object { val TAG: String? = SpringCouponListFragment::class.java.name }
}
