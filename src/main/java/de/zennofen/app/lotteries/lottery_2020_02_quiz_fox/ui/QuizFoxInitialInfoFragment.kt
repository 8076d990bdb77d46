/*
 * Shows an overlay that plays an intro animation and offers a start button that opens the quiz.
 * onCreate builds the view model through an inline factory, and onCreateView inflates the
 * data-bound layout. onViewCreated wires the close and start buttons to the overlay listener and
 * schedules the animation 650 ms later. The animation fades the start button in and then pulses
 * it, spins the background circle, and starts a loop in which fadeOutPrizes and fadeInPrizes call
 * each other from the last image's callback. onDestroyView clears the binding, and because every
 * step reads it through safe calls, the loop then stops.
 */
package de.zennofen.app.lotteries.lottery_2020_02_quiz_fox.ui

import android.content.Intent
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
import de.zennofen.app.databinding.LotteryQuizFox2020InitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_02_quiz_fox.QuizFoxLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.quiz.QuizActivity

class QuizFoxInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * Set by the host; both the close icon and the start button report to it through onClose.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    override var trackingName: String = ""
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = QuizFoxLottery.ptpInitialInfo

    /**
     * Non-null only between onCreateView and onDestroyView, which lets the view hierarchy be
     * released while the fragment lives on.
     */
    private var viewBinding: LotteryQuizFox2020InitialInfoBinding? = null
    private lateinit var viewModel: QuizFoxInitialInfoFragmentViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory ignores the requested class and returns a new
        // QuizFoxInitialInfoFragmentViewModel; the provider keeps that instance for this fragment
        // across configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return QuizFoxInitialInfoFragmentViewModel() as T
            }
        }).get<QuizFoxInitialInfoFragmentViewModel>(QuizFoxInitialInfoFragmentViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_quiz_fox_2020_initial_info,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        viewBinding?.ivClose?.setOnClickListener {listener?.onClose()}

        // Launches the quiz with a slide-up transition, then asks the listener to close this
        // overlay.
        viewBinding?.btnHereWeGo?.setOnClickListener {
            startActivity(Intent(activity, QuizActivity::class.java))
            activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
            listener?.onClose()
        }

        // Start the animation after a delay of 650 ms
        Handler(dcMainLooper).postDelayed({
            // Skips the animation if the fragment was detached during the delay, because
            // startAnimation calls requireContext, which throws when the fragment is not added.
            if (isAdded) startAnimation()
        }, 650)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun fadeInPrizes() {
        // The second argument steps by 540 per image, from 0 up to 2700 (540 × 5). Only the last
        // image gets a callback, and that callback hands over to fadeOutPrizes.
        viewBinding?.ivSwirl6Wellness?.let { it.fadeIn(400L, 540L * 0) }
        viewBinding?.ivSwirl1InsectHotel?.let { it.fadeIn(400L, 540L * 1) }
        viewBinding?.ivSwirl2Smartgarden?.let { it.fadeIn(400L, 540L * 2) }
        viewBinding?.ivSwirl3PartnerNetto?.let { it.fadeIn(400L, 540L * 3) }
        viewBinding?.ivSwirl4PartnerEdeka?.let { it.fadeIn(400L, 540L * 4) }
        viewBinding?.ivSwirl5Escooter?.let { it.fadeIn(400L, 540L * 5) { fadeOutPrizes() } }
    }

    private fun fadeOutPrizes() {
        // Uses the same order and offsets as fadeInPrizes; the last image's callback restarts
        // fadeInPrizes, which closes the loop.
        viewBinding?.ivSwirl6Wellness?.let { it.fadeOut(400L, 540L * 0) }
        viewBinding?.ivSwirl1InsectHotel?.let { it.fadeOut(400L, 540L * 1) }
        viewBinding?.ivSwirl2Smartgarden?.let { it.fadeOut(400L, 540L * 2) }
        viewBinding?.ivSwirl3PartnerNetto?.let { it.fadeOut(400L, 540L * 3) }
        viewBinding?.ivSwirl4PartnerEdeka?.let { it.fadeOut(400L, 540L * 4) }
        viewBinding?.ivSwirl5Escooter?.let { it.fadeOut(400L, 540L * 5) { fadeInPrizes() } }
    }

    private fun startAnimation() {
        // The pulse starts in the fade's callback and reads the binding again, since the binding
        // may have been cleared by then.
        viewBinding?.btnHereWeGo?.let { view ->
            view.fadeIn {
                viewBinding?.btnHereWeGo?.let {
                    it.pulseAnimation()?.start()
                }
            }
        }

        // A linear interpolator keeps the rotation speed constant instead of easing in and out on
        // each cycle.
        AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_cw).apply {
            interpolator = LinearInterpolator()
            viewBinding?.ivBackgroundCircle?.startAnimation(this)
        }

        // Enters the loop at the fade-out step; fadeInPrizes follows once the last image finishes.
        fadeOutPrizes()
    }
}
