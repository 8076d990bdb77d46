/*
 * Shows an introductory lottery overlay: the main prize image scales in from its bottom-right
 * corner, a second image fades in, and after 650 ms the action button fades in and then starts
 * pulsing. Tapping the button passes a deep link with a build-flavor-dependent web address to
 * DeeplinkHandler and then tells the listener to close. The close icon only notifies the listener.
 * The binding exists only between onCreateView and onDestroyView, so every access goes through
 * safe calls.
 */
package de.zennofen.app.lotteries.lottery_2021_10_gluecksmomente.ui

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
import de.zennofen.app.lotteries.lottery_2021_10_gluecksmomente.GluecksMomenteLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.DCBounceInterpolator

class GluecksMomenteInitialInfoFragment : BaseFragment(), LotteryOverlay {

    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    /**
     * Used by scaleInPrice both as the animation length and as the unit of its start delay.
     */
    private val duration: Long = 900L

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = GluecksMomenteLottery.ptpInitialInfo
    override var trackingViewName: String = ""
    override var trackingName: String = ""

    private var viewBinding: FragmentGluecksmomente10InitialInfoBinding? = null

    private fun fadeInPrizes() {
        viewBinding?.ivMain?.scaleInPrice()
        viewBinding?.ivStoerer?.fadeIn(600, 1500L)
    }

    /**
     * Grows the view from zero to full size on both axes around its bottom-right corner. With the
     * default multiplicator of 1, the animation waits 900 ms and then grows for 900 ms. Visibility
     * is set to VISIBLE only when the animation actually starts, so a view that the layout hides
     * stays hidden during the start offset.
     */
    private fun ImageView.scaleInPrice(multiplicator: Int = 1) {
        val resizeAnimation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f)
        with(resizeAnimation) {
            interpolator = DCBounceInterpolator(0.18, 8.0)
            duration = this@GluecksMomenteInitialInfoFragment.duration
            startOffset = this@GluecksMomenteInitialInfoFragment.duration * multiplicator
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) = Unit
                override fun onAnimationEnd(animation: Animation) = Unit
                override fun onAnimationStart(animation: Animation) {
                    this@scaleInPrice.visibility = View.VISIBLE
                }
            })
        }

        startAnimation(resizeAnimation)
    }

    private fun startAnimation() {

        // The delayed block can run after onDestroyView has cleared the binding; the safe calls
        // then make it do nothing. The pulse starts only once the fade-in has finished.
        Handler(dcMainLooper).postDelayed({
            viewBinding?.btnHereWeGo?.fadeIn(animationEnd = {
                viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
            })
        }, 650)

        // Runs at once, so the prize animations do not wait for the 650 ms button delay.
        fadeInPrizes()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_gluecksmomente10_initial_info, container, false
        )

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.ivClose?.setOnClickListener { listener?.onClose() }
        viewBinding?.btnHereWeGo?.setOnClickListener {

            // The "development" flavor gets its own host; every other flavor uses the production
            // address.
            val url = if (BuildConfig.FLAVOR == "development") {
                "https://www-int.rewards.example/e-coupons-aktionen/gluecksmoment?asInline=1"
            } else {
                "https://www.rewards.example/e-coupons-aktionen/gluecksmoment?asInline=1"
            }

            DeeplinkHandler.handle(baseActivity, "dc://openview?name=ssowebviewrefreshtoken&title=Aktion&url=$url")

            // The overlay is closed only after the deep link has been handed over.
            listener?.onClose()
        }

        startAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending animation callbacks see null after this and skip their work.
        viewBinding = null
    }
}
