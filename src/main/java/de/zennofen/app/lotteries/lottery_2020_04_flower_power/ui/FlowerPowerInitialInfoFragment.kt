/*
 * Shows the first info overlay of the lottery. Once the view exists, four partner images fade in
 * and out in an endless loop, and after 650 ms the confirm button fades in and then pulses. Taps
 * on close and confirm are passed to the LotteryOverlay listener. A Handler on dcMainLooper holds
 * the delayed button fade. onDestroyView clears that Handler and the binding, which ends the loop.
 */
package de.zennofen.app.lotteries.lottery_2020_04_flower_power.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentFlowerPowerInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_04_flower_power.FlowerPowerLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

/**
 * A simple [Fragment] subclass.
 */
class FlowerPowerInitialInfoFragment: BaseFragment(), LotteryOverlay {
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    private var viewBinding: FragmentFlowerPowerInitialInfoBinding? = null
    private var animationHandler: Handler? = null
    private lateinit var viewModel: FlowerPowerInitialInfoFragmentViewModel
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = FlowerPowerLottery.ptpInitialInfo
    override var trackingName: String = ""

    // region ANIMATION
    private fun fadeInPrizes() {
        // Delays count from each call, so the images start at 1000, 1500, 2000 and 2500 ms, and
        // each fades for 500 ms.
        val startDelay = 500L
        val duration = 500L
        viewBinding?.ivPartnerEdeka?.fadeIn(duration, 2 * startDelay)
        viewBinding?.ivPartnerNetto?.fadeIn(duration, 3 * startDelay)
        viewBinding?.ivPartnerBlume2000?.fadeIn(duration, 4 * startDelay)
        // The last image's end callback starts fadeOutPrizes, so the two methods keep alternating
        // until viewBinding becomes null.
        viewBinding?.ivPartnerGrill?.fadeIn(duration,5 * startDelay, animationEnd = {
            fadeOutPrizes()
        })
    }

    private fun fadeOutPrizes() {
        val startDelay = 500L
        val duration = 500L
        // Fade-outs start at 500, 1000, 1500 and 2000 ms, one step earlier than the fade-ins.
        viewBinding?.ivPartnerEdeka?.fadeOut(duration, 1 * startDelay)
        viewBinding?.ivPartnerNetto?.fadeOut(duration, 2 * startDelay)
        viewBinding?.ivPartnerBlume2000?.fadeOut(duration, 3 * startDelay)
        viewBinding?.ivPartnerGrill?.fadeOut(duration,4 * startDelay, animationEnd = {
            fadeInPrizes()
        })
    }

    private fun startAnimation() {
        // The button fades in 650 ms after the view is created.
        val delay = 500L + 150L
        // It is stored in animationHandler so onDestroyView can drop the pending post.
        val handler = Handler(dcMainLooper)
        animationHandler = handler
        handler.postDelayed({
            viewBinding?.btnHereWeGo?.let {
                it.fadeIn(animationEnd = {
                    viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
                })
            }
        }, delay)

        fadeInPrizes()
    }
    // endregion

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the existing instance for this owner, so the factory runs only
        // when none exists yet.
        viewModel = ViewModelProvider(this, object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return FlowerPowerInitialInfoFragmentViewModel(requireContext().applicationContext) as T
            }
        }).get(FlowerPowerInitialInfoFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The last argument is false, so the root is not attached here and the fragment framework
        // adds it to the container.
        val viewBinding = DataBindingUtil.inflate<FragmentFlowerPowerInitialInfoBinding>(inflater, R.layout.fragment_flower_power_initial_info, container, false)
        this.viewBinding = viewBinding
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }

        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }

        startAnimation()
    }

    override fun onDestroyView() {
        // This drops the button fade if it has not run yet. Clearing viewBinding turns later
        // animation callbacks into no-ops.
        animationHandler?.removeCallbacksAndMessages(null)
        animationHandler = null
        viewBinding = null
        super.onDestroyView()
    }
    // endregion
}
