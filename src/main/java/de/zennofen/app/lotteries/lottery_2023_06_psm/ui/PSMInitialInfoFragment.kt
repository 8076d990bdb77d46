/*
 * Shows the PSM initial-info page as a lottery overlay. It inflates its data-binding layout and
 * routes the close and confirm clicks to the overlay listener. On each resume it posts a task that
 * fades in the confirm button and then pulses it, 650 ms later. Its tracking name and parameters
 * come from PSMLottery.ptpInitialInfo.
 */
package de.zennofen.app.lotteries.lottery_2023_06_psm.ui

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
import de.zennofen.app.databinding.FragmentPsmInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2023_06_psm.PSMLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.views.DCBounceInterpolator

internal class PSMInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * While this is null, both click handlers do nothing.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingViewName: String = ""
    override var trackingName: String = PSMLottery.ptpInitialInfo.pageName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = PSMLottery.ptpInitialInfo

    /**
     * This is set in onCreateView, and onViewCreated and the delayed task in onResume rely on it
     * being set.
     */
    private lateinit var viewBinding: FragmentPsmInitialInfoBinding
    /**
     * This is the base timing in milliseconds, used for the scale duration and offset and for the
     * button delay.
     */
    private val duration = 500L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_psm_initial_info, container, false)

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // The delay is 500 + 150 = 650 ms on dcMainLooper. Because this runs in onResume, every
        // resume schedules the fade and pulse again.
        Handler(dcMainLooper).postDelayed({

            // The lambda passed to fadeIn is what starts the pulse, so the pulse is tied to the
            // fade.
            viewBinding.btnHereWeGo.fadeIn { viewBinding.btnHereWeGo.pulseAnimation().start() }

        }, duration + 150L)
        playAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.ivClose.setOnClickListener { listener?.onClose() }
        viewBinding.btnHereWeGo.setOnClickListener { listener?.onConfirm() }
    }

    private fun playAnimation() {
    }


    /**
     * The view scales from 0 to 1 on both axes around its centre. It waits 500 ms, then grows for
     * 500 ms, and ends 1000 ms after the call.
     */
    private fun scaleInPrice(view: ImageView) {

        ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, .5f,
            Animation.RELATIVE_TO_SELF, .5f
        ).apply {
            interpolator = DCBounceInterpolator(0.18, 8.0)
            // The qualifier is needed because inside apply a bare duration would refer to the
            // Animation's own property.
            duration = this@PSMInitialInfoFragment.duration
            startOffset = this@PSMInitialInfoFragment.duration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // The view becomes visible only when scaling begins, so it can stay hidden
                    // during the start offset.
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }.also { anim -> view.startAnimation(anim) }
    }
}
