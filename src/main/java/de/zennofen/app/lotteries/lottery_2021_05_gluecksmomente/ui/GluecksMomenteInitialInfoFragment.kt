/*
 * Shows the opening info overlay for the lottery: it inflates a data-bound layout, wires the close
 * and start buttons, and runs entry animations. onViewCreated attaches the click handlers and then
 * calls startAnimation. That scales in the main image, fades in the secondary image, and after a
 * short delay fades in the start button, which then pulses. Both buttons report back through the
 * LotteryOverlay listener by calling onClose.
 */
package de.zennofen.app.lotteries.lottery_2021_05_gluecksmomente.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentGluecksmomente10InitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2021_05_gluecksmomente.GluecksMomenteLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.DCBounceInterpolator

/**
 * This fragment shows the start page of the action
 */
class GluecksMomenteInitialInfoFragment : BaseFragment(), LotteryOverlay {
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    /**
     * Holds the binding from onCreateView; every access is null-safe, so calls made before
     * inflation do nothing.
     */
    private var viewBinding: FragmentGluecksmomente10InitialInfoBinding? = null
    /**
     * Milliseconds; used both as the scale animation's length and as the unit for its start delay.
     */
    private val duration: Long = 900

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = GluecksMomenteLottery.ptpInitialInfo
    override var trackingName: String = ""

    private fun fadeInPrizes() {
        viewBinding?.ivMain?.let { scaleInPrice(it) }

        viewBinding?.ivStoerer?.let { it.fadeIn(600, 1500) }
    }

    /**
     * The pivot (1f, 1f relative to itself) is the view's bottom-right corner, so the image grows
     * out of that corner. With the default multiplicator 1, the animation waits 900 ms and then
     * runs for 900 ms, reaching full size at 1800 ms.
     */
    private fun scaleInPrice(view: ImageView, multiplicator: Int = 1) {
        val anim = ScaleAnimation(
            0f, 1f, // Start and end values for the X axis scaling
            0f, 1f, // Start and end values for the Y axis scaling
            Animation.RELATIVE_TO_SELF, 1f, // Pivot point of X scaling
            Animation.RELATIVE_TO_SELF, 1f // Pivot point of Y scaling
        )

        anim.interpolator = DCBounceInterpolator(0.18,8.0)
        anim.duration = duration
        anim.startOffset = duration * multiplicator
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Visibility is set only when the scale actually begins, not during the start
                // offset.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })

        view.startAnimation(anim)
    }

    private fun startAnimation() {
        // Runs 650 ms later on the looper provided by the base fragment. It reads the binding
        // again at that point, so nothing happens if the binding is null by then.
        Handler(dcMainLooper).postDelayed(
            {
                viewBinding?.btnHereWeGo?.let {
                    // The pulse starts only after the fade has finished.
                    it.fadeIn {
                        viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
                    }
                }

            },
            650
        )

        // Not delayed: the main image's own 900 ms offset controls when it appears.
        fadeInPrizes()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_gluecksmomente10_initial_info, container, false
        )

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // close overlay
        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }

        viewBinding?.btnHereWeGo?.setOnClickListener {
            // The build flavor picks which host the action page loads from.
            val actionUrl = if (BuildConfig.FLAVOR == "development") {
                "https://www-int.bonuscard.example/e-coupons-aktionen/gluecksmoment?asInline=1"
            } else {
                "https://www.bonuscard.example/e-coupons-aktionen/gluecksmoment?asInline=1"
            }

            // The page opens through the deeplink handler as a titled web view inside
            // baseActivity, and only then is the overlay closed.
            DeeplinkHandler.handle(
                baseActivity,

                "dc://openview?name=ssowebviewrefreshtoken&title=Aktion&url=$actionUrl"
            )
            listener?.onClose()
        }

        // Runs every time the view is created, so the animations replay on each new view.
        startAnimation()
    }
}
