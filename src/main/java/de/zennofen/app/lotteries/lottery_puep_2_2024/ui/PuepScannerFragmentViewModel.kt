/*
 * Tracks whether the entered code is exactly six characters long and, while it is, pulses the
 * redeem button of the bound scanner view. init stores the binding and creates the animator. It
 * also registers an attach-state listener that drops the binding and animator when the root view
 * detaches and rebuilds them when it attaches again. onCodeChanged updates the observable flag and
 * starts or rewinds the pulse. resetCode clears the input and hides the keyboard.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import de.zennofen.app.databinding.FragmentPuepWinAndSaveScannerBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class PuepScannerFragmentViewModel : ViewModel() {

    var codeValid: ObservableBoolean = ObservableBoolean(false)
    var potentialCode: String = ""

    private var pulseAnimator: ObjectAnimator? = null
    private var viewBinding: FragmentPuepWinAndSaveScannerBinding? = null

    /**
     * The previous animator is cancelled before the binding is swapped, so a pulse on an earlier
     * button does not keep running unreferenced.
     */
    fun init(viewBinding: FragmentPuepWinAndSaveScannerBinding?) {
        pulseAnimator?.cancel()
        this.viewBinding = viewBinding
        pulseAnimator = viewBinding?.btnRedeemCode?.pulseAnimation()
        viewBinding?.root?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Rebinds only after a detach has cleared the binding, so a second attach leaves
                // the current animator alone and resumes the pulse if the code is still valid.
                if (this@PuepScannerFragmentViewModel.viewBinding == null) {
                    this@PuepScannerFragmentViewModel.viewBinding = viewBinding
                    pulseAnimator = viewBinding.btnRedeemCode.pulseAnimation()
                    if (codeValid.get()) {
                        pulseAnimator?.start()
                    }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The identity check keeps a detach from an older root from clearing a binding
                // that was installed later.
                if (this@PuepScannerFragmentViewModel.viewBinding === viewBinding) {
                    pulseAnimator?.cancel()
                    pulseAnimator = null
                    this@PuepScannerFragmentViewModel.viewBinding = null
                }
            }
        })
    }

    override fun onCleared() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        viewBinding = null
        super.onCleared()
    }

    fun onCodeChanged(code: String) {
        potentialCode = code
        // Validity depends only on length, so "12345" is invalid and "123456" is valid.
        codeValid.set(code.length == 6)

        if (codeValid.get()) {
            viewBinding?.root?.context?.let {
                it.ensureKeyboardClosed(viewBinding?.root)
            }
            // Repeated edits that leave the code valid do not restart a pulse that is already
            // running.
            if (pulseAnimator?.isRunning != true) {
                pulseAnimator?.start()
            }
        } else {
            // The pulse is ended and its play time rewound to zero, so the next valid code starts
            // it from the beginning.
            pulseAnimator?.end()
            pulseAnimator?.currentPlayTime = 0
        }
    }

    fun resetCode() {
        viewBinding?.etCodeOne?.setText("")

        // Moves focus to the root before the keyboard is closed, so the emptied field no longer
        // holds focus.
        viewBinding?.root?.requestFocus()
        viewBinding?.root?.context?.let {
            it.ensureKeyboardClosed(viewBinding?.root)
        }
    }
}
