package de.zennofen.app.lotteries.lottery_bingo.ui

import android.animation.ObjectAnimator
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import de.zennofen.app.databinding.FragmentBingoScannerBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

/**
 * Holds the bingo code entry state; init must run before the other calls, or they act on a null
 * binding and do nothing.
 */
class BingoScannerFragmentViewModel : ViewModel() {

    var codeValid = ObservableBoolean().apply { set(false) }
    var potentialCode: String = ""
    private var pulseAnimator: ObjectAnimator? = null
    private var viewBinding: FragmentBingoScannerBinding? = null

    fun init(viewBinding: FragmentBingoScannerBinding?) {
        this.viewBinding = viewBinding
        this.pulseAnimator = viewBinding?.btnRedeemCode?.pulseAnimation()
    }

    fun onCodeChanged(code: String) {
        potentialCode = code
        // Valid means exactly six characters; the content is not checked, so "12345" is invalid
        // and "abcdef" valid.
        codeValid.set(code.length == 6)
        if (codeValid.get()) {
            viewBinding?.root?.context?.ensureKeyboardClosed(viewBinding?.root) // hide keyboard
            // Started only when idle, so typing over a valid code does not restart the pulse.
            if (!(pulseAnimator?.isRunning ?: false)) pulseAnimator?.start()
        } else {
            pulseAnimator?.end()
            // Rewinds the pulse so the button is at its start frame again.
            pulseAnimator?.currentPlayTime = 0
        }
    }

    fun resetCode() {
        // reset input field
        viewBinding?.etCodeOne?.setText("")
        // Focus moves off the input field before the keyboard is hidden.
        viewBinding?.root?.requestFocus() // set focus to root
        viewBinding?.root?.context?.ensureKeyboardClosed(viewBinding?.root) // hide keyboard
    }
}
