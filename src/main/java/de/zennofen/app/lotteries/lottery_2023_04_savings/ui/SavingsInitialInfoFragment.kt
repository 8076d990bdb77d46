/*
 * A fragment shown as a lottery overlay that hands its close and confirm clicks to an external
 * LotteryOverlayListener. The layout is inflated through data binding in onCreateView, and
 * onViewCreated attaches the click handlers. Each onResume schedules a delayed fade-in and pulse
 * on the confirm button. Its page tracking values are taken from GluecksDrehLottery's initial-info
 * parameters.
 */
package de.zennofen.app.lotteries.lottery_2023_04_savings.ui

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
import de.zennofen.app.databinding.FragmentSavingsInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.GluecksDrehLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.views.DCBounceInterpolator

class SavingsInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * While this is null, both button clicks do nothing because of the safe calls.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    /**
     * Milliseconds, used as both length and start delay in scaleInPrice, so the scale runs from
     * 500 ms to 1000 ms after it starts.
     */
    private val duration = 500L

    private lateinit var viewBinding: FragmentSavingsInitialInfoBinding

    override var trackingViewName: String = ""
    override var trackingName: String
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter?

    init {
        // Tracking name and page parameters both come from the same ptpInitialInfo object, so they
        // always describe the same page.
        val lottery: Lottery = GluecksDrehLottery
        trackingName = lottery.ptpInitialInfo.pageName
        pageTrackingParameter = lottery.ptpInitialInfo
    }

    private fun playAnimation() { }

    private fun scaleInPrice(view: ImageView) {
        // Scales from nothing to full size around the image's own centre, with pivots at half its
        // width and height.
        ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            this.interpolator = DCBounceInterpolator(0.18, 8.0)
            this.duration = this@SavingsInitialInfoFragment.duration
            this.startOffset = this@SavingsInitialInfoFragment.duration
            this.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {
                    // The view only becomes visible once the delayed start fires, so a view hidden
                    // beforehand stays hidden during the 500 ms offset.
                    view.visibility = View.VISIBLE
                }
            })
            view.startAnimation(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onViewCreated and onResume both read this lateinit binding, which relies on onCreateView
        // running before them.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_savings_initial_info, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // After a 650 ms delay, the button fades in and its pulse animation starts from the block
        // passed to fadeIn. This repeats on every resume.
        Handler(dcMainLooper).postDelayed({
            with(viewBinding.btnHereWeGo) {
                fadeIn {
                    pulseAnimation().start()
                }
            }
        }, 650L)

        playAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            ivClose.setOnClickListener { listener?.onClose() }
            btnHereWeGo.setOnClickListener { listener?.onConfirm() }
        }
    }
}
