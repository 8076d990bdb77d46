/*
 * Shows the Halloween lottery's opening overlay: it inflates a data-bound layout, sends the start
 * and close buttons to the LotteryOverlay listener, and animates the page. The start button
 * pulses. The pumpkin and first-prize images each run their own flicker loop, which waits a random
 * 2 to 5 seconds, flickers, then schedules itself again on a Handler. Each loop is tied to the
 * view binding that was current when it was scheduled. onDestroyView empties the handler's queue
 * and clears the binding, so no loop carries over into a later view.
 */
package de.zennofen.app.lotteries.lottery_2019_10_halloween.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryHalloweenFragmentInitialInfoBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2019_10_halloween.HalloweenLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import kotlin.ranges.IntRange

class HalloweenInitialInfoFragment : BaseFragment(), LotteryOverlay {

    // UI
    private var viewBinding: LotteryHalloweenFragmentInitialInfoBinding? = null
    private lateinit var viewModel: HalloweenInitialInfoFragmentViewModel
    /**
     * Both flicker loops share this one handler, so the single removeCallbacksAndMessages call in
     * onDestroyView cancels every pending flicker at once.
     */
    private val animationHandler by lazy { Handler(dcMainLooper) }

    // Global vars
    override var trackingViewName = ""
    override var trackingName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    // Flickers the view after a random delay and schedules itself again once the flicker is done
    private fun startAnimation(view: View?) {
        // Takes a snapshot of the binding this loop belongs to, so the completion callback can
        // tell whether the view it was started for still exists.
        val binding = viewBinding
        // The delay is drawn on each pass from 2000 to 5000 ms inclusive. A draw of 3417 waits
        // about 3.4 seconds, so the two images flicker out of step with each other.
        animationHandler.postDelayed(
            {
                HalloweenLottery.startFlickerAnimation(view) {
                    // The loop goes on only while the same binding instance is still current. If
                    // the view was destroyed (binding null) or recreated (a new binding), the
                    // chain stops here instead of posting again.
                    if (binding != null && binding === viewBinding) startAnimation(view)
                }
            },
            IntRange(2000, 5000).random().toLong()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores the requested class and always builds this fragment's view model.
        // The provider creates it once per ViewModelStore, so the same instance is reused when the
        // fragment is recreated.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return HalloweenInitialInfoFragmentViewModel() as T
                }
            }
        )[HalloweenInitialInfoFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_halloween_fragment_initial_info,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel
        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }
        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }

        // Animations
        viewBinding?.btnHereWeGo?.pulseAnimation()?.start()

        startAnimation(viewBinding?.ivPumpkinOn)
        startAnimation(viewBinding?.ivFirstPrizeOn)
    }

    /**
     * Pending callbacks are removed before the binding is cleared. A flicker already in progress
     * still finishes, but its callback then sees a null binding and does not reschedule.
     */
    override fun onDestroyView() {
        animationHandler.removeCallbacksAndMessages(null)
        viewBinding = null
        super.onDestroyView()
    }
}
