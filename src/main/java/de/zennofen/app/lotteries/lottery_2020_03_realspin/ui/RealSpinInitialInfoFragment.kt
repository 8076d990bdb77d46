/*
 * Shows the spin lottery's intro overlay and forwards its close and confirm taps to the overlay
 * listener. onCreate builds the view model, onCreateView inflates and keeps the binding, and
 * onViewCreated attaches the view model, wires the buttons and starts the animation, so that order
 * is required. The animation rotates a whirl image, fades the start button in and then pulses it,
 * and loops the prize logos. The logos fade in one after another, then fade out the same way, each
 * pass's last callback starting the other. The binding exists only between onCreateView and
 * onDestroyView.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRealspinCouponInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_03_realspin.RealSpinLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class RealSpinInitialInfoFragment : BaseFragment(), LotteryOverlay {

    override var trackingViewName = ""
    override var trackingName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        RealSpinLottery.ptpInitialInfo
    /**
     * Set by the host; while null, both button taps do nothing because the calls are null-safe.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    private lateinit var viewModel:RealSpinInitialInfoFragmentViewModel
    /**
     * Nullable so the views can be released in onDestroyView; every access is null-safe, so late
     * callbacks find null and do nothing.
     */
    private var viewBinding: FragmentRealspinCouponInitialInfoBinding? = null

    //-----------------------------------------------------------------------------------------//
    // Spin Animation
    //-----------------------------------------------------------------------------------------//

    private fun fadeInPrizes() {
        // The second argument rises by fadeDuration per logo (500, 1000, 1500 and 2000 ms),
        // staggering the four fades.
        viewBinding?.ivPartnerEsso?.fadeIn(fadeDuration, fadeDuration)
        viewBinding?.ivPartnerMini?.fadeIn(fadeDuration, 2 * fadeDuration)
        viewBinding?.ivPartnerEdeka?.fadeIn(fadeDuration, 3 * fadeDuration)
        // Only the last logo's completion hands off to fadeOutPrizes, so the next pass starts
        // after the whole sequence.
        viewBinding?.ivPartnerNetto?.fadeIn(fadeDuration, 4 * fadeDuration) {
            fadeOutPrizes()
        }
    }

    private fun fadeOutPrizes() {
        viewBinding?.ivPartnerEsso?.fadeOut(fadeDuration, fadeDuration)
        viewBinding?.ivPartnerMini?.fadeOut(fadeDuration, 2 * fadeDuration)
        viewBinding?.ivPartnerEdeka?.fadeOut(fadeDuration, 3 * fadeDuration)
        // Closes the loop back to fadeInPrizes; once viewBinding is null the chained calls stop.
        viewBinding?.ivPartnerNetto?.fadeOut(fadeDuration, 4 * fadeDuration) {
            fadeInPrizes()
        }
    }

    private fun startAnimation() {

        // Posted to dcMainLooper with a delay of 500 + 150 = 650 ms, and the pulse starts only
        // after the button's fade-in completes.
        Handler(dcMainLooper).postDelayed({
            viewBinding?.btnHereWeGo?.fadeIn {
                viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
            }
        }, fadeDuration + 150)

        // Whirl spin animation
        val rotationAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_realspin)
        // fillAfter keeps the final rotation in place, and the linear interpolator keeps the speed
        // constant instead of easing.
        rotationAnimation.fillAfter = true
        rotationAnimation.interpolator = LinearInterpolator()

        viewBinding?.ivWhirl?.startAnimation(rotationAnimation)

        // The prize loop starts at once, in parallel with the rotation and the delayed button.
        fadeInPrizes()
    }

    //-----------------------------------------------------------------------------------------//
    // Lifecycle
    //-----------------------------------------------------------------------------------------//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A custom factory is needed because the view model takes a context; the application
        // context is passed so the view model does not hold the activity.
        viewModel = ViewModelProvider(this, object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return RealSpinInitialInfoFragmentViewModel(requireContext().applicationContext) as T
            }
        } ).get(RealSpinInitialInfoFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        val binding: FragmentRealspinCouponInitialInfoBinding? =
            DataBindingUtil.inflate<FragmentRealspinCouponInitialInfoBinding>(inflater, R.layout.fragment_realspin_coupon_initial_info, container, false)

        viewBinding = binding

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set view model for binding
        viewBinding?.viewModel = viewModel

        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }
        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }

        // Runs only after the binding and listeners are set, since the animation reads views from
        // viewBinding.
        startAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    companion object {
        // Duration and delay step of the prize fade animations in milliseconds
        private const val fadeDuration = 500L
    }
}
