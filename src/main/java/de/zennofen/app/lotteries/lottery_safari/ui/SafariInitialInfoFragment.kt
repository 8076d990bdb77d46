/*
 * Shows the safari lottery's intro overlay. It inflates a data-bound layout and sends taps on the
 * close icon and the start button to the overlay listener as onClose and onConfirm. It then runs a
 * timed entrance animation. Every delayed step is posted to one main-thread Handler: the button
 * fades in and pulses, and the teaser and five elements appear one after another, each starting in
 * the previous one's end callback. onDestroyView cancels whatever is still pending.
 */
package de.zennofen.app.lotteries.lottery_safari.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySafariFragmentInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.scaleIn
import de.zennofen.app.lotteries.lottery_safari.SafariLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class SafariInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /*
    Required members from interface
     */
    override var trackingName: String = ""
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = SafariLottery.ptpInitialInfo
    override var listener: LotteryOverlay.LotteryOverlayListener? = null


    /*
    Fragment members
     */
    private var mainLooper: Looper = Looper.getMainLooper()
    /**
     * All delayed animation steps go through this Handler, so a single call in onDestroyView can
     * cancel them together.
     */
    private val mainHandler = Handler(mainLooper)

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: LotterySafariFragmentInitialInfoBinding

    /*
    Fragment Lifecycle
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_safari_fragment_initial_info, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.ivClose.setOnClickListener {
            // With no listener set, the tap does nothing.
            listener?.onClose()
        }

        viewBinding.btnHereWeGo.setOnClickListener {
            listener?.onConfirm()
        }

        // Called after the click handlers are wired, so the buttons already work while the
        // animation is still running.
        startAnimation()
    }

    override fun onDestroyView() {
        // The null token removes every pending callback and message, so no queued animation step
        // can run against the binding after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /*
    Helper
     */
    private fun bounce(view: ImageView?) {

        // When the fragment is detached, context is null and no bounce runs; any exception while
        // loading or starting the animation is swallowed.
        context?.let { ctx ->
            try {

                // First stage: scale_upper runs for 100 ms with a linear interpolator and no start
                // delay.
                val bounceAnimation = AnimationUtils.loadAnimation(ctx, R.anim.scale_upper)
                bounceAnimation.interpolator = LinearInterpolator()
                bounceAnimation.startOffset = 0
                bounceAnimation.duration = 100
                bounceAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // The view becomes visible as the bounce begins, even if it was hidden
                        // before.
                        view?.visibility = View.VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation) {    }

                    // When the first stage ends, the second stage, scale_out_up, starts on the
                    // same view.
                    override fun onAnimationEnd(animation: Animation) {
                        view?.clearAnimation()

                        val scaleDown = AnimationUtils.loadAnimation(context, R.anim.scale_out_up)

                        view?.startAnimation(scaleDown)

                        scaleDown.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                view?.clearAnimation()
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                    }
                })
                view?.startAnimation(bounceAnimation)
            } catch (e: Exception) {
            }
        }
    }

    private fun fadeInViews() {
        // Each step waits 500 ms after the previous one ends. Example: the teaser starts 500 ms
        // after this call and runs for 500 ms, then ivElement1 starts 500 ms later, and so on down
        // to ivElement5.
        viewBinding.ivTeaser.scaleIn(startOffset = 500, duration = 500, animationEnd = {
            viewBinding.ivElement1.fadeIn(startOffset = 500, animationEnd = {
                viewBinding.ivElement2.scaleIn(startOffset = 500, animationEnd = {
                    viewBinding.ivElement3.fadeIn(startOffset = 500, animationEnd = {
                        viewBinding.ivElement4.fadeIn(startOffset = 500, animationEnd = {
                            viewBinding.ivElement5.scaleIn(startOffset = 500, animationEnd = {
                                mainHandler.postDelayed({
                                    // The first bounce comes 600 ms after ivElement5's scale-in
                                    // ends, and the second comes 400 ms after that.
                                    bounce(viewBinding.ivElement5)
                                    mainHandler.postDelayed({
                                        bounce(viewBinding.ivElement5)
                                    }, 400)
                                }, 600)
                            })
                        })
                    })
                })
            })
        })
    }

    private fun startAnimation() {

        mainHandler.postDelayed({
            // The pulse starts only from fadeIn's end callback, so the button pulses once it is
            // fully shown.
            viewBinding.btnHereWeGo.fadeIn { viewBinding.btnHereWeGo.pulseAnimation().start() }
        }, 650)

        // This chain starts 100 ms after the button's fade-in is scheduled. With its own 500 ms
        // offset, the teaser begins scaling about 1250 ms after the view is created.
        mainHandler.postDelayed({
            fadeInViews()
        }, 750)
    }
}
