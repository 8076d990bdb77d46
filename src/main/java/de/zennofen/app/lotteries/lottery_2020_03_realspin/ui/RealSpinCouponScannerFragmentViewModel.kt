/*
 * Tracks whether the typed coupon code is exactly six characters long. While it is, the redeem
 * button pulses and the keyboard is closed. init stores the binding and then follows the root view
 * as it attaches to and detaches from its window. This drops the animator with its view and
 * rebuilds it on return. onCodeChanged drives the animator from the text, and resetCode clears the
 * first input field.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import de.zennofen.app.databinding.FragmentRealSpinCouponScannerBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class RealSpinCouponScannerFragmentViewModel : ViewModel() {
    /**
     * Set only by onCodeChanged: "12345" gives false and "123456" gives true.
     */
    var codeValid = ObservableBoolean(false)

    private var viewBinding: FragmentRealSpinCouponScannerBinding? = null
    private var pulseAnimator: ObjectAnimator? = null
    var potentialCode = ""

    fun init(viewBinding: FragmentRealSpinCouponScannerBinding?) {
        this.viewBinding = viewBinding
        pulseAnimator = viewBinding?.btnRedeemCode?.pulseAnimation()
        viewBinding?.root?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // On re-attach after a detach, rebuilds the animator and resumes pulsing if the
                // code was already valid.
                if (this@RealSpinCouponScannerFragmentViewModel.viewBinding == null) {
                    this@RealSpinCouponScannerFragmentViewModel.viewBinding = viewBinding
                    pulseAnimator = viewBinding.btnRedeemCode.pulseAnimation()
                    if (codeValid.get()) pulseAnimator?.start()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Identity check, so that a late detach of an older binding cannot clear a newer
                // one.
                if (this@RealSpinCouponScannerFragmentViewModel.viewBinding === viewBinding) {
                    pulseAnimator?.cancel()
                    pulseAnimator = null
                    this@RealSpinCouponScannerFragmentViewModel.viewBinding = null
                }
            }
        })
    }

    fun onCodeChanged(code: String) {
        potentialCode = code
        codeValid.set(code.length == 6)

        if (codeValid.get()) {
            viewBinding?.root?.context?.let { it.ensureKeyboardClosed(viewBinding?.root) }

            // Keeps a running pulse from restarting when another valid code arrives.
            if (pulseAnimator?.isRunning != true) {
                pulseAnimator?.start()
            }
        } else {
            // Ending the animation and then rewinding to zero leaves the button in its unanimated
            // start state.
            pulseAnimator?.end()
            pulseAnimator?.currentPlayTime = 0
        }
    }

    fun resetCode() {
        viewBinding?.etCodeOne?.setText("")
        viewBinding?.root?.requestFocus()
    }
}
