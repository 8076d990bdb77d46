/*
 * Shows the lottery's intro overlay: it inflates the data-bound layout, forwards close and confirm
 * clicks to the overlay listener, and runs a timed entrance sequence once the view exists. At 650
 * ms the confirm button fades in and then pulses. At 4000 ms five partner images scale in one
 * after another. Each image waits its position times the 400 ms duration, so they start 400, 800,
 * 1200, 1600 and 2000 ms after that point. The binding is nullable, and every access goes through
 * safe calls.
 */
package de.zennofen.app.lotteries.lottery_2021_04_lama.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLamaInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2021_04_lama.LamaLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.views.DCBounceInterpolator

class LamaInitialInfoFragment : BaseFragment(), LotteryOverlay {

    // Bindings
    private var viewBinding: FragmentLamaInitialInfoBinding? = null

    // Listener to handle action click
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    // the price scaling duration
    private val duration = 400L

    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = LamaLottery.ptpInitialInfo
    override var trackingName: String = ""

    /**
     * The order of these calls sets the on-screen sequence: ivPartner4 appears first and
     * ivPartner1 last.
     */
    private fun fadeInPrizes() {
        viewBinding?.ivPartner4?.let { scaleInPrice(it, 1) }
        viewBinding?.ivPartner2?.let { scaleInPrice(it, 2) }
        viewBinding?.ivPartner5?.let { scaleInPrice(it, 3) }
        viewBinding?.ivPartner3?.let { scaleInPrice(it, 4) }
        viewBinding?.ivPartner1?.let { scaleInPrice(it, 5) }
    }

    /**
     * Scales the view from nothing to full size around its centre. The start is delayed by
     * multiplicator times duration, so multiplicator 3 waits 1200 ms before its 400 ms scale
     * begins.
     */
    private fun scaleInPrice(view: ImageView, multiplicator : Int) {
        val animation: Animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        animation.interpolator = DCBounceInterpolator(0.18, 8.0);
        animation.duration = duration;
        animation.startOffset = multiplicator * duration;
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
                // The view is made visible only when the delayed animation actually starts. Until
                // then it keeps the visibility the layout gave it.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view.startAnimation(animation);
    }

    /** This method starts the animation of the lottery. */
    private fun startAnimation() {
        // start handler and postDelayed for action button animation
        Handler(dcMainLooper).postDelayed({
            // The pulse is started from fadeIn's end callback, so it follows the fade instead of
            // overlapping it.
            viewBinding?.btnHereWeGo?.let {
                it.fadeIn( animationEnd = { _ ->
                    viewBinding?.btnHereWeGo?.let { fadeInBtn ->
                        fadeInBtn.pulseAnimation()?.start()
                    }
                })
            }
        }, 650)

        // Fade in prizes
        Handler(dcMainLooper).postDelayed({
            // This delay is measured from when it is posted, not from the end of the button fade.
            fadeInPrizes()
        }, 4000)
    }

    /**
     * Inflate the layout for this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_lama_initial_info,
            container,
            false
        )
        return viewBinding?.root
    }

    /**
     * Called immediately after onCreateView() has returned, and fragment's
     * view hierarchy has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no listener is set, the click does nothing.
        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }
        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }

        // The animation starts here rather than in onCreateView, so the binding is already set
        // when the posted callbacks run.
        startAnimation()
    }
}
