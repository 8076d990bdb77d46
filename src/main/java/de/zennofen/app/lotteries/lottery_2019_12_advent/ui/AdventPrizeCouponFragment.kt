/*
 * Shows the advent lottery prize coupon as an overlay that opens and closes with a circular
 * animation. newInstance packs the promotion id and reveal setting into the arguments. onCreate
 * reads them back and builds the view model. onCreateView inflates the binding and starts the
 * reveal. onViewCreated then hands the binding to the view model to fill and wires the close
 * controls. Closing plays the exit animation first and pops the back stack only when it ends.
 */
package de.zennofen.app.lotteries.lottery_2019_12_advent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeCouponBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.lotteries.lottery_2019_12_advent.AdventLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.views.RevealAnimationSetting

class AdventPrizeCouponFragment : CouponsBaseFragment() {

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    init {
        // The tracking parameter's pageName is treated as a format string, with "coupon" filling
        // its placeholder.
        pageTrackingParameter = AdventLottery.ptpOverlay.apply {
            pageName = String.format(pageName, "coupon")
        }
    }

    private lateinit var viewModel: AdventPrizeCouponFragmentViewModel
    private var viewBinding: LotteryAdventFragmentPrizeCouponBinding? = null

    private var revealAnimationSetting: RevealAnimationSetting? = null

    override val frameLayoutID: Int
        get() = R.id.fl_container

    companion object {
        val TAG: String = AdventPrizeCouponFragment::class.java.name

        private const val KEY_PUBLIC_PROMOTION_ID = "KEY_PUBLIC_PROMOTION_ID"
        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"

        fun newInstance(publicPromotionId: String, revealAnimationSetting: RevealAnimationSetting): AdventPrizeCouponFragment {
            return AdventPrizeCouponFragment().apply {
                arguments = bundleOf(
                    KEY_PUBLIC_PROMOTION_ID to publicPromotionId,
                    KEY_REVEAL_ANIMATION_SETTING to revealAnimationSetting
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast needs this argument to be present, which newInstance always supplies.
        revealAnimationSetting = arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as RevealAnimationSetting
        // The view model is built here so it exists before onViewCreated calls init. A missing
        // promotion id is passed on as an empty string.
        viewModel = AdventPrizeCouponFragmentViewModel(context = requireContext(), publicPromotionId = arguments?.getString(KEY_PUBLIC_PROMOTION_ID) ?: "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate<LotteryAdventFragmentPrizeCouponBinding>(inflater, R.layout.lottery_advent_fragment_prize_coupon, container, false)

        // The reveal starts on the freshly inflated root, before it is returned to the fragment
        // manager.
        viewBinding?.root?.let {
            it.circularReveal(revealAnimationSetting)
        }

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run after onCreateView, because the view model inserts the coupon card into
        // this binding's container.
        viewModel.init(viewBinding = viewBinding)

        viewBinding?.ivClose?.setOnClickListener {
            closeFragment()
        }

        // The close icon and the next button dismiss the overlay in the same way.
        viewBinding?.btnNext?.setOnClickListener {
            closeFragment()
        }
    }

    private fun closeFragment() {
        viewBinding?.root?.let { rootView ->
            rootView.circularExit(revealAnimationSetting) {
                // Popping inside the animation's end callback keeps the overlay visible until the
                // exit animation has finished.
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
        }
    }
}
