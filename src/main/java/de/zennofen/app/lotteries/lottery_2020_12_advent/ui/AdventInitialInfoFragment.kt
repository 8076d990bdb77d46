/*
 * Shows the opening dialog of the Advent lottery as a fragment and hands the user's choice to an
 * outside listener. The layout is inflated through data binding, and the binding is kept so later
 * callbacks can reach the views. Once the view exists, the close and confirm taps are wired to the
 * listener and timed animations start on the main looper. The button fades in and then pulses, and
 * the two gingerbread images fade in and out in an endless loop.
 */
package de.zennofen.app.lotteries.lottery_2020_12_advent.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_12_advent.AdventLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class AdventInitialInfoFragment : BaseFragment(), LotteryOverlay {

    override var trackingViewName = "202012-advent.StartDialog"
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = AdventLottery.ptpInitialInfo
    /**
     * Assigned from outside; while it is null, taps on close or confirm do nothing.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    private var viewBinding: LotteryAdventFragmentInitialInfoBinding? = null
    override var trackingName = "202012-advent.StartDialog"

    // region View FadeInOut stuff

    // fadeInViews and fadeOutViews call each other when the last fade ends, so the gingerbread images keep blinking
    private fun fadeInViews() {
        viewBinding?.apply {

            ivGinger1?.let {
                it.fadeIn(500L, 2 * 500L)
            }

            ivGinger2?.let {
                // Only ivGinger2's fade passes a callback, so the loop changes direction when this
                // fade ends. ivGinger1 runs alongside it without one.
                it.fadeIn(500L, 3 * 500L) { fadeOutViews() }
            }
        }
    }

    private fun fadeOutViews() {
        viewBinding?.apply {

            ivGinger1?.let {
                it.fadeOut(500L, 2 * 500L)
            }

            ivGinger2?.let {
                it.fadeOut(500L, 3 * 500L) { fadeInViews() }
            }
        }
    }

    private fun startAnimation() {

        val uiAnimDuration = 650L
        // After 650 ms the button fades in, and its pulse starts only when that fade finishes. The
        // binding is read again inside the callback because it may have changed by then.
        Handler(dcMainLooper).postDelayed({
            viewBinding?.btnHereWeGo?.let {
                it.fadeIn {
                    viewBinding?.let { binding ->
                        binding.btnHereWeGo?.let { button ->
                            button.pulseAnimation()?.start()
                        }
                    }
                }
            }
        }, uiAnimDuration)

        // The gingerbread loop starts at 750 ms, which is 100 ms after the button's fade begins.
        Handler(dcMainLooper).postDelayed({ fadeInViews() }, 750L)
    }

    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_advent_fragment_initial_info,
            container,
            false
        )

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.ivClose?.setOnClickListener { listener?.onClose() }
        viewBinding?.btnHereWeGo?.setOnClickListener { listener?.onConfirm() }
        // Runs after the click listeners are set, so the button can be tapped while it is still
        // fading in.
        startAnimation()
    }
}
