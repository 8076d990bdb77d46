/*
 * Shows the overlay for a lottery win and lets the user activate a won coupon from it. onCreate
 * builds a GlueckslosPrizeViewModel from the constructor arguments and sends the page view.
 * onViewCreated then binds the layout to that view model and, only when it holds a coupon,
 * inflates a coupon card. It also wires the primary button and subscribes to events. The view
 * binding is valid only between onViewCreated and onDestroyView.
 */
package de.zennofen.app.lotteries.lottery_glueckslos_2025.prize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogGlueckslos2025WinLayerBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponAdapter
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.RevealAnimationSetting
import de.zennofen.app.views.couponbutton.CouponButton

class GlueckslosPrizeFragment(
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
    private val lotteryWin: LotteryWin,
    private val coupon: Coupon?,
    private val lottery: Lottery? = null,
    private var onClose: (() -> Unit)? = null
) :
    CouponsBaseFragment(R.layout.dialog_glueckslos_2025_win_layer), CouponAdapter.CouponAdapterListener {
    private lateinit var viewModel: GlueckslosPrizeViewModel
    override val frameLayoutID: Int = R.id.fl_container
    /**
     * This is read when the fragment is constructed, before trackPrizeDialog appends its suffix to
     * pageName, so it keeps the plain page name.
     */
    override var trackingViewName: String = pageTrackingParameter?.pageName ?: ""


    // region UI Stuff

    companion object {
        val TAG = GlueckslosPrizeFragment::class.java.name
    }

    private var _binding: DialogGlueckslos2025WinLayerBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Nothing in this class assigns it, so circularExit receives whatever it holds, null here.
     */
    private var revealSettings: RevealAnimationSetting? = null

    // endregion

    // region Coupon Stuff

    private lateinit var couponViewModel: CouponViewModel
    private lateinit var couponBinding: ViewCouponBinding

    override fun doActivateCoupon(
        coupon: Coupon,
        couponButtonView: CouponButton,
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter?
    ) {
        // An NRG coupon is activated directly; any other status is routed through an
        // ActivateCouponEvent. The callback built in addCouponView uses the same split.
        if (coupon.status == CouponStatus.NRG) {
            activateCoupon(coupon, couponButtonView, pageTrackingParameter)
        } else {
            activateCouponEvent(
                ActivateCouponEvent(
                    coupon = coupon,
                    couponButtonView = couponButtonView,
                    pageTrackingParameter = pageTrackingParameter
                )
            )
        }
    }

    private fun addCouponView(coupon: Coupon) {
        // attachToParent is true, so the card is added to llCoupon at once. A second call would
        // add another card and replace couponBinding.
        couponBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_coupon, binding.llCoupon, true
            )
        // The coupon card tracks under the fixed ptpHeroLotteryCouponWin, not under this
        // fragment's pageTrackingParameter.
        couponViewModel = CouponViewModel.UnselectableCouponViewModel(
            coupon = coupon,
            pageTrackingParameter = DCTrackingManager.ptpHeroLotteryCouponWin,
            activateCoupon = { couponButtonView, pageTrackingParameter ->
                if (coupon.status == CouponStatus.NRG) {
                    activateCoupon(coupon, couponButtonView, pageTrackingParameter)
                } else {
                    activateCouponEvent(
                        ActivateCouponEvent(
                            coupon = coupon,
                            couponButtonView = couponButtonView,
                            pageTrackingParameter = pageTrackingParameter
                        )
                    )
                }
            },
            showCouponDetail = {
                addCouponDetails(coupon.publicPromotionId, DCTrackingManager.ptpHeroWinListCouponDetail)
            })
        // The view model is initialised on the inflated root, then given the coupon and attached
        // to the binding so the bound layout reads it.
        couponViewModel.init(couponBinding.root)
        couponViewModel.coupon = coupon
        couponBinding.viewModel = couponViewModel
    }

    // endregion

    // region Lifecycle

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before trackPrizeDialog, which reads viewModel.lotteryWin.
        viewModel = GlueckslosPrizeViewModel(lotteryWin, coupon, lottery)
        trackPrizeDialog()
    }

    override fun
            onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DialogGlueckslos2025WinLayerBinding.bind(view)
        binding.viewModel = viewModel
        viewModel.coupon?.let {
            addCouponView(it)
        }
        setButtonStates()
        subscribeEvents(viewLifecycleOwner)
    }

    // endregion

    // region Helper + Handling

    private fun closeFragment() {
        // The exit animation runs first, and the root is hidden once it ends. If
        // onBackPressedFragment throws, the activity's back stack is popped instead.
        binding.root.circularExit(revealSettings) {
            binding.root.visibility = View.GONE
            try {
                onBackPressedFragment()
            } catch (e: Exception) {
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
        }
    }

    private fun setButtonStates() {
        // Only COUPON gets the coupon action, so COUPON_ONLINE falls under the chance action.
        val buttonAction = when (lotteryWin.winType) {
            WinType.COUPON -> "buttonClick.overlay.coupon.positive"
            else -> "buttonClick.overlay.chance.positive"
        }
        binding.btnPrimary.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, buttonAction)
            // The deep link is handed off first, and then the hosting activity is closed.
            DeeplinkHandler.handle(baseActivity, "dc://openview?name=seasonalCampaign&identifier=rubbellosinfo")
            requireActivity().finish()
        }
    }

    /**
     * Tracking: PTP Overlay
     */
    private fun trackPrizeDialog() {
        // page view tracking
        var action = pageTrackingParameter?.pageName ?: ""
        // The win type suffix is appended to pageName on the shared parameter object. For example,
        // "overlay" with a CREDIT win becomes "overlay.win", and an unmatched type leaves it
        // unchanged.
        when (viewModel.lotteryWin.winType) {
            WinType.COUPON -> action += ".coupon"
            WinType.PRAEMIE -> action += ".bonusShopOffer"
            WinType.BONUSSHOP -> action += ".bonusShopOffer"
            WinType.RABATT -> action += ".bonusShopOffer"
            WinType.CREDIT -> action += ".win"
            WinType.CHANCE -> action += ".chance"
            else -> {}
        }
        pageTrackingParameter?.pageName = action
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    // endregion
}
