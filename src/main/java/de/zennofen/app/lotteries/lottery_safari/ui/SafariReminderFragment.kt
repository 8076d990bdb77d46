/*
 * Lottery overlay fragment that shows the safari reminder, wires its close and confirm buttons to
 * the overlay listener and plays a short, staggered entrance animation. Both delayed steps are
 * posted to a main-thread handler, and any step still pending is cleared when the view is
 * destroyed.
 */
package de.zennofen.app.lotteries.lottery_safari.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySafariFragmentReminderBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class SafariReminderFragment : BaseFragment(), LotteryOverlay {
    companion object {
        val TAG: String = SafariReminderFragment::class.java.name
    }

    private lateinit var viewBinding: LotterySafariFragmentReminderBinding

    /**
     * While this is null, both button clicks do nothing.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpSafariReminder
    override var trackingName = ""

    private var mainLooper: Looper = Looper.getMainLooper()
    private val mainHandler = Handler(mainLooper)

    /**
     * Both delays count from the call in onViewCreated, so the Lottie animation starts at 500 ms
     * and the button fades in 150 ms later, at 650 ms.
     */
    private fun startAnimation() {
        mainHandler.postDelayed({
            viewBinding.btnHereWeGo.fadeIn()
        }, 650)
        mainHandler.postDelayed({
            viewBinding.lottieAv.playAnimation()
        }, 500)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_safari_fragment_reminder, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.ivClose.setOnClickListener {
            listener?.onClose()
        }

        viewBinding.btnHereWeGo.setOnClickListener {
            listener?.onConfirm()
        }

        startAnimation()
    }

    override fun onDestroyView() {
        // Drops any pending posts so they cannot touch viewBinding once the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
