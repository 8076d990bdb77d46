/*
 * Shows an overlay introducing the nut lottery. A main-looper handler starts the animation 650 ms
 * after the view is created. It then loops: five partner images fade in one after another, and the
 * completion callback of each full pass starts the opposite pass. The confirm button fades in once
 * and then pulses. Confirm and close clicks are only forwarded to the LotteryOverlay listener. The
 * binding and handler live from onCreateView until onDestroyView, which clears both.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryNutFragmentInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2019_11_nut.NutLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class NutInitialInfoFragment : BaseFragment(), LotteryOverlay {

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = NutLottery.ptpInitialInfo
    override var trackingName: String = ""
    private lateinit var viewModel: NutInitialInfoFragmentViewModel
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    private var viewBinding: LotteryNutFragmentInitialInfoBinding? = null
    private var animationHandler: Handler? = null
    /**
     * Kept as one instance so onDestroyView can remove exactly the callback that was posted.
     */
    private val startAnimationRunnable = Runnable { startAnimation() }

    /**
     * Base for all animation timings; the fade-in and fade-out values below are derived from it.
     */
    val duration = 800.toLong()

    // Fades the prizes in one after another, then fades them out again in a loop
    private fun fadeInPrizes() {
        // With 800 ms, each fade-in takes 400 ms and they start at offsets 0, 200, 400, 600 and
        // 800 ms, so the images overlap in time.
        viewBinding?.ivPartnerNetto?.fadeIn(duration.div(2), 0.toLong())
        viewBinding?.ivPartnerEsso?.fadeIn(duration.div(2), duration.div(4))
        viewBinding?.ivPartnerWellness?.fadeIn(duration.div(2), duration.div(4).times(2))
        viewBinding?.ivPartnerEdeka?.fadeIn(duration.div(2), duration.div(4).times(3))
        viewBinding?.ivPartnerIphone?.fadeIn(duration.div(2), duration) { fadeOutPrizes() }
    }

    /**
     * Fade-outs take 1000 ms each and start at offsets 0, 250, 500, 750 and 1000 ms, so this pass
     * is slower than the fade-in pass.
     */
    private fun fadeOutPrizes() {
        viewBinding?.ivPartnerNetto?.fadeOut(duration.plus(200), 0.toLong())
        viewBinding?.ivPartnerEsso?.fadeOut(duration.plus(200), duration.plus(200).div(4))
        viewBinding?.ivPartnerWellness?.fadeOut(duration.plus(200), duration.plus(200).div(4).times(2))
        viewBinding?.ivPartnerEdeka?.fadeOut(duration.plus(200), duration.plus(200).div(4).times(3))
        // The last image's callback starts the next fade-in pass. Once viewBinding is null, every
        // safe call here does nothing and the loop ends.
        viewBinding?.ivPartnerIphone?.fadeOut(duration.plus(200), duration.plus(200)) { fadeInPrizes() }
    }

    private fun startAnimation() {

        fadeInPrizes()

        // The button's completion callback starts the pulse only after the button is fully shown.
        viewBinding?.btnHereWeGo?.fadeIn {
            viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory ignores the requested class and always builds the no-argument ViewModel, so
        // the unchecked cast holds only for this type.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return NutInitialInfoFragmentViewModel() as T
                }
            }
        ).get(NutInitialInfoFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_nut_fragment_initial_info,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel

        // If no listener is set, both clicks do nothing.
        viewBinding?.btnHereWeGo?.setOnClickListener { listener?.onConfirm() }
        viewBinding?.ivClose?.setOnClickListener { listener?.onClose() }

        // Animation
        animationHandler = Handler(dcMainLooper).also { it.postDelayed(startAnimationRunnable, 650) }
    }

    /**
     * Pending callbacks are removed before the handler and binding are dropped, so a queued start
     * cannot run against a destroyed view.
     */
    override fun onDestroyView() {
        animationHandler?.removeCallbacks(startAnimationRunnable)
        animationHandler = null
        viewBinding = null
        super.onDestroyView()
    }
}
