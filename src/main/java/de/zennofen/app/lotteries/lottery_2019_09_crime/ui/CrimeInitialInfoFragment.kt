/*
 * Shows the crime lottery's opening overlay, where a close icon and a confirm button report to the
 * overlay listener while entry animations play. The view model is created in onCreate and bound
 * into the layout in onViewCreated, so onCreate must run first. The binding is inflated in
 * onCreateView, and every later access goes through its nullable reference. The envelope image
 * runs a chain of three view animations, each started from the previous one's end callback, and
 * the last callback starts the chain again.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCrimeFragmentInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class CrimeInitialInfoFragment : BaseFragment(), LotteryOverlay {

    override var trackingName: String = ""
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    /**
     * Set from outside; while it is null, taps on close and confirm do nothing.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    private var viewBinding: LotteryCrimeFragmentInitialInfoBinding? = null
    private lateinit var viewModel: CrimeInitialInfoFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The anonymous factory ignores the requested class and always builds
        // CrimeInitialInfoFragmentViewModel; the unchecked cast holds because get asks for exactly
        // that class. ViewModelProvider returns the instance already stored for this fragment, so
        // the factory runs only when none exists yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("unchecked_cast")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return CrimeInitialInfoFragmentViewModel() as T
            }
        }).get(CrimeInitialInfoFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate<LotteryCrimeFragmentInitialInfoBinding>(inflater, R.layout.lottery_crime_fragment_initial_info, container, false)
        return viewBinding?.root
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

        // The button pulse, the text fade-in and the envelope loop all start together once the
        // view exists.
        viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
        viewBinding?.llText?.fadeIn()
        startEnvelopeAnimation()
    }

    /**
     * Duration in milliseconds of both envelope moves; the scale step uses its own 600.
     */
    private val animationDuration = 800L

    // Envelope moves up, pulses, moves back down and then starts over again
    private fun startEnvelopeAnimation() {
        // Y runs from 0.1 of the envelope's own height to 0, so the envelope rises into its
        // laid-out place. One full cycle lasts 800 + 4 × 600 + 800 = 4000 ms.
        val envelopeTranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = animationDuration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    val letterScaleAnimation = ScaleAnimation(
                            1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.67f
                    ).apply {
                        interpolator = OvershootInterpolator()
                        duration = 600
                        repeatMode = Animation.REVERSE
                        // With REVERSE, a repeatCount of 3 plays four legs (grow, shrink, grow,
                        // shrink), so the envelope is back at scale 1.0 before it sinks. The pivot
                        // sits at 30% of the width and 67% of the height.
                        repeatCount = 3

                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationEnd(animation: Animation) {
                                // Mirrors the first move: Y goes from 0 to 0.1 and ends where the
                                // next cycle's rise begins.
                                val envelopeTranslateAnimation2 = TranslateAnimation(
                                        Animation.RELATIVE_TO_SELF, 0.0f,
                                        Animation.RELATIVE_TO_SELF, 0.0f,
                                        Animation.RELATIVE_TO_SELF, 0.0f,
                                        Animation.RELATIVE_TO_SELF, 0.1f
                                ).apply {
                                    interpolator = FastOutSlowInInterpolator()
                                    duration = animationDuration
                                    setAnimationListener(object : Animation.AnimationListener {
                                        override fun onAnimationEnd(animation: Animation) {
                                            // Calling back into startEnvelopeAnimation restarts
                                            // the whole three-step chain, which a single
                                            // animation's repeat count cannot express because each
                                            // step is a different animation.
                                            startEnvelopeAnimation()
                                        }
                                        override fun onAnimationStart(animation: Animation) {}
                                        override fun onAnimationRepeat(animation: Animation) {}
                                    })
                                }

                                viewBinding?.ivEnvelope?.startAnimation(envelopeTranslateAnimation2)
                            }

                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                    }

                    viewBinding?.ivEnvelope?.startAnimation(letterScaleAnimation)
                }
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }

        viewBinding?.ivEnvelope?.startAnimation(envelopeTranslateAnimation)
    }

}
