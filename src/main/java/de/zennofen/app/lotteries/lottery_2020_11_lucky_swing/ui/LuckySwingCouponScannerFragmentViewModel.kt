/*
 * Keeps the coupon code typed on the scanner screen and pulses the redeem button while the code is
 * exactly six characters long. init must be called with the fragment's binding first. Until then
 * the binding and the animator are null and the other methods only update the code fields. init
 * also registers an attach listener that drops the animator and the binding on detach and rebuilds
 * them on reattach. onCodeChanged then reads that shared state to close the keyboard and to start
 * or reset the pulse.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import de.zennofen.app.databinding.FragmentLuckySwingCouponScannerBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class LuckySwingCouponScannerFragmentViewModel : ViewModel() {

    var potentialCode = ""
    var codeValid = ObservableBoolean()
    private var pulseAnimator : ObjectAnimator? = null

    private var viewBinding: FragmentLuckySwingCouponScannerBinding? = null

    fun init(viewBinding: FragmentLuckySwingCouponScannerBinding?) {
        // Stops a pulse still running on the button of a previously bound view before the animator
        // is replaced.
        pulseAnimator?.cancel()
        this.viewBinding = viewBinding
        pulseAnimator = viewBinding?.btnRedeemCode?.pulseAnimation()
        viewBinding?.root?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Rebuilds only after the detach handler has cleared both fields; if a newer init
                // has already stored a binding, this older listener leaves it alone.
                if (pulseAnimator == null && this@LuckySwingCouponScannerFragmentViewModel.viewBinding == null) {
                    this@LuckySwingCouponScannerFragmentViewModel.viewBinding = viewBinding
                    pulseAnimator = viewBinding?.btnRedeemCode?.pulseAnimation()
                    if (codeValid.get()) {
                        pulseAnimator?.start()
                    }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Identity check so a listener registered for an older binding cannot tear down
                // the state of a newer one.
                if (this@LuckySwingCouponScannerFragmentViewModel.viewBinding === viewBinding) {
                    pulseAnimator?.cancel()
                    pulseAnimator = null
                    this@LuckySwingCouponScannerFragmentViewModel.viewBinding = null
                }
            }
        })
    }

    fun onCodeChanged(code: String) {
        potentialCode = code
        // Length alone decides validity: "12345" gives false and "123456" gives true.
        codeValid.set(code.length == 6)

        if (codeValid.get()) {
            viewBinding?.root?.context?.let {
                it.ensureKeyboardClosed(
                    viewBinding?.root
                )
            }
            // Compares with false so a null animator is skipped, and a pulse that is already
            // running is not restarted from its beginning.
            if(pulseAnimator?.isRunning == false) {
                pulseAnimator?.start()
            }
        } else {
            // end() jumps to the final frame and resetting the play time to 0 then puts the button
            // back to its starting state.
            pulseAnimator?.end()
            pulseAnimator?.currentPlayTime = 0
        }
    }

    fun resetCode() {
        viewBinding?.etCodeOne?.setText("")
        viewBinding?.root?.requestFocus()
    }
}
