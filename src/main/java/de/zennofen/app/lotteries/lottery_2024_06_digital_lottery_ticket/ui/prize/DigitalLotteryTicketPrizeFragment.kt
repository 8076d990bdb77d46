/*
 * Shows the prize dialog for a digital lottery ticket win, with an optional coupon card, and wires
 * up its close, primary and secondary buttons. onCreate builds the view model from the constructor
 * data and records the page view. onCreateView inflates the dialog binding, and onViewCreated
 * binds the view model, adds the coupon card and sets the click handlers. A button runs its
 * caller-supplied callback when one was passed; otherwise it plays a circular exit animation and
 * leaves the fragment. Coupon activation uses activateCoupon for NRG coupons and an
 * ActivateCouponEvent for every other status.
 */
package de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.prize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.DialogDigitalLotteryTicketPrizeBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.DigitalLotteryTicketLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.coupons.CouponAdapter
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.RevealAnimationSetting
import de.zennofen.app.views.couponbutton.CouponButton

/**
 * The win, coupon, lottery and button callbacks come in as constructor arguments. A null callback
 * makes its button fall back to closeFragment.
 */
class DigitalLotteryTicketPrizeFragment(
    pageTrackingParameter: PageTrackingParameter?,
    private val lotteryWin: LotteryWin, // Wins of the lottery
    private val coupon: Coupon?, // Coupon shown with the win, if any
    private val lottery: Lottery? = null,
    private var onPrimary: (() -> Unit)? = null,
    private var onSecondary: (() -> Unit)? = null,
    private var onClose: (() -> Unit)? = null,
) : CouponsBaseFragment(), CouponAdapter.CouponAdapterListener {

    companion object {
        val TAG: String = DigitalLotteryTicketPrizeFragment::class.java.name
    }

    /**
     * This is kept as a mutable reference because trackPrizeDialog overwrites its pageName with a
     * suffixed name, and later trackAction calls pass this same object.
     */
    override var pageTrackingParameter: PageTrackingParameter? = pageTrackingParameter
    override val frameLayoutID = R.id.fl_container
    /**
     * This is read when the object is constructed, before trackPrizeDialog adds its suffix. It
     * therefore holds the plain page name, or an empty string when no parameter was given.
     */
    override var trackingViewName: String = this.pageTrackingParameter?.pageName ?: ""


    /**
     * This is null until onCreateView runs. Every use goes through a safe call, so code that runs
     * before inflation does nothing.
     */
    private var viewBinding: DialogDigitalLotteryTicketPrizeBinding? = null
    private lateinit var viewModel: DigitalLotteryTicketPrizeViewModel
    private var revealSettings: RevealAnimationSetting? = null


    private lateinit var couponViewModel: CouponViewModel
    private lateinit var couponBinding: ViewCouponBinding

    /**
     * The layout is inflated with attachToParent set to true into llCoupon. Each call therefore
     * appends another coupon card to that container.
     */
    private fun addCouponView(coupon: Coupon) {
        // creating the databinding and binding with coupon viewmodel

        val inflater = LayoutInflater.from(context)
        couponBinding =
            DataBindingUtil.inflate(inflater, R.layout.view_coupon, viewBinding?.llCoupon, true)
        // The first lambda routes activation in the same way as doActivateCoupon. The second opens
        // the coupon details by publicPromotionId.
        couponViewModel =
            CouponViewModel.UnselectableCouponViewModel(
                coupon, DCTrackingManager.ptpDigitalLotteryTicket2024CouponWin,
                { couponButtonView: CouponButton, parameter: PageTrackingParameter? ->
                    if (coupon.status == CouponStatus.NRG) {
                        activateCoupon(coupon, couponButtonView, parameter)
                    } else {
                        activateCouponEvent(
                            ActivateCouponEvent(coupon, couponButtonView, parameter)
                        )
                    }
                },
                { _ ->
                    addCouponDetails(
                        coupon.publicPromotionId,
                        DCTrackingManager.ptpPuepWinListCouponDetail
                    )
                }
            )
        // The view model is initialised with the card's root view before the coupon and the
        // binding variable are assigned.
        couponViewModel.init(couponBinding.getRoot())

        couponViewModel.coupon = coupon
        couponBinding.viewModel = couponViewModel
    }

    /**
     * Coupons with status NRG are activated directly. Any other status is passed on as an
     * ActivateCouponEvent.
     */
    override fun doActivateCoupon(
        coupon: Coupon,
        couponButtonView: CouponButton,
        pageTrackingParameter: PageTrackingParameter?
    ) {
        if (coupon.status == CouponStatus.NRG) {
            activateCoupon(coupon, couponButtonView, pageTrackingParameter)
        } else {
            activateCouponEvent(ActivateCouponEvent(coupon, couponButtonView, pageTrackingParameter))
        }
    }

    /**
     * If the binding is already gone, nothing happens. After the exit animation the root is
     * hidden. If onBackPressedFragment throws, the back stack is popped immediately instead.
     */
    private fun closeFragment() {
        viewBinding?.root?.let { root ->
            root.circularExit(
                revealSettings
            ) {
                viewBinding?.root?.visibility = View.GONE
                try {
                    onBackPressedFragment()
                } catch (e: Exception) {
                    activity?.supportFragmentManager?.popBackStackImmediate()
                }
            }
        }
    }

    /**
     * The default handlers are set first. For prize-type wins that carry a URL, the primary
     * handler is then replaced.
     */
    private fun setButtonStates() {
        viewBinding?.let {
            // Main and secondary button actions
            it.btnPrimary.setOnClickListener {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
                if (onPrimary != null) {
                    onPrimary?.let { it() }
                } else {
                    closeFragment()
                }
            }
            it.btnSecondary.setOnClickListener {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
                if (onSecondary != null) {
                    onSecondary?.let { it() }
                } else {
                    closeFragment()
                }
            }

            // The digital lottery ticket lottery has no additional actions
            if (lottery == DigitalLotteryTicketLottery) {
                // This returns from setButtonStates, not just from the let block, so the default
                // handlers stay in place for this lottery.
                return
            }

            // Main button has previously been assigned
            when (viewModel.lotteryWin.winType) {
                // The new listener replaces the earlier one completely. When a URL is present, the
                // primary button opens the deeplink and ignores both onPrimary and closeFragment.
                WinType.PRAEMIE, WinType.BONUSSHOP, WinType.RABATT -> {
                    viewModel.lotteryWin.url?.let { url ->
                        it.btnPrimary.setOnClickListener {
                            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
                            DeeplinkHandler.handle(activity, url)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The page name is built in two steps. First the win type adds a suffix, then the first
     * matching substring of the type adds another, checked in the order coupon, chance, bonus,
     * praemie. For example, pageName "prize" with PKT_5 and type "Coupon" becomes
     * "prize.points.coupon".
     */
    private fun trackPrizeDialog() {
        var suffix = pageTrackingParameter?.pageName ?: ""
        when (viewModel.lotteryWin.winType) {
            WinType.RABATT -> suffix += ".bonusShopDiscount"
            WinType.POINTS -> suffix += ".points"
            WinType.PKT_2 -> suffix += ".points"
            WinType.PKT_3 -> suffix += ".points"
            WinType.PKT_5 -> suffix += ".points"
            WinType.PKT_10 -> suffix += ".points"
            else -> {}
        }
        when {
            (viewModel.lotteryWin.type ?: "").contains("coupon", ignoreCase = true) -> {
                suffix += ".coupon"
            }
            (viewModel.lotteryWin.type ?: "").contains("chance", ignoreCase = true) -> {
                suffix += ".chance"
            }
            (viewModel.lotteryWin.type ?: "").contains("bonus", ignoreCase = true) -> {
                suffix += ".bonusShopDiscount"
            }
            (viewModel.lotteryWin.type ?: "").contains("praemie", ignoreCase = true) -> {
                suffix += ".bonusShopDiscount"
            }
        }
        // When pageTrackingParameter is null, the suffix is computed but never stored, and
        // trackPage receives null.
        pageTrackingParameter?.pageName = suffix
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    // Fragment lifecycle hooks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before trackPrizeDialog, because that method reads
        // viewModel.lotteryWin.
        viewModel = DigitalLotteryTicketPrizeViewModel(requireContext(), lotteryWin, coupon, lottery)
        trackPrizeDialog()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_digital_lottery_ticket_prize,container,false)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            // Inside apply, the name viewModel refers to the binding variable. The qualified this
            // is needed to reach the fragment's own view model.
            viewModel = this@DigitalLotteryTicketPrizeFragment.viewModel

            // The coupon card is added only when the view model holds a coupon.
            this@DigitalLotteryTicketPrizeFragment.viewModel.coupon?.let {
                this@DigitalLotteryTicketPrizeFragment.addCouponView(it)
            }

            ivClose.setOnClickListener {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")

                if (onClose != null) {
                    onClose?.let { it() }
                } else {
                    closeFragment()
                }
            }

            // This is called after the binding exists, since setButtonStates does nothing when
            // viewBinding is null.
            setButtonStates()
            subscribeEvents(viewLifecycleOwner)
        }
    }
}
