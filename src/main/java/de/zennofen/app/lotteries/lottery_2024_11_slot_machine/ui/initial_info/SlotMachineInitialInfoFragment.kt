/*
 * Shows the intro overlay for the slot machine lottery: a Lottie animation, a start button that
 * fades in and then pulses, and a strip of images that scrolls on its own. Close and start clicks
 * go to the overlay listener, which the host must set. After layout, the width of the image
 * container's first child sets how far an endlessly repeating animator scrolls the strip. The
 * animator and the binding are released in onDestroyView.
 */
package de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.initial_info

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import de.zennofen.app.databinding.FragmentSlotMachine2024InitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

/**
 * Overlay/Screen - Initial Info
 * Displays a intro with infos about the new lottery before "Start"
 */
class SlotMachineInitialInfoFragment(lottery: Lottery = SlotMachineLottery) : BaseFragment(), LotteryOverlay {
    private var _binding: FragmentSlotMachine2024InitialInfoBinding? = null
    private var scrollAnimator: ValueAnimator? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingViewName: String = lottery.ptpInitialInfo.pageName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        lottery.ptpInitialInfo
    /**
     * Copied once at construction, so later changes to trackingViewName do not reach trackingName.
     */
    override var trackingName: String = trackingViewName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSlotMachine2024InitialInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is cleared, because an infinite animator would otherwise
        // keep running after the view is gone.
        scrollAnimator?.cancel()
        scrollAnimator = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Button events ("Close" & "Start")
            ivClose.setOnClickListener { listener?.onClose() }
            btnHereWeGo.setOnClickListener { listener?.onConfirm() }

            startAnimation()

            // Posted so it runs after layout; before layout the child's width would still be 0.
            // The image container must have at least one child here.
            horizontalScrollView.post {
                val initialData = imageContainer.getChildAt(0)
                val imageWidth = initialData.width
                startContinuousScroll(imageWidth)
            }
        }

    }

    /**
     * Starts the Lottie Animations
     */
    private fun startAnimation() {
        binding.apply {
            // Start Animation
            lottieView.playAnimation()
            btnHereWeGo.fadeIn {
                btnHereWeGo.pulseAnimation().start()
            }
        }
    }

    /**
     * Scrolls the strip from 0 to imageWidth pixels at constant speed over 30 seconds, then starts
     * again at 0, forever. For example, a 600 px image moves 20 px per second and then jumps back.
     */
    private fun startContinuousScroll(imageWidth: Int) {
        // Create an animator to scroll the content horizontally
        val animator = ValueAnimator.ofInt(0, imageWidth)
        animator.duration = 30000  // Adjust for desired speed
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()

        // Update the scroll values
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
                // Reads the nullable backing field, so an update that runs after the binding is
                // cleared does nothing instead of throwing.
                _binding?.horizontalScrollView?.scrollTo(value, 0)

        }
        // Cancels any earlier animator, so only one drives the scroll position if this is called
        // again.
        scrollAnimator?.cancel()
        scrollAnimator = animator
        animator.start()

    }

}
