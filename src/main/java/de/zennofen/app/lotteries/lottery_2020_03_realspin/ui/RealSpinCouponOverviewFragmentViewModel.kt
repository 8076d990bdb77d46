/*
 * Holds the coupon code entered on the overview screen and drives a pulse animation on the redeem
 * button. init stores the binding and builds the animator. It also registers an attach-state
 * listener that drops both on detach and rebuilds them on reattach, restarting the pulse if the
 * code is still valid. Before init runs, onCodeChanged only updates the fields.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.animation.ObjectAnimator
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import de.zennofen.app.databinding.FragmentRealSpinCouponOverviewBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class RealSpinCouponOverviewFragmentViewModel : ViewModel() {

    //region POJO
    var potentialCode: String = ""
    /**
     * Observable so that bound views can react when validity changes.
     */
    var codeValid: ObservableBoolean = ObservableBoolean(false)
    //endregion

    private var viewBinding: FragmentRealSpinCouponOverviewBinding? = null

    // animations
    private var pulseAnimator: ObjectAnimator? = null

    fun init(viewBinding: FragmentRealSpinCouponOverviewBinding?) {
        this.viewBinding = viewBinding

        // Stays null when no binding is given, and every later animator call is a safe call.
        pulseAnimator = viewBinding?.let { vb ->
            vb.btnRedeemCode.pulseAnimation()
        }
        viewBinding?.root?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Rebinds only after a detach has cleared the binding, so the first attach after
                // init does not create a second animator.
                if (this@RealSpinCouponOverviewFragmentViewModel.viewBinding == null) {
                    this@RealSpinCouponOverviewFragmentViewModel.viewBinding = viewBinding
                    pulseAnimator = viewBinding.btnRedeemCode.pulseAnimation()
                    if (codeValid.get()) pulseAnimator?.start()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The identity check stops the detach of an older binding from clearing a newer
                // one passed to a later init.
                if (this@RealSpinCouponOverviewFragmentViewModel.viewBinding === viewBinding) {
                    pulseAnimator?.cancel()
                    pulseAnimator = null
                    this@RealSpinCouponOverviewFragmentViewModel.viewBinding = null
                }
            }
        })
    }

    fun onCodeChanged(code: String) {
        potentialCode = code
        // Only the length is checked. "12345" is invalid and "123456" is valid, whatever the
        // characters are.
        codeValid.set(code.length == 6)

        if (codeValid.get()) {
            viewBinding?.root?.let {
                it.context?.ensureKeyboardClosed(viewBinding?.root)
            }
            pulseAnimator?.start()
        }
        else {
            // Ending and then rewinding the play time to 0 returns the button to its starting
            // frame.
            pulseAnimator?.end()
            pulseAnimator?.currentPlayTime = 0
        }
    }


    fun resetCode() {
        potentialCode = ""
        // codeValid is not reset here; it changes only when onCodeChanged runs.
        pulseAnimator?.end()
        viewBinding?.etCodeLeft?.setText("")
        viewBinding?.root?.requestFocus()
    }

}
