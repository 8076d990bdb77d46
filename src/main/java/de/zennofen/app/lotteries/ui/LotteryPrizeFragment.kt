/*
 * Shows the dialog for a lottery win, with an optional coupon card, a close button and two action
 * buttons. onCreate builds the view model from the win and the coupon, and onViewCreated binds it,
 * adds the coupon card, wires the buttons and tracks the page. Each optional callback, when given,
 * replaces the default close for its button; the default is a circular exit animation followed by
 * a back navigation. For PRAEMIE, BONUSSHOP and RABATT wins that have a url, the primary button
 * opens that url instead. The tracked page name is the given page name plus suffixes chosen by win
 * type.
 */
package de.zennofen.app.lotteries.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogLotteryPrizeBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.RevealAnimationSetting

class LotteryPrizeFragment(
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
    private val lotteryWin: LotteryWin,
    private val coupon: Coupon?,
    private var onPrimary:( () -> Unit)? = null,
    private var onSecondary:( () -> Unit)? = null,
    private var onClose:( () -> Unit)? = null
): CouponsBaseFragment() {

    /**
     * Created in onCreate because it needs a context; onViewCreated and both tracking and button
     * setup read it.
     */
    private lateinit var viewModel: LotteryPrizeFragmentViewModel

    private var viewBinding: DialogLotteryPrizeBinding? = null
    /**
     * Passed as the container id to the coupon view model in addCouponView.
     */
    override val frameLayoutID: Int = R.id.fl_container

    /**
     * Taken once at construction; trackPrizeDialog appends its suffixes to this value.
     */
    override var trackingViewName: String = pageTrackingParameter?.pageName ?: ""

    private var revealSettings: RevealAnimationSetting? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = LotteryPrizeFragmentViewModel(requireContext(), lotteryWin, coupon)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_lottery_prize, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is missing, nothing is bound, wired or tracked.
        val binding = viewBinding ?: return

        binding.viewModel = viewModel

        viewModel.coupon?.let {
            addCouponView(it)
        }

        binding.ivClose.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")

            // A given onClose replaces closeFragment entirely; the labelled return skips the
            // default.
            onClose?.let {
                it.invoke()
                return@setOnClickListener
            }

            closeFragment()
        }

        setButtonStates()

        trackPrizeDialog()
    }

    private fun addCouponView(coupon: Coupon) {
        try {
            // With attachToParent true, the coupon layout is appended to llCoupon. Any exception
            // here, including a host activity that is not a BaseActivity in the cast below, leaves
            // the dialog without a coupon card.
            DataBindingUtil.inflate<ViewCouponBinding>(layoutInflater, R.layout.view_coupon, viewBinding?.llCoupon, true).apply {
                val vm = CouponViewModel.PSMCouponViewModel(coupon, frameLayoutID, pageTrackingParameter, requireActivity() as BaseActivity)
                vm.init(root)
                viewModel = vm
            }
        } catch (e: Exception) {
        }
    }

    private fun closeFragment() {
        viewBinding?.root?.let {
            // Once the exit animation ends, the root is hidden and back navigation runs; if
            // onBackPressedFragment throws, the activity's back stack is popped immediately
            // instead.
            it.circularExit(revealSettings) {

                viewBinding?.root?.visibility = View.GONE

                try {
                    onBackPressedFragment()
                } catch (e: Exception) {
                    activity?.supportFragmentManager?.popBackStackImmediate()
                }
            }
        }
    }

    private fun setButtonStates() {

        viewBinding?.let {
            // Both buttons track the same "buttonClick.negative" action and fall back to
            // closeFragment when their callback is null.
            it.btnPrimary.setOnClickListener { _ ->
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
                onPrimary?.let { onPrimary ->
                    onPrimary.invoke()
                    return@setOnClickListener
                }

                closeFragment()
            }

            it.btnSecondary.setOnClickListener { _ ->
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
                onSecondary?.let { onSecondary ->
                    onSecondary.invoke()
                    return@setOnClickListener
                }

                closeFragment()
            }

            // Point wins keep the default listeners. For the three shop-like types with a non-null
            // url, the primary listener is replaced, so neither onPrimary nor closeFragment runs
            // and only the deeplink is handled.
            when (viewModel.lotteryWin.winType) {
                WinType.POINTS,
                WinType.PKT_2,
                WinType.PKT_5,
                WinType.PKT_10,
                WinType.PKT_3 -> {}
                WinType.PRAEMIE,
                WinType.BONUSSHOP,
                WinType.RABATT -> {
                    val actionUrl = viewModel.lotteryWin.url
                    actionUrl?.let { url ->
                        it.btnPrimary.setOnClickListener { _ ->
                            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
                            DeeplinkHandler.handle(activity, url)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun trackPrizeDialog() {
        // For example, a POINTS win whose type is "Chance" turns "lottery.win" into
        // "lottery.win.points.chance".
        var pageName = trackingViewName

        when (viewModel.lotteryWin.winType) {
            WinType.POINTS,
            WinType.PKT_2,
            WinType.PKT_5,
            WinType.PKT_10,
            WinType.PKT_3 -> pageName += ".points"
            WinType.RABATT -> pageName += ".bonusShopOffer"
            else -> {}
        }

        val win = viewModel.lotteryWin.type ?: ""
        // Only the first matching branch applies, so a type holding both "coupon" and "bonus" gets
        // ".coupon".
        when {
            win.contains("coupon", ignoreCase = true) -> pageName += ".coupon"
            win.contains("chance", ignoreCase = true) -> pageName += ".chance"
            win.contains("bonus", ignoreCase = true) -> pageName += ".bonusShopOffer"
            win.contains("praemie", ignoreCase = true) -> pageName += ".bonusShopOffer"
        }

        // This writes into the shared parameter object, so later trackAction calls from the
        // buttons report the extended page name.
        pageTrackingParameter?.pageName = pageName
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    companion object {
        val TAG = LotteryPrizeFragment::class.java.name
    }
}
