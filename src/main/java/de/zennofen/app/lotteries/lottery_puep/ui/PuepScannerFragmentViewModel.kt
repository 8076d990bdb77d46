/*
 * Holds the code typed on the scanner screen and drives an animator on its redeem button. init
 * stores the binding and creates the animator. The attach listener rebuilds both after a detach
 * has cleared them, and the detach listener drops them only while they belong to that binding.
 * onCodeChanged treats exactly six characters as valid, then closes the keyboard and starts the
 * animator, or rewinds it.
 */
package de.zennofen.app.lotteries.lottery_puep.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import de.zennofen.app.databinding.FragmentPuepScannerBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class PuepScannerFragmentViewModel : ViewModel() {
    private var viewBinding: FragmentPuepScannerBinding? = null
    private var pulseAnimator: ObjectAnimator? = null

    var potentialCode: String = ""
    var codeValid: ObservableBoolean = ObservableBoolean(false)

    fun init(viewBinding: FragmentPuepScannerBinding?) {
        this.viewBinding = viewBinding
        this.pulseAnimator = viewBinding?.btnRedeemCode?.run {
            pulseAnimation()
        }
        viewBinding?.root?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Set to null only by the detach callback below, so a reattached view gets a fresh
                // animator.
                if (this@PuepScannerFragmentViewModel.viewBinding == null) {
                    this@PuepScannerFragmentViewModel.viewBinding = viewBinding
                    pulseAnimator = viewBinding.btnRedeemCode.pulseAnimation()
                    if (codeValid.get()) pulseAnimator?.start()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The identity check keeps a detach of a replaced binding from clearing the
                // current one.
                if (this@PuepScannerFragmentViewModel.viewBinding === viewBinding) {
                    pulseAnimator?.cancel()
                    pulseAnimator = null
                    this@PuepScannerFragmentViewModel.viewBinding = null
                }
            }
        })
    }

    fun onCodeChanged(code: String) {
        potentialCode = code
        // "123456" is valid and "12345" is not; the content is not checked.
        codeValid.set(code.length == 6)

        if (codeValid.get()) {
            // close keyboard
            viewBinding?.root?.context?.run { ensureKeyboardClosed(viewBinding?.root) }

            // start animation
            if (pulseAnimator?.isRunning != true) {
                // The isRunning guard keeps a repeated valid change from restarting an animation
                // already in progress.
                pulseAnimator?.start()
            }
        } else {
            pulseAnimator?.end()
            // Rewinds to the first frame so the button shows its resting state.
            pulseAnimator?.currentPlayTime = 0
        }
    }

    /**
     * Empties the code field, moves focus to the root and hides the keyboard.
     */
    fun resetCode() {
        viewBinding?.etCodeOne?.setText("")
        viewBinding?.root?.requestFocus()
        viewBinding?.root?.context?.run { ensureKeyboardClosed(viewBinding?.root) }
    }
}
