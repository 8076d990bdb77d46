/*
 * Shows a full-screen, cancelable dialog that plays one Lottie animation, picked at random from
 * the points_feedback_animation string array, and dismisses itself when that animation ends.
 * onCreate applies the style and onCreateView inflates the binding. onViewCreated then sets the
 * window animation, speed, animation file and end listener before starting playback. Playback
 * begins 125 ms after the root's fade-in start callback runs.
 */
package de.zennofen.app.ui.points

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewPointsLottieDialogBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.utils.Utils

class PointsLottieDialogFragment: DialogFragment() {

    companion object {
        val TAG = PointsLottieDialogFragment::class.java.canonicalName

        fun newInstance(): PointsLottieDialogFragment {
            return PointsLottieDialogFragment()
        }
    }

    private lateinit var viewBinding: ViewPointsLottieDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the fullscreen theme
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        this.viewBinding = DataBindingUtil.inflate(inflater,
                R.layout.view_points_lottie_dialog, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // By onViewCreated the dialog and its window exist, so the window animation style is set
        // here.
        val dialogWindow = dialog!!.window
        dialogWindow!!.attributes.windowAnimations = R.style.LoadingAnimationStyle

        viewBinding.lottieView.speed = Utils.getLottieAnimationSpeed(1.0f)
        val confettiAnimations = resources.getStringArray(R.array.points_feedback_animation)
        // random() throws on an empty array, so the resource needs at least one entry.
        val randomAnimation = confettiAnimations.random()
        viewBinding.lottieView.setAnimation(randomAnimation)

        viewBinding.lottieView.addAnimatorListener(object: Animator.AnimatorListener {

            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // Only the end event dismisses. Cancelling the animation leaves the dialog open.
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        this.viewBinding.clRoot.fadeIn(250L, animationStart = {

            Handler(Looper.getMainLooper()).postDelayed(
                {

                    // Runs on the main looper, so the view can be changed and the animation
                    // started from here.
                    viewBinding.clRoot.isVisible = true
                    viewBinding.lottieView.playAnimation()
                }, 125)
        })
    }
}
