/*
 * Shows a dialog-style fragment announcing a hero lottery win, optionally with a coupon to
 * activate. onCreate builds a HeroPrizeViewModel from the constructor values and tracks the page.
 * onViewCreated binds the layout, adds the coupon view, starts a looping video for credit wins and
 * wires the close, primary and secondary buttons. Each button tracks an action, then runs its
 * caller-supplied callback if one was given, or else falls back to built-in behaviour such as
 * closing with a circular exit animation or opening a deeplink. Coupon activation is routed by
 * coupon status either to activateCoupon or to an ActivateCouponEvent.
 */
package de.zennofen.app.lotteries.lottery_hero.prize

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogHeroWinLayerBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType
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

class HeroPrizeFragment(
    pageTrackingParameter: PageTrackingParameter?,
    private val lotteryWin: LotteryWin,
    private val coupon: Coupon?,
    private val remainingWinChances: Int,
    private val lottery: Lottery? = null,
    private var onPrimary: (() -> Unit)? = null,
    private var onSecondary: (() -> Unit)? = null,
    private var onClose: (() -> Unit)? = null,
) : CouponsBaseFragment(R.layout.dialog_hero_win_layer), CouponAdapter.CouponAdapterListener {

    override var pageTrackingParameter: PageTrackingParameter? = pageTrackingParameter
    /**
     * Captured at construction, before trackPrizeDialog appends the win-type suffix to pageName,
     * so it keeps the unsuffixed name.
     */
    override var trackingViewName: String = pageTrackingParameter?.pageName ?: ""
    override val frameLayoutID: Int = R.id.fl_container

    private var _binding: DialogHeroWinLayerBinding? = null
    /**
     * Only valid between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Both lateinit fields are set only in addCouponView, which runs only when the view model has
     * a coupon; reading them otherwise throws.
     */
    private lateinit var couponBinding: ViewCouponBinding
    private lateinit var couponViewModel: CouponViewModel
    private lateinit var viewModel: HeroPrizeViewModel

    private var revealSettings: RevealAnimationSetting? = null

    private val winsAvailableVideoUri: Uri by lazy {
        Uri.parse("android.resource://" + context?.packageName + "/")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = HeroPrizeViewModel(requireContext(), lotteryWin, coupon, lottery, remainingWinChances)
        // Must follow the view model assignment, since trackPrizeDialog reads
        // viewModel.lotteryWin.
        trackPrizeDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DialogHeroWinLayerBinding.bind(view)

        binding.viewModel = viewModel

        viewModel.coupon?.let {
            addCouponView(it)
        }

        val winType = lotteryWin.winType

        // Only credit wins play the background video; setting isLooping in the prepared listener
        // makes it repeat.
        if (winType  == WinType.CREDIT) {
            binding.videoView.setVideoURI(winsAvailableVideoUri)
            binding.videoView.setOnPreparedListener { mp ->
                mp.isLooping = true
            }
            binding.videoView.start()
        }

        binding.ivClose.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            // A supplied onClose replaces the default close animation entirely, while the tracking
            // call above still runs.
            if (onClose != null) {
                onClose?.invoke()
            } else {
                closeFragment()
            }
        }

        // setButtonStates reads binding and viewModel, so it has to come after both are set above.
        setButtonStates()

        subscribeEvents(viewLifecycleOwner)
    }

    private fun addCouponView(coupon: Coupon) {
        couponBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_coupon,
            binding.llCoupon,
            true
        )
        // The first callback handles the coupon button: NRG coupons are activated directly, and
        // all others are posted as an ActivateCouponEvent. The second callback opens the coupon's
        // details by its publicPromotionId.
        couponViewModel = CouponViewModel.UnselectableCouponViewModel(
            coupon,
            DCTrackingManager.ptpHeroLotteryCouponWin,
            { couponButton, pageTrackingParameter ->
                if (coupon.status == CouponStatus.NRG) {
                    activateCoupon(coupon, couponButton, pageTrackingParameter)
                } else {
                    activateCouponEvent(
                        ActivateCouponEvent(
                            coupon,
                            couponButton,
                            pageTrackingParameter
                        )
                    )
                }
            },
            {
                addCouponDetails(coupon.publicPromotionId, DCTrackingManager.ptpHeroWinListCouponDetail)
            }
        ).apply {
            init(couponBinding.root)
            this.coupon = coupon
        }
        couponBinding.viewModel = couponViewModel
    }

    // region internal

    companion object {
        val TAG: String = HeroPrizeFragment::class.java.name
    }

    private fun closeFragment() {
        binding.root.circularExit(revealSettings) {
            binding.root.visibility = View.GONE
            // If onBackPressedFragment throws, the back stack is popped directly as a fallback.
            try {
                onBackPressedFragment()
            } catch (e: Exception) {
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
        }
    }

    // endregion

    // region helper

    private fun setButtonStates() {

        binding.btnPrimary.setOnClickListener {
            // The tracked action depends on chances left: for example, remainingWinChances 2
            // tracks buttonClick.checkPrize and 0 tracks buttonClick.toBonScanner.
            val action = if (remainingWinChances > 0) {
                "buttonClick.checkPrize"
            } else {
                "buttonClick.toBonScanner"
            }
            DCTrackingManager.trackAction(pageTrackingParameter, action)
            // Precedence is onPrimary first, then closing when chances remain, then a per-win-type
            // action. Credit, chance and coupon wins open the bonscanner view by deeplink before
            // closing.
            if (onPrimary != null) {
                onPrimary?.invoke()
            } else if (remainingWinChances > 0) {
                closeFragment()
            } else {
                when (lotteryWin.winType) {
                    WinType.CREDIT, WinType.CHANCE, WinType.COUPON -> {
                        // User hat Gutschein, Wurfchance oder Guthabenaufladung gewonnen
                        DeeplinkHandler.handle(requireActivity(), "dc://openview?name=bonscanner")
                        closeFragment()
                    }
                    else -> closeFragment()
                }
            }
        }
        binding.btnSecondary.setOnClickListener {
            val action = if (remainingWinChances > 0) {
                "buttonClick.checkPrize"
            } else {
                "buttonClick.negative"
            }
            DCTrackingManager.trackAction(pageTrackingParameter, action)
            if (onSecondary != null) {
                onSecondary?.invoke()
            } else {
                closeFragment()
            }
        }

        // bonus shop wins send the primary button to their app link
        when (viewModel.lotteryWin.winType) {
            WinType.PRAEMIE,
            WinType.BONUSSHOP,
            WinType.RABATT -> {
                // This runs after the generic listener above is set, so it replaces it. For these
                // win types with a non-null urlApp, onPrimary and the remaining-chances logic
                // never run, and the fragment is not closed.
                viewModel.lotteryWin.urlApp?.let { urlApp ->
                    binding.btnPrimary.setOnClickListener {
                        DCTrackingManager.trackAction(
                            pageTrackingParameter,
                            "buttonClick.toBonusShop"
                        )
                        DeeplinkHandler.handle(activity, urlApp)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun trackPrizeDialog() {
        // pageName gets a suffix per win type: for example, "hero" with a CHANCE win becomes
        // "hero.chance", and other types keep the base name. The result is written back into the
        // same pageTrackingParameter object the caller passed in, so later trackAction calls
        // through it carry the suffixed name.
        var pageName: String = pageTrackingParameter?.pageName ?: ""
        when (viewModel.lotteryWin.winType) {
            WinType.CREDIT -> {
                pageName += ".win"
            }
            WinType.CHANCE -> {
                pageName += ".chance"
            }
            WinType.COUPON -> {
                pageName += ".coupon"
            }
            WinType.PRAEMIE,
            WinType.BONUSSHOP,
            WinType.RABATT -> {
                pageName += ".bonusShopOffer"
            }
            else -> {
            }
        }
        pageTrackingParameter?.pageName = pageName
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    override fun doActivateCoupon(
        coupon: Coupon,
        couponButtonView: CouponButton,
        pageTrackingParameter: PageTrackingParameter?,
    ) {
        // Routes by status like the button callback in addCouponView: only NRG coupons go straight
        // to activateCoupon.
        if (coupon.status == CouponStatus.NRG) {
            activateCoupon(coupon, couponButtonView, pageTrackingParameter)
        } else {
            activateCouponEvent(
                ActivateCouponEvent(
                    coupon,
                    couponButtonView,
                    pageTrackingParameter
                )
            )
        }
    }

    // endregion
}
