package de.zennofen.app.lotteries.lottery_2021_01_quiz_fox.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryQuizFox2021InitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2021_01_quiz_fox.QuizFoxLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.quiz.QuizActivity

/**
 * Start overlay of the quiz lottery; the "here we go" button opens QuizActivity, and a looping
 * prize animation runs while the view exists.
 */
class QuizFoxInitialInfoFragment : BaseFragment(), LotteryOverlay {
    private var viewBinding: LotteryQuizFox2021InitialInfoBinding? = null
    private var startAnimationHandler: Handler? = null
    private val startAnimationRunnable = Runnable { startAnimation() }
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    override var trackingViewName = "202101-quiz.StartDialog"
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = QuizFoxLottery.ptpInitialInfo
    override var trackingName = "202101-quiz.StartDialog"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater,
                R.layout.lottery_quiz_fox_2021_initial_info, container, false)
        return viewBinding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup close button
        viewBinding?.ivClose?.setOnClickListener { listener?.onClose() }

        // Start quiz button
        viewBinding?.btnHereWeGo?.setOnClickListener {
            startActivity(Intent(activity, QuizActivity::class.java))
            // The transition override must directly follow startActivity to apply to that launch.
            activity?.overridePendingTransition(R.anim.slide_from_bottom,
                    R.anim.animate_nothing)
            // The overlay is closed after the quiz is launched, so the activity start does not
            // depend on the overlay still being shown.
            listener?.onClose()
        }


        // Start the animations once the overlay has slid in
        startAnimationHandler = Handler(dcMainLooper)
        startAnimationHandler?.postDelayed(startAnimationRunnable, 650L)
    }


    override fun onDestroyView() {
        startAnimationHandler?.removeCallbacks(startAnimationRunnable)
        startAnimationHandler = null
        viewBinding = null
        super.onDestroyView()
    }


    /**
     * Fades in the start button, lets it pulse afterwards and starts the prize animation loop.
     */
    private fun startAnimation() {
        viewBinding?.btnHereWeGo?.fadeIn(animationEnd = {
            viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
        })
        fadeInPrizes()
    }


    /**
     * Fades the prizes in one after another, then hands over to [fadeOutPrizes].
     */
    private fun fadeInPrizes() {
        // With 540 ms steps the swirls start at 0, 540, 1080 and 1620 ms, and the fox head at 4 ×
        // 540 = 2160 ms.
        val delayStep = 540f

        viewBinding?.ivSwirl3?.fadeIn(400L, 0L)

        viewBinding?.ivSwirl2?.fadeIn(400L, delayStep.toLong())

        viewBinding?.ivSwirl1?.fadeIn(400L, (2 * delayStep).toLong())

        viewBinding?.ivSwirl4?.fadeIn(400L, (3 * delayStep).toLong())


        /*
         * To switch the fox heads, we use a hack with the ivFoxHead2.
         */
        viewBinding?.ivFoxHead2?.fadeIn(
                250L,
                (4 * delayStep).toLong(),
                animationEnd = {

                    /*
                     * Fade out hidden fox again and kick off the next prize animation
                     */
                    viewBinding?.ivFoxHead2?.fadeOut(250L, 0L)
                    fadeOutPrizes()

                })
    }


    /**
     * Fades the prizes out one after another, then hands over to [fadeInPrizes].
     */
    private fun fadeOutPrizes() {
        // Same 540 ms stagger as fadeInPrizes, so the swirls disappear in the order they appeared.
        val delayStep = 540f

        viewBinding?.ivSwirl3?.fadeOut(400L, 0L)

        viewBinding?.ivSwirl2?.fadeOut(400L, delayStep.toLong())

        viewBinding?.ivSwirl1?.fadeOut(400L, (2 * delayStep).toLong())

        viewBinding?.ivSwirl4?.fadeOut(400L, (3 * delayStep).toLong())


        /*
         * To switch the fox heads, we use a hack with the ivFoxHead2.
         */
        viewBinding?.ivFoxHead2?.fadeIn(
                400L,
                (4 * delayStep).toLong(),
                animationEnd = {

                    /*
                     * Fade out hidden fox again and kick off the next prize animation
                     */
                    viewBinding?.ivFoxHead2?.fadeOut(250L, 0L)
                    fadeInPrizes()

                })
    }
}
