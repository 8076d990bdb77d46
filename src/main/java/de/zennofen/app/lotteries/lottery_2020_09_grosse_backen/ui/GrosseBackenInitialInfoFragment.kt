/*
 * Full-screen intro overlay for the Grosse Backen lottery, with a close button and a confirm
 * button that forward to listener. onCreateView inflates the binding and onViewCreated wires the
 * buttons before calling startAnimation. That schedules the confirm button's fade-in and pulse
 * after 650 ms, then the partner images after 3000 ms. Every binding access is a safe call, so
 * delayed work that fires after onDestroyView has cleared the binding touches no views.
 */
package de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentGrosseBackenInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.GrosseBackenLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class GrosseBackenInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var viewBinding: FragmentGrosseBackenInitialInfoBinding? = null

    // region Tracking Lifecycle
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = GrosseBackenLottery.ptpInitialInfo
    override var trackingViewName = ""
    override var trackingName = ""
    // endregion

    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    private fun fadeInPrizes() {
        // The second argument steps by 500 per image (1000, 1500, 2000, 2500), so the four images
        // appear in this order.
        viewBinding?.ivPartnerGrill?.fadeIn(500, 2 * 500)
        viewBinding?.ivPartnerNetto?.fadeIn(500, 3 * 500)
        viewBinding?.ivPartnerBlume2000?.fadeIn(500, 4 * 500)
        viewBinding?.ivPartnerEdeka?.fadeIn(500, 5 * 500)
    }

    private fun fadeOutPrizes() {
        viewBinding?.ivPartnerGrill?.fadeOut(500, 500)
        viewBinding?.ivPartnerNetto?.fadeOut(500, 2 * 500)
        viewBinding?.ivPartnerBlume2000?.fadeOut(500, 3 * 500)
        // Only the last image's fade-out takes a callback, which restarts the fade-in sequence.
        viewBinding?.ivPartnerEdeka?.fadeOut(500, 4 * 500) { fadeInPrizes() }
    }

    private fun startAnimation() {
        // The runnables are posted, not removed. They rely on the null checks on viewBinding if
        // the view is gone when they run.
        Handler(dcMainLooper).postDelayed({
            viewBinding?.btnHereWeGo?.fadeIn { viewBinding?.btnHereWeGo?.pulseAnimation()?.start() }
        }, 650)

        // On top of the 3000 ms wait, the staggered second arguments spread the four images
        // further apart.
        Handler(dcMainLooper).postDelayed({ fadeInPrizes() }, 3000)
    }

    //region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_grosse_backen_initial_info, container, false)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // buttons
        viewBinding?.ivClose?.setOnClickListener { listener?.onClose() }
        viewBinding?.btnHereWeGo?.setOnClickListener { listener?.onConfirm() }

        startAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    //endregion
}
