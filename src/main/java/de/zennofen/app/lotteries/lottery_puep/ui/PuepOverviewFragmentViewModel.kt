/*
 * Holds the code typed on the overview screen and drives an animator on its redeem button. init
 * takes a binding, replaces the animator and registers attach and detach callbacks on the root
 * view. Detaching clears the binding and the animator, and reattaching rebuilds them.
 * onCodeChanged decides validity, then starts or rewinds the animator. onCleared releases the same
 * references when the ViewModel ends.
 */
package de.zennofen.app.lotteries.lottery_puep.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import de.zennofen.app.databinding.FragmentPuepOverviewBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class PuepOverviewFragmentViewModel : ViewModel() {
    private var viewBinding: FragmentPuepOverviewBinding? = null
    private var pulseAnimator: ObjectAnimator? = null

    var potentialCode: String = ""
    var codeValid: ObservableBoolean = ObservableBoolean(false)

    fun init(viewBinding: FragmentPuepOverviewBinding?) {
        // Cancels the animator from an earlier init so it does not keep running once replaced.
        pulseAnimator?.cancel()
        this.viewBinding = viewBinding
        this.pulseAnimator =
            viewBinding?.overview?.codeEntry?.btnRedeemCode?.run { pulseAnimation() }
        viewBinding?.root?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Rebinds only after a detach has cleared the field, and restarts the animator if
                // the code is still valid.
                if (this@PuepOverviewFragmentViewModel.viewBinding == null) {
                    this@PuepOverviewFragmentViewModel.viewBinding = viewBinding
                    pulseAnimator = viewBinding.overview.codeEntry.btnRedeemCode.pulseAnimation()
                    if (codeValid.get()) pulseAnimator?.start()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The identity check keeps a late detach of an older root from clearing a binding
                // that a newer init set.
                if (this@PuepOverviewFragmentViewModel.viewBinding === viewBinding) {
                    pulseAnimator?.cancel()
                    pulseAnimator = null
                    this@PuepOverviewFragmentViewModel.viewBinding = null
                }
            }
        })
    }

    fun onCodeChanged(code: String) {
        potentialCode = code
        // Only the length counts: "12345" is invalid, "123456" is valid, and the characters are
        // not checked.
        codeValid.set(code.length == 6)

        if (codeValid.get()) {
            // close keyboard
            viewBinding?.root?.context?.run { ensureKeyboardClosed(viewBinding?.root) }

            pulseAnimator?.start()
        } else {
            pulseAnimator?.end()
            // After end(), the play time goes back to 0 so the button rests at the animation's
            // start.
            pulseAnimator?.currentPlayTime = 0
        }
    }

    /**
     * Clears the stored code, stops the animator and empties the entry field. With requestFocus,
     * it moves focus to the root.
     */
    fun resetCode(requestFocus: Boolean = false) {
        potentialCode = ""
        pulseAnimator?.end()

        viewBinding?.overview?.codeEntry?.etCodeLeft?.setText("")
        if (requestFocus) {
            viewBinding?.root?.requestFocus()
        }
    }

    override fun onCleared() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        viewBinding = null
        super.onCleared()
    }
}
