/*
 * Keeps code-entry state for the mystery coupon overview screen and pulses the redeem button once
 * a six-character code is entered. init stores the binding and builds the animator. An attach
 * listener rebuilds both when the view comes back and drops them on detach, so the ViewModel does
 * not hold a detached view. onCodeChanged updates potentialCode and codeValid on each edit and
 * starts or resets the pulse.
 */
package de.zennofen.app.lotteries.lottery_mystery.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import de.zennofen.app.databinding.FragmentMysteryCouponOverviewBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class MysteryCouponOverviewFragmentViewModel : ViewModel() {

	private var viewBinding: FragmentMysteryCouponOverviewBinding? = null
	private var pulseAnimator: ObjectAnimator? = null

	var codeValid = ObservableBoolean(false)
	var potentialCode = ""

	fun init(viewBinding: FragmentMysteryCouponOverviewBinding?) {
		// Cancel the animator of any earlier binding before it is replaced.
		pulseAnimator?.cancel()
		this.viewBinding = viewBinding
		pulseAnimator = viewBinding?.btnRedeemCode?.pulseAnimation()
		viewBinding?.root?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
			override fun onViewAttachedToWindow(v: View) {
				val vm = this@MysteryCouponOverviewFragmentViewModel
				if (vm.viewBinding == null) {
					vm.viewBinding = viewBinding
					vm.pulseAnimator = viewBinding?.btnRedeemCode?.pulseAnimation()
					if (vm.codeValid.get()) vm.pulseAnimator?.start()
				}
			}

			override fun onViewDetachedFromWindow(v: View) {
				val vm = this@MysteryCouponOverviewFragmentViewModel
				// Identity check: state is cleared only if no later init call has installed a
				// newer binding.
				if (vm.viewBinding === viewBinding) {
					vm.pulseAnimator?.cancel()
					vm.pulseAnimator = null
					vm.viewBinding = null
				}
			}
		})
	}

	fun onCodeChanged(code: String) {
		potentialCode = code
		// Only exactly six characters is valid; five or seven is invalid and stops the pulse.
		codeValid.set(code.length == 6)

		if (codeValid.get()) {
			viewBinding?.root?.context?.let {
				it.ensureKeyboardClosed(viewBinding?.root)
			}

			if (pulseAnimator?.isRunning != true) {
				pulseAnimator?.start()
			}
		} else {
			// Ending and then rewinding to time zero leaves the button on its first frame.
			pulseAnimator?.end()
			pulseAnimator?.currentPlayTime = 0
		}
	}

	fun resetCode() {
		// Only etCodeLeft is cleared here; potentialCode and codeValid change only through
		// onCodeChanged.
		viewBinding?.etCodeLeft?.setText("")

		viewBinding?.root?.requestFocus()
	}
}
