/*
 * Shows an advent lottery prize coupon in a panel that opens and closes with a circular reveal
 * animation. On view creation it looks up the current user's locally stored coupon by the public
 * promotion id from the arguments. If one is found it inflates a coupon card into llCoupon;
 * otherwise it shows a "not found" image and text. The close icon and the next button both post an
 * empty fragment result, play the exit animation, and then leave the screen.
 */
package de.zennofen.app.lotteries.lottery_advent.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeCouponBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.RevealAnimationSetting

class AdventPrizeCouponFragment: CouponsBaseFragment() {
    companion object {
        private const val KEY_PUBLIC_PROMOTION_ID = "KEY_PUBLIC_PROMOTION_ID"
        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"
        /**
         * The reveal setting travels as a Serializable in the arguments bundle, so onCreate must
         * read it back with getSerializable.
         */
        fun newInstance(publicPromotionId: String, revealAnimationSetting: RevealAnimationSetting) = AdventPrizeCouponFragment().apply {
            arguments = bundleOf(
                KEY_PUBLIC_PROMOTION_ID to publicPromotionId,
                KEY_REVEAL_ANIMATION_SETTING to revealAnimationSetting,
            )
        }

        val TAG: String? = AdventPrizeCouponFragment::class.java.name
    }

    private var revealAnimationSetting: RevealAnimationSetting? = null
    private var viewBinding: LotteryAdventFragmentPrizeCouponBinding? = null
    /**
     * An absent id becomes "", which makes onViewCreated skip the repository lookup and show the
     * fallback.
     */
    private val publicPromotionId: String by lazy { arguments?.getString(KEY_PUBLIC_PROMOTION_ID) ?: "" }
    private lateinit var viewModel: AdventPrizeCouponFragmentViewModel

    override val frameLayoutID: Int = R.id.fl_container
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! means the fragment must be built through newInstance: if the arguments or the
        // reveal setting are absent, onCreate throws a NullPointerException.
        revealAnimationSetting = arguments?.let {
            // API 33 and later use the typed overload; older versions use the deprecated call with
            // a safe cast, so a wrong type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_REVEAL_ANIMATION_SETTING, RevealAnimationSetting::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as? RevealAnimationSetting
            }
        }!!
        viewModel = AdventPrizeCouponFragmentViewModel(arguments?.getString(KEY_PUBLIC_PROMOTION_ID) ?: "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate<LotteryAdventFragmentPrizeCouponBinding>(inflater, R.layout.lottery_advent_fragment_prize_coupon, container, false)
        // The reveal starts as soon as the root is inflated, before the view is attached.
        viewBinding?.root?.let {
            it.circularReveal(revealAnimationSetting)
        }
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is bound before init, so the layout can evaluate the bindable copy-text
        // visibility.
        viewBinding?.viewModel = viewModel
        viewModel.init(viewBinding)
        viewBinding?.ivClose?.setOnClickListener { closeFragment() }
        viewBinding?.btnNext?.setOnClickListener { closeFragment() }
        // The let block returns true only when a coupon exists. An empty id, or a lookup that
        // returns null, leaves the condition not true, so the fallback is shown.
        if (publicPromotionId.isNotEmpty() && AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.userCardNumber, publicPromotionId)?.let { coupon ->
                addCouponView(coupon)
                hideFallbackCoupon()
                true
            } != true)
            showFallbackCoupon()
    }

    private fun addCouponView(coupon: Coupon) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the card is appended to llCoupon; nothing is returned for the
        // caller to add.
        val binding = DataBindingUtil.inflate<ViewCouponBinding>(inflater, R.layout.view_coupon, viewBinding?.llCoupon, true)
        val couponViewModel = CouponViewModel.UnselectableCouponViewModel(
            coupon,
            DCTrackingManager.ptpLottery,
            { couponButtonView, trackingParameter ->
                if (coupon.status == CouponStatus.NRG) {
                    activateCoupon(coupon, couponButtonView, trackingParameter)
                } else {
                    activateCouponEvent(ActivateCouponEvent(coupon, couponButtonView, trackingParameter))
                }
            },
            { _ ->
                showCouponDetails(coupon.publicPromotionId, DCTrackingManager.ptpLottery)
            },
        )
        // The coupon model is initialised with the card's root before it is assigned to the
        // binding.
        couponViewModel.init(binding.root)
        binding.viewModel = couponViewModel
    }

    private fun closeFragment() {
        // The result is posted at once, before the exit animation, under the key "requestKey" with
        // an empty bundle. If the root is already null, no animation runs and the fragment is not
        // popped.
        setFragmentResult("requestKey", bundleOf())
        viewBinding?.root?.let {
            it.circularExit(revealAnimationSetting) {
                // The root is hidden when the animation ends so it does not reappear while the
                // fragment is being removed.
                viewBinding?.root?.visibility = View.GONE
                try {
                    onBackPressedFragment()
                } catch (e: Exception) {
                    // Any exception from onBackPressedFragment falls back to popping the
                    // activity's back stack immediately.
                    activity?.supportFragmentManager?.popBackStackImmediate()
                }
            }
        }
    }

    private fun hideFallbackCoupon() {
        viewBinding?.run {
            ivCouponNotFound.visibility = View.GONE
            tvCouponNotFound.visibility = View.GONE
        }
    }

    private fun showFallbackCoupon() {
        viewBinding?.run {
            ivCouponNotFound.visibility = View.VISIBLE
            tvCouponNotFound.visibility = View.VISIBLE
        }
    }
}
