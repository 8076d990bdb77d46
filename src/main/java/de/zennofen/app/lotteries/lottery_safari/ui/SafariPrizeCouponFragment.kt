/*
 * Shows a safari lottery prize coupon that opens and closes with a circular reveal animation.
 * newInstance stores the public promotion id and an optional RevealAnimationSetting in the
 * arguments. onCreate reads them back and builds the view model, onCreateView inflates the layout
 * and starts the reveal, and onViewCreated binds the view model and wires both the close and next
 * buttons to closeFragment. This call order means the view model exists before it is bound, and
 * closeFragment plays the exit animation before the fragment leaves the back stack.
 */
package de.zennofen.app.lotteries.lottery_safari.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySafariFragmentPrizeCouponBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.lotteries.lottery_safari.SafariLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.views.RevealAnimationSetting

class SafariPrizeCouponFragment: CouponsBaseFragment() {

    companion object {
        private const val KEY_PUBLIC_PROMOTION_ID = "KEY_PUBLIC_PROMOTION_ID"
        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"
        val TAG = SafariPrizeCouponFragment::class.java.name

        fun newInstance(publicPromotionId: String, revealAnimationSetting: RevealAnimationSetting?) = SafariPrizeCouponFragment()
            .apply {
                arguments = bundleOf(
                    KEY_PUBLIC_PROMOTION_ID to publicPromotionId,
                    KEY_REVEAL_ANIMATION_SETTING to revealAnimationSetting
                )
            }
    }

    override val frameLayoutID: Int = R.id.fl_container

    override var trackingViewName = "202206-safari.MainScreen.Prize.Coupon"
    /**
     * apply returns the shared ptpPrizesName object itself, with its pageName replaced by the
     * format result that inserts "coupon".
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = SafariLottery.ptpPrizesName.apply {
        this.pageName = String.format(this.pageName, "coupon")
    }
    override val disabledAutomaticTracking = true

    private lateinit var viewModel: SafariPrizeCouponFragmentViewModel
    private lateinit var viewBinding: LotterySafariFragmentPrizeCouponBinding
    private var revealAnimationSetting: RevealAnimationSetting? = null

    /**
     * Waits for the circular exit animation to finish, hides the root and then pops this fragment;
     * if the asynchronous popBackStack throws, popBackStackImmediate is tried instead.
     */
    private fun closeFragment() {
        viewBinding.root.circularExit(revealAnimationSetting) {
            viewBinding.root.visibility = View.GONE
            try {
                activity?.supportFragmentManager?.popBackStack()
            } catch (ex: Exception) {
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
        }
    }

    /**
     * Needed because the untyped getSerializable used below API 33 is deprecated.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reveal animation setting is an optional argument
        revealAnimationSetting = arguments?.let {
            // From Android 13 the typed overload is used; on older versions the safe cast yields
            // null when the value is absent or of another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_REVEAL_ANIMATION_SETTING, RevealAnimationSetting::class.java)
            } else {
                it.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as? RevealAnimationSetting
            }
        }
        // A missing promotion id is passed to the view model as an empty string rather than null.
        viewModel = SafariPrizeCouponFragmentViewModel(requireContext(), arguments?.getString(KEY_PUBLIC_PROMOTION_ID).orEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_safari_fragment_prize_coupon, container, false)
        viewBinding.root.circularReveal(revealAnimationSetting)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is attached to the binding before init receives that same binding.
        viewBinding.viewModel = viewModel
        viewModel.init(viewBinding)

        viewBinding.ivClose.setOnClickListener { closeFragment() }
        viewBinding.btnNext.setOnClickListener { closeFragment() }
    }
}
