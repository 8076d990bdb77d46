/*
 * Shows the Halloween status-update overlay. newInstance stores a status number in the arguments,
 * and onCreate builds the view model from it. onCreateView inflates the data-binding layout and
 * keeps the binding. onViewCreated binds the model, routes close and confirm clicks to the overlay
 * listener, and starts the pulse and flicker animations. The repeating flicker loops share one
 * handler, and onDestroyView clears its pending posts so no loop outlives the view.
 */
package de.zennofen.app.lotteries.lottery_2019_10_halloween.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryHalloweenFragmentStatusUpdateBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2019_10_halloween.HalloweenLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class HalloweenStatusUpdateFragment : BaseFragment(), LotteryOverlay {

    companion object {
        val TAG = HalloweenStatusUpdateFragment::class.java.name
        private const val KEY_STATUS = "KEY_STATUS"

        fun newInstance(status: Int) = HalloweenStatusUpdateFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_STATUS, status)
            }

        }
    }

    private var viewBinding: LotteryHalloweenFragmentStatusUpdateBinding? = null
    private lateinit var viewModel: HalloweenStatusUpdateFragmentViewModel
    /**
     * Lazy, so the handler is created on first use in onViewCreated.
     */
    private val animationHandler by lazy { Handler(dcMainLooper) }

    // flickers the view again and again after a random delay
    private fun startAnimation(view: View?) {
        // Each round waits 2000 to 5000 ms, with both ends possible, then flickers. It reschedules
        // from the completion lambda only while the view is still attached, so a null view never
        // reschedules.
        animationHandler.postDelayed(
            {
                HalloweenLottery.startFlickerAnimation(view) {
                    if (view?.isAttachedToWindow == true) {
                        startAnimation(view)
                    }
                }
            }, (2000..5000).random().toLong()
        )

    }

    /**
     * Set by the host; while it is null, close and confirm clicks do nothing.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingName: String = ""
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory runs only when this fragment's store holds no model yet, so the status is
        // read once. Missing arguments or a missing key give 0. The application context keeps the
        // activity out of a model that can outlive the view.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val status = arguments?.getInt(KEY_STATUS, 0) ?: 0
                return HalloweenStatusUpdateFragmentViewModel(requireContext().applicationContext, status) as T
            }
        }).get(HalloweenStatusUpdateFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<LotteryHalloweenFragmentStatusUpdateBinding>(
            inflater,
            R.layout.lottery_halloween_fragment_status_update,
            container,
            false
        ).also {
            viewBinding = it
        }?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let {
            it.viewModel = viewModel
        }
        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }
        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }


        viewBinding?.btnHereWeGo?.let {
            it.pulseAnimation()?.start()
        }

        startAnimation(viewBinding?.ivPumpkinOn)
        startAnimation(viewBinding?.ivBooOn)
        // The counter digits get the on-flicker from HalloweenLottery directly, without the
        // repeating delayed loop.
        HalloweenLottery.startFlickerOnAnimation(viewBinding?.ivCounterLeftOn)
        HalloweenLottery.startFlickerOnAnimation(viewBinding?.ivCounterRightOn)

    }

    override fun onDestroyView() {
        // Removes every pending post on the handler. A flicker already running still checks
        // isAttachedToWindow before it reschedules.
        animationHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }


}
