/*
 * Shows the lottery's closing overlay with the same close and confirm wiring as the intro. After
 * 650 ms it fades in the confirm button and then pulses it. The handler is kept in a field so that
 * onDestroyView can cancel the pending fade before it releases the binding. Callbacks read the
 * binding through safe calls, so they do nothing once it is null.
 */
package de.zennofen.app.lotteries.lottery_2021_04_lama.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLamaOutroInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2021_04_lama.LamaLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class LamaOutroInfoFragment : BaseFragment(), LotteryOverlay {

    // Bindings
    private var viewBinding: FragmentLamaOutroInfoBinding? = null

    /**
     * Kept so that onDestroyView can cancel what startAnimation posted.
     */
    private var animationHandler: Handler? = null

    // Listener to handle action click
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = LamaLottery.ptpEndDialog
    override var trackingName: String = ""

    /** This method starts the animation of the lottery. */
    private fun startAnimation() {
        // start handler and postDelayed for action button animation
        animationHandler = Handler(dcMainLooper)
        // Runs 650 ms after the view is created.
        animationHandler?.postDelayed({
            viewBinding?.btnHereWeGo?.let {
                it.fadeIn( animationEnd = { _ ->
                    viewBinding?.btnHereWeGo?.let { fadeInBtn ->
                        fadeInBtn.pulseAnimation()?.start()
                    }
                })
            }
        }, 650)
    }

    /**
     * Inflate the layout for this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_lama_outro_info,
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
        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }
        // Confirm and close each delegate to the listener. A null listener makes the click a
        // no-op.
        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }

        startAnimation()
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message on this handler. It runs before
        // the binding is cleared, so no queued fade reaches a destroyed view.
        animationHandler?.removeCallbacksAndMessages(null)
        animationHandler = null
        // Dropping the binding releases the view hierarchy. Any late access then sees null and
        // skips its work.
        viewBinding = null
        super.onDestroyView()
    }
}
