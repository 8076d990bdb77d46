/*
 * Shows the Lucky Swing intro overlay. It inflates a data-bound layout and attaches a view model
 * that supplies the headline texts. Taps on close and on the start button are forwarded to the
 * overlay listener. Once the view exists, the start button fades in after a short delay and then
 * pulses. Meanwhile the five partner images fade in and out in a staggered loop, because each pass
 * starts the next one from the last image's end callback. Every animation step reads viewBinding
 * through safe calls, so steps that run after onDestroyView has cleared it do nothing.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLuckySwingCouponInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.LuckySwingLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class LuckySwingInitialInfoFragment : BaseFragment(), LotteryOverlay {

    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    private var viewBinding: FragmentLuckySwingCouponInitialInfoBinding? = null

    override var trackingName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = LuckySwingLottery.ptpInitialInfo
    override var trackingViewName: String = ""


    private lateinit var viewModel: LuckySwingInitialInfoFragmentViewModel

    /**
     * Starts are staggered 500 ms apart and each fade lasts 500 ms. The first image starts at 500
     * ms and the fifth at 2500 ms, so the pass ends at 3000 ms.
     */
    private fun fadeInPrizes() {
        viewBinding?.ivPartnerNetto?.let {
            it.fadeIn(startOffset = 500L, duration = 500L)
        }
        viewBinding?.ivPartnerEdeka?.let {
            it.fadeIn(startOffset = 2 * 500L, duration = 500L)
        }
        viewBinding?.ivPartnerEsso?.let {
            it.fadeIn(startOffset = 3 * 500L, duration = 500L)
        }
        viewBinding?.ivPartnerKitchenaid?.let {
            it.fadeIn(startOffset = 4 * 500L, duration = 500L)
        }
        viewBinding?.ivPartnerMini?.let {
            // Only the last image's end callback continues the cycle, by starting the fade-out
            // pass.
            it.fadeIn(startOffset = 5 * 500L, duration = 500L, animationEnd = { fadeOutPrizes() } )
        }
    }

    private fun fadeOutPrizes() {
        viewBinding?.ivPartnerNetto?.let {
            it.fadeOut(startOffset = 500L, duration = 500L)
        }
        viewBinding?.ivPartnerEdeka?.let {
            it.fadeOut(startOffset = 2 * 500L, duration = 500L)
        }
        viewBinding?.ivPartnerEsso?.let {
            it.fadeOut(startOffset = 3 * 500L, duration = 500L)
        }
        viewBinding?.ivPartnerKitchenaid?.let {
            it.fadeOut(startOffset = 4 * 500L, duration = 500L)
        }
        viewBinding?.ivPartnerMini?.let {
            // Completes the loop by handing control back to fadeInPrizes.
            it.fadeOut(startOffset = 5 * 500L, duration = 500L, animationEnd = { fadeInPrizes() } )
        }
    }

    /**
     * The button appears 650 ms after this call, while the prize loop starts at once.
     */
    private fun startAnimation() {
        Handler(dcMainLooper).postDelayed({
            viewBinding?.btnHereWeGo?.let { button ->
                button.fadeIn(
                    animationEnd = {
                        viewBinding?.btnHereWeGo?.let { button ->
                            button.pulseAnimation()?.start()
                        }
                    }
                )
            }
        }, 650L)

        fadeInPrizes()
    }

    /** System methods for initialisation  */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A custom factory is needed because the view model takes a Context. Passing the
        // application context keeps the retained view model from holding the fragment's activity.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return LuckySwingInitialInfoFragmentViewModel(requireContext().applicationContext) as T
                }
            }
        ).get(LuckySwingInitialInfoFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lucky_swing_coupon_initial_info, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This relies on onCreate having already set the lateinit viewModel. Otherwise the read
        // throws.
        viewBinding?.viewModel = viewModel
        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }
        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }

        startAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so the destroyed view hierarchy is not held, and pending
        // animation callbacks find null.
        viewBinding = null
    }
}
