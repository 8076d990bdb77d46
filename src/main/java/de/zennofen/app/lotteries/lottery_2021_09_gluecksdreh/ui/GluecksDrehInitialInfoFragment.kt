/*
 * Shows the GluecksDreh introduction overlay and hands the user's choice back to its host. The
 * host sets the listener: the close icon reports onClose and the start button reports onConfirm.
 * Each resume schedules the button to fade in after a short delay, then pulse.
 */
package de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.GluecksDrehLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class GluecksDrehInitialInfoFragment : BaseFragment(), LotteryOverlay {
    /**
     * While this is null, taps on close and confirm do nothing.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    override var trackingViewName: String = ""

    /**
     * Tracking name and page parameters both come from the lottery's initial-info tracking
     * definition.
     */
    override var trackingName: String = GluecksDrehLottery.ptpInitialInfo.pageName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = GluecksDrehLottery.ptpInitialInfo

    private var viewBinding: LotteryGluecksdrehFragmentInitialInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_gluecksdreh_fragment_initial_info,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()

        // A new delayed reveal is posted on every resume, so returning to the screen replays it.
        // The safe calls skip the work if the binding is gone by the time the 650 ms delay ends.
        Handler(dcMainLooper).postDelayed({
            viewBinding?.btnHereWeGo?.fadeIn(animationStart = {
                viewBinding?.btnHereWeGo?.let {
                    // The pulse starts as the fade-in begins. If pulseAnimation returns null, no
                    // pulse runs.
                    it.pulseAnimation()?.start()
                }
            })
        }, 650L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }
        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }
    }
}
