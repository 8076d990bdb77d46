/*
 * Shows the lottery's last-chance outro overlay. onCreate builds the view model, onCreateView
 * inflates a data-binding layout, and onViewCreated gives the view model to that binding, routes
 * the close icon to listener.onClose and the button to listener.onConfirm, then schedules the
 * entrance animations. The host must set listener before taps happen, since a null listener makes
 * both taps do nothing. Every step uses the shared binding field through null checks.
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
import de.zennofen.app.databinding.FragmentLuckySwingOutroLastChanceBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.LuckySwingLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class LuckySwingOutroLastChanceFragment : BaseFragment(), LotteryOverlay {
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = LuckySwingLottery.ptpInitialInfo
    override var trackingName: String = ""
    override var trackingViewName: String = ""
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    private lateinit var viewModel: LuckySwingOutroLastChanceFragmentViewModel
    private var viewBinding: FragmentLuckySwingOutroLastChanceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The custom factory is needed because the view model takes a Context argument; passing
        // the application context keeps the retained view model from holding the fragment or its
        // activity.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return LuckySwingOutroLastChanceFragmentViewModel(requireContext().applicationContext) as T
            }
        }).get(LuckySwingOutroLastChanceFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentBinding: FragmentLuckySwingOutroLastChanceBinding? = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_lucky_swing_outro_last_chance,
            container,
            false
        )
        // Kept in a field so onViewCreated and the delayed animation callbacks reach the same
        // binding; if inflation yields null, no view is returned.
        viewBinding = fragmentBinding

        return fragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }

        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }

        startAnimation()
    }

    // Fades in the button and then the badge, each pulsing once visible
    private fun startAnimation() {
        // Both delays count from this call: the button starts at 350 ms and the badge at 650 ms,
        // so the badge follows 300 ms later.
        Handler(dcMainLooper).postDelayed({
            viewBinding?.btnHereWeGo?.fadeIn {
                viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
            }
        }, 350L)

        Handler(dcMainLooper).postDelayed({
            viewBinding?.ivBadge?.fadeIn {
                viewBinding?.ivBadge?.pulseAnimation()?.start()
            }
        }, 650L)
    }
}
