/*
 * Shows an info overlay for the lottery. It inflates its layout through data binding, tracks the
 * page once the view exists, and passes close and confirm clicks to the overlay listener. It
 * starts the confirm button's animation 250 ms later through a main-thread Handler. Any post still
 * pending is removed when the view is destroyed.
 */
package de.zennofen.app.lotteries.lottery_puep.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPuepInitialInfoBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_puep.PuepLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class PuepInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * Assigned in onCreateView, so reading it before the view is inflated throws.
     */
    private lateinit var viewBinding: FragmentPuepInitialInfoBinding

    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingViewName: String = PuepLottery.ptpInitialInfo.pageName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        PuepLottery.ptpInitialInfo
    override var trackingName: String = PuepLottery.ptpInitialInfo.pageName

    private var mainLooper: Looper = Looper.getMainLooper()
    /**
     * Bound to the main looper, so the delayed animation runs on the UI thread.
     */
    private val mainHandler: Handler = Handler(mainLooper)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_puep_initial_info, container, false
        )
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending animation runnable, so it cannot reach viewBinding after the view is
        // gone.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracking
        DCTrackingManager.trackPage(pageTrackingParameter)

        with(viewBinding) {
            ivClose.setOnClickListener {
                // The listener is nullable, so a click does nothing until a host sets it.
                listener?.onClose()
            }

            btnHereWeGo.setOnClickListener {
                listener?.onConfirm()
            }
        }

        startAnimation()
    }

    private fun startAnimation() {
        mainHandler.postDelayed({
            viewBinding.btnHereWeGo.run {
                pulseAnimation().apply {
                    start()
                }
            }
        }, 250)
    }
}
