/*
 * Holds the state of a code-entry screen: a view binding and pulse animator captured in init, the
 * entered text, and an observable validity flag. onCodeChanged updates the text and flag, then
 * closes the keyboard and starts the redeem button's pulse, or stops it. Call init first, since
 * every view access is null-safe and does nothing without a binding.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import android.animation.ObjectAnimator
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import de.zennofen.app.databinding.FragmentBingoCodeBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class BingoCodeFragmentViewModel : ViewModel() {

    private var viewBinding: FragmentBingoCodeBinding? = null
    private var pulseAnimator: ObjectAnimator? = null

    var potentialCode = ""
    var codeValid = ObservableBoolean(false)

    fun init(viewBinding: FragmentBingoCodeBinding?) {
        this.viewBinding = viewBinding
        pulseAnimator = viewBinding?.btnRedeemCode?.pulseAnimation()
    }

    fun onCodeChanged(code: String) {
        potentialCode = code
        // Validity is only a length check, so "123456" is valid while "12345" and "1234567" are
        // not.
        codeValid.set(code.length == 6)

        // if code is valid, close the keyboard and animate the redeem button
        // if code is invalid, stop animation (if present)
        if (codeValid.get()) {
            viewBinding?.root?.context?.let { context ->
                context.ensureKeyboardClosed(viewBinding?.root)
            }
            pulseAnimator?.start()
        } else {
            pulseAnimator?.end()
            pulseAnimator?.currentPlayTime = 0
        }
    }

    fun resetCode() {
        // codeValid is left as the last onCodeChanged call set it.
        potentialCode = ""
        pulseAnimator?.end()
        viewBinding?.etCodeLeft?.setText("")
        viewBinding?.root?.requestFocus()
    }
}
