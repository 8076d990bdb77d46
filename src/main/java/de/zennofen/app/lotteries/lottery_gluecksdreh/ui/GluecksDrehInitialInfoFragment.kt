/*
 * Shows a lottery's intro overlay: it tracks the page, binds a view model holding its texts and
 * images, and passes close and confirm taps to the LotteryOverlay listener. Each time the fragment
 * resumes, a Lottie animation named by the view model is loaded and played once. Once it starts,
 * the confirm button fades in and then pulses. The view model must be assigned before
 * onViewCreated, because the lateinit property is read there.
 */
package de.zennofen.app.lotteries.lottery_gluecksdreh.ui

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

open class GluecksDrehInitialInfoFragment(private val lottery: Lottery)
    : BaseFragment(), LotteryOverlay {

    /**
     * Stays null until a caller sets it; taps made before then do nothing.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    private lateinit var viewBinding: LotteryGluecksdrehFragmentInitialInfoBinding

    open lateinit var viewModel: GluecksDrehInitialInfoFragmentViewModel

    override var trackingViewName = ""

    /**
     * Starts from the lottery's initial-info page parameters, the same object that is tracked in
     * onViewCreated.
     */
    override var trackingName: String = lottery.ptpInitialInfo.pageName

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = lottery.ptpInitialInfo
    private var mainLooper: Looper = Looper.getMainLooper()
    /**
     * Bound to the main looper, so every delayed step below runs on the UI thread.
     */
    private val mainHandler = Handler(mainLooper)
    /**
     * Base delay in milliseconds: the animation starts 250 ms after resume, and the button appears
     * 750 ms (3 × 250) after the animation starts.
     */
    private val duration = 250L

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_gluecksdreh_fragment_initial_info, container, false)

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the fragment replays the animation from the
        // beginning.
        mainHandler.postDelayed({
            with(viewBinding) {
                setupAnimation(lottieAnimation)
            }
        }, duration)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DCTrackingManager.trackPage(lottery.ptpInitialInfo)

        // Throws UninitializedPropertyAccessException if viewModel was not set before the view was
        // created.
        viewBinding.setViewModel(viewModel)
        viewBinding.ivClose.setOnClickListener {
            listener?.onClose()
        }
        viewBinding.btnHereWeGo.setOnClickListener {
            listener?.onConfirm()
        }
    }

    /**
     * Loads the composition synchronously from assets. If loading fails and value is null, nothing
     * plays and the confirm button never fades in.
     */
    private fun setupAnimation(lottieAnimation: LottieAnimationView) {

        LottieCompositionFactory.fromAssetSync(context, viewModel.animationFile).value?.let { composition ->
            lottieAnimation.setComposition(composition)
            // Zero repeats plays the animation once.
            lottieAnimation.repeatCount = 0
            // Clears listeners from earlier resumes so that repeated calls do not stack start
            // callbacks or fade the button in more than once.
            lottieAnimation.removeAllAnimatorListeners()
            lottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                // The pulse starts only after fadeIn calls back, so the button is fully visible
                // before it pulses.
                override fun onAnimationStart(animation: Animator) {
                    mainHandler.postDelayed({
                        with(viewBinding) {
                            with(btnHereWeGo) {
                                fadeIn {
                                    viewBinding.btnHereWeGo.pulseAnimation().start()
                                }
                            }
                        }
                    }, duration * 3)
                }

            })
            lottieAnimation.playAnimation()
        }
    }
}
