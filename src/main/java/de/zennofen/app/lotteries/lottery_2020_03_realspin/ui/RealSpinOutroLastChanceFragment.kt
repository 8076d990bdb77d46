/*
 * Shows the RealSpin lottery's last-chance outro overlay and passes its close and confirm taps to
 * the overlay listener. onCreate builds the view model. onCreateView inflates the data-bound
 * layout. onViewCreated binds the view model, wires both clicks, then starts the animations. These
 * are staggered: the button fades in after 350 ms and the badge after 650 ms, each then pulsing,
 * while the whirl image starts spinning at once.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRealSpinOutroLastChanceBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_03_realspin.RealSpinLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class RealSpinOutroLastChanceFragment : BaseFragment(), LotteryOverlay {

    /**
     * Set by the host. While it is null, taps on close and confirm do nothing.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingViewName: String = ""
    override var trackingName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = RealSpinLottery.ptpInitialInfo

    private lateinit var viewModel: RealSpinOutroLastChanceFragmentViewModel
    private var viewBinding: FragmentRealSpinOutroLastChanceBinding? = null

    /**
     * Each delayed step reads viewBinding again when it runs, so the step is skipped if the
     * binding is null at that moment.
     */
    private fun startAnimation() {
        Handler(dcMainLooper).postDelayed({
            viewBinding?.let {
                // The pulse starts only inside the callback passed to fadeIn, so it is chained
                // after the fade instead of being started alongside it.
                it.btnHereWeGo.fadeIn {
                    viewBinding?.let {
                        it.btnHereWeGo.pulseAnimation()?.start()
                    }
                }
            }
        }, 350L)

        Handler(dcMainLooper).postDelayed({
            viewBinding?.let {
                it.ivBadge.fadeIn {
                    viewBinding?.let {
                        it.ivBadge.pulseAnimation()?.start()
                    }
                }
            }
        }, 650L)

        // fillAfter keeps the last rotation frame and the linear interpolator keeps the spin speed
        // even. requireContext needs the fragment to be attached, which holds when this is called
        // from onViewCreated.
        val rotate = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_cw)
        rotate.fillAfter = true
        rotate.interpolator = LinearInterpolator()
        viewBinding?.let {
            it.ivWhirl.startAnimation(rotate)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores the requested class and always builds this view model, giving it the
        // application context rather than the fragment's context.
        viewModel = ViewModelProvider(this, object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return RealSpinOutroLastChanceFragmentViewModel(requireContext().applicationContext) as T
            }
        }).get(RealSpinOutroLastChanceFragmentViewModel::class.java)
    }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_real_spin_outro_last_chance, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let {
            it.viewModel = viewModel
        }
        viewBinding?.let {
            it.ivClose.setOnClickListener { listener?.onClose() }
        }
        viewBinding?.let {
            it.btnHereWeGo.setOnClickListener { listener?.onConfirm() }
        }

        startAnimation()
    }
}
