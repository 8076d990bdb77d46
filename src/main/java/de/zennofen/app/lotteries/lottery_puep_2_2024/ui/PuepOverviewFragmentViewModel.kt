/*
 * Holds the state of the six-character code entry on the win-and-save overview and drives a pulse
 * animation on the redeem button. init must be called with the binding before the other methods
 * can reach the view, and each call replaces the previous animator. onCodeChanged marks the code
 * valid only at exactly six characters: it then closes the keyboard and starts the pulse, and
 * otherwise it stops and rewinds the pulse. onCleared releases the animator and the binding.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

import android.animation.ObjectAnimator

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import de.zennofen.app.databinding.FragmentPuepWinAndSaveOverviewBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class PuepOverviewFragmentViewModel : ViewModel() {

    lateinit var potentialCode: String
    lateinit var codeValid: ObservableBoolean
    private var viewBinding: FragmentPuepWinAndSaveOverviewBinding? = null

    private var pulseAnimator: ObjectAnimator? = null

    init {
        potentialCode = ""
        codeValid = ObservableBoolean(false)
    }

    fun init(viewBinding: FragmentPuepWinAndSaveOverviewBinding?) {
        this.viewBinding = viewBinding

        pulseAnimator?.cancel()
        pulseAnimator =
            viewBinding?.overview?.codeEntry?.btnRedeemCode?.pulseAnimation()
    }

    fun onCodeChanged(code: String) {

        potentialCode = code
        // Validity depends only on length: "12345" and "1234567" are invalid, "123456" is valid.
        codeValid.set(code.length == 6)

        if (codeValid.get()) {
            viewBinding?.root?.context?.ensureKeyboardClosed(viewBinding?.root)

            if (pulseAnimator != null) {
                pulseAnimator!!.start()
            }
        } else {
            if (pulseAnimator != null) {
                pulseAnimator!!.end()
            }
            if (pulseAnimator != null) {
                // Rewinding to time zero makes the next start pulse from the beginning.
                pulseAnimator!!.currentPlayTime = 0
            }
        }
    }

    /**
     * Clears the stored code and the text field; codeValid itself is not changed here.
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
