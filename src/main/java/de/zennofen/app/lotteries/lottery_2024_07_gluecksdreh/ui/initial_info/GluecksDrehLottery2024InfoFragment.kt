/*
 * Shows a lottery's intro overlay with three moving parts: a Lottie animation, a button that fades
 * in and then pulses, and a strip of images that scrolls sideways without end. onCreateView
 * inflates the layout and stores its binding. onViewCreated wires the close and confirm clicks to
 * the overlay listener and starts the animations. onDestroyView stops the scroll animator before
 * it drops the binding. Tracking names come from the lottery's initial-info page parameters, and
 * the lottery defaults to GluecksDrehLottery2024.
 */
package de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui.initial_info

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import de.zennofen.app.databinding.FragmentGluecksdrehLottery2024InitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.GluecksDrehLottery2024
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class GluecksDrehLottery2024InfoFragment(
    lottery: Lottery = GluecksDrehLottery2024
) : BaseFragment(), LotteryOverlay {

    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    override var trackingViewName: String = lottery.ptpInitialInfo.pageName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = lottery.ptpInitialInfo
    override var trackingName: String = lottery.ptpInitialInfo.pageName

    private var _binding: FragmentGluecksdrehLottery2024InitialInfoBinding? = null
    private var scrollAnimator: ValueAnimator? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so the scroll update listener
     * reads _binding instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentGluecksdrehLottery2024InitialInfoBinding.inflate(layoutInflater).apply {
        _binding = this
    }.root

    override fun onDestroyView() {
        // Cancelling first stops further update callbacks, since an animator with infinite repeats
        // would otherwise keep running after the view is gone.
        scrollAnimator?.cancel()
        scrollAnimator = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { listener?.onClose() }

        binding.btnHereWeGo.setOnClickListener { listener?.onConfirm() }

        startAnimation()

        // wait for layout so the first image has its measured width
        binding.horizontalScrollView.post {
            val width = binding.imageContainer.getChildAt(0).width
            startContinuousScroll(width)
        }
    }

    private fun startAnimation() {
        binding.lottieView.playAnimation()

        binding.btnHereWeGo.fadeIn {
            binding.btnHereWeGo.pulseAnimation().start()
        }
    }

    private fun startContinuousScroll(imageWidth: Int) {
        // Scrolls from 0 to one image width every 30 seconds, then jumps back to 0 and repeats.
        // With a 600 px image, the linear interpolator gives a steady 20 px per second.
        val animator = ValueAnimator.ofInt(0, imageWidth)
        animator.duration = 30000L
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val scrollAmount = animation.animatedValue as Int
            // Null-safe in case the binding has already been cleared by onDestroyView.
            _binding?.horizontalScrollView?.scrollTo(scrollAmount, 0)
        }
        scrollAnimator = animator
        animator.start()
    }
}
