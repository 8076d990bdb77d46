/*
 * Drives code entry on the overview screen. init attaches the binding and prepares a pulse
 * animation on the redeem button, onCodeChanged validates each input and starts or stops that
 * pulse, and resetCode clears the field. The keyboard and animation steps do nothing until init
 * has run.
 */
package de.zennofen.app.lotteries.lottery_2019_mystery.ui

import android.animation.ObjectAnimator

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import de.zennofen.app.databinding.FragmentMysteryCouponOverviewBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

/**
 * Holds references to UI elements and controls them directly.
 */
class MysteryCouponOverviewFragmentViewModel : ViewModel() {

    private var viewBinding: FragmentMysteryCouponOverviewBinding? = null
    private var pulseAnimator: ObjectAnimator? = null

    var codeValid = ObservableBoolean(false)
    var potentialCode: String = ""

    fun init(viewBinding: FragmentMysteryCouponOverviewBinding?){
        // Cancels the animator tied to a previous binding before it is replaced.
        pulseAnimator?.cancel()
        this.viewBinding = viewBinding
        // prepare the pulse animation of the redeem button
        pulseAnimator = viewBinding?.btnRedeemCode?.pulseAnimation()
    }

    fun onCodeChanged(code: String){
        potentialCode = code
        // Only a length of exactly 6 counts. For example, "12345" stops and rewinds the pulse,
        // while "123456" closes the keyboard and starts it.
        codeValid.set(code.length == 6)
        if(codeValid.get()){
            viewBinding?.root?.context?.ensureKeyboardClosed(viewBinding?.root)
            // Not restarted while already running, so repeated valid changes keep one continuous
            // pulse.
            if(pulseAnimator?.isRunning != true) pulseAnimator?.start()
        } else {
            pulseAnimator?.end()
            // Seeking back to 0 makes the next start begin from the first frame.
            pulseAnimator?.currentPlayTime = 0
        }
    }

    fun resetCode() {
        viewBinding?.etCodeLeft?.setText("")
        viewBinding?.root?.requestFocus()
    }
}
