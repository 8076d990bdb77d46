/*
 * Holds the state of the bingo code entry. codeValid turns true when the entered code is exactly
 * six characters, and a pulse animation on the redeem button runs while it is true. init must be
 * called with the binding first. It creates the animator and registers an attach listener that
 * drops the binding and animator on detach and rebuilds them on reattach, so the ViewModel does
 * not keep a detached view. onCodeChanged and resetCode act on whatever binding is current; with
 * none, only the state changes.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import de.zennofen.app.databinding.FragmentBingoScannerBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class BingoScannerFragmentViewModel : ViewModel() {

    /**
     * Starts false, so the button does not pulse until a valid code is entered.
     */
    var codeValid = ObservableBoolean().apply { set(false) }
    var potentialCode: String = ""
    private var pulseAnimator: ObjectAnimator? = null
    private var viewBinding: FragmentBingoScannerBinding? = null

    fun init(viewBinding: FragmentBingoScannerBinding?) {
        this.viewBinding = viewBinding
        this.pulseAnimator = viewBinding?.btnRedeemCode?.pulseAnimation()
        viewBinding?.let { releaseOnDetach(it) }
    }

    private fun releaseOnDetach(binding: FragmentBingoScannerBinding) {
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Rebuilds only after a detach has cleared the binding, and resumes pulsing if the
                // code is still valid.
                if (viewBinding == null) {
                    viewBinding = binding
                    pulseAnimator = binding.btnRedeemCode.pulseAnimation()
                    if (codeValid.get()) pulseAnimator?.start()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The identity check keeps a listener from an older binding from clearing a newer
                // one.
                if (viewBinding === binding) {
                    pulseAnimator?.end()
                    pulseAnimator = null
                    viewBinding = null
                }
            }
        })
    }

    fun onCodeChanged(code: String) {
        potentialCode = code
        // Only the length is checked: "12345" is invalid, "123456" is valid, whatever the
        // characters are.
        codeValid.set(code.length == 6)
        if (codeValid.get()) {
            viewBinding?.root?.context?.ensureKeyboardClosed(viewBinding?.root) // hide keyboard
            // The running check keeps repeated valid input from restarting the pulse.
            if (!(pulseAnimator?.isRunning ?: false)) pulseAnimator?.start()
        } else {
            pulseAnimator?.end()
            // After end(), this puts the button back at the animation's first frame for the next
            // start.
            pulseAnimator?.currentPlayTime = 0
        }
    }

    fun resetCode() {
        // reset input field
        viewBinding?.etCodeOne?.setText("")
        // Focus moves to the root so the input field no longer holds it before the keyboard is
        // closed.
        viewBinding?.root?.requestFocus() // set focus to root
        viewBinding?.root?.context?.ensureKeyboardClosed(viewBinding?.root) // hide keyboard
    }
}
