/*
 * Introductory overlay of the save-and-win lottery that reports close and confirm taps to a
 * LotteryOverlay listener. All three tracking fields come from the lottery's initial-info page
 * parameter, and that page is tracked each time the view is created. After the click handlers are
 * set up, a main-thread handler starts a pulse on the confirm button 250 ms later. onDestroyView
 * empties the handler's queue, so the delayed start does not run after the view is gone. The
 * lateinit binding is assigned in onCreateView, which must run before onViewCreated touches it.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPuepSaveAndWinInfoBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class PuepSaveAndWinInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * While no listener is set, both taps do nothing.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingViewName: String =
        PuepSaveAndWinLottery.ptpInitialInfo.pageName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        PuepSaveAndWinLottery.ptpInitialInfo
    override var trackingName: String = PuepSaveAndWinLottery.ptpInitialInfo.pageName

    private var mainLooper: Looper = Looper.getMainLooper()
    private val mainHandler = Handler(mainLooper)

    private lateinit var viewBinding: FragmentPuepSaveAndWinInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_puep_save_and_win_info,
            container,
            false
        )
        return viewBinding.root
    }

    private fun startAnimation() {
        mainHandler.postDelayed({
            viewBinding.btnHereWeGo.pulseAnimation().start()
        }, 250)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Passing null removes every pending callback, so a view destroyed within the 250 ms never
        // starts its pulse.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DCTrackingManager.trackPage(pageTrackingParameter)

        viewBinding.ivClose.setOnClickListener {
            listener?.onClose()
        }

        viewBinding.btnHereWeGo.setOnClickListener {
            listener?.onConfirm()
        }
        startAnimation()
    }
}
