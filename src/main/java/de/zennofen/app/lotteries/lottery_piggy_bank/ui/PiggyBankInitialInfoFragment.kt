/*
 * Shows the piggy bank lottery's intro overlay. onCreateView inflates the data-bound layout,
 * onViewCreated wires the close and confirm buttons to the LotteryOverlay listener, and onResume
 * starts the Lottie animation and schedules the confirm button's fade-in and pulse. The delayed
 * work goes through a Handler that onPause clears, so each resume schedules a fresh run and a
 * paused fragment gets no late animation.
 */
package de.zennofen.app.lotteries.lottery_piggy_bank.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryPiggyBankFragmentInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_piggy_bank.PiggyBankLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class PiggyBankInitialInfoFragment : BaseFragment(), LotteryOverlay {

    //region private variables
    private lateinit var viewBinding: LotteryPiggyBankFragmentInitialInfoBinding
    //endregion

    //region public variables
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingViewName: String = ""
    override var trackingName: String = PiggyBankLottery.ptpInitialInfo.pageName
    //endregion

    //region private view related variables
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = PiggyBankLottery.ptpInitialInfo
    /**
     * Holds the delayed button animation posted in onResume; onPause drops everything still
     * pending on it.
     */
    private val mainHandler: Handler = Handler(dcMainLooper)
    //endregion

    //region override methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_piggy_bank_fragment_initial_info,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Fade the 'Here-we-go'-Button in after a short delay, then let it pulse
        mainHandler.postDelayed({
            // Runs 650 ms after each resume; fadeIn's completion callback starts the pulse, so
            // pulsing begins only once the button is fully shown.
            viewBinding.btnHereWeGo.run {
                fadeIn {
                    pulseAnimation().start()
                }
            }
        },650)

        // Let's play the Lottie animation here (safe)
        playAnimation()
    }

    override fun onPause() {
        // A null token matches every pending callback, so a 650 ms post still waiting cannot fire
        // after the fragment leaves the foreground.
        mainHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SetOnClickListener
        viewBinding.ivClose.setOnClickListener {
            // With no listener attached, taps on either button do nothing.
            listener?.onClose()
        }

        viewBinding.btnHereWeGo.setOnClickListener {
            listener?.onConfirm()
        }
    }
    //endregion

    //region private methods
    private fun playAnimation() {
        try {
            viewBinding.lottieView.playAnimation()
        } catch (e: Exception) {
        }
    }
    //endregion
}
