/*
 * Holds the code entered on the scanner screen and marks it valid at exactly six characters. init
 * stores the binding and pulse animator and ties both to the root view's attach state.
 * onCodeChanged starts or resets the redeem button's pulse and closes the keyboard. resetCode
 * empties the field and closes the keyboard. Each view action is skipped while no binding is held.
 */
package de.zennofen.app.lotteries.lottery_2022_12_esso.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import de.zennofen.app.databinding.FragmentEssoScannerBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class EssoScannerFragmentViewModel : ViewModel() {
  private var viewBinding: FragmentEssoScannerBinding? = null
  private var pulseAnimator: ObjectAnimator? = null

  var potentialCode: String = ""
  var codeValid: ObservableBoolean = ObservableBoolean(false)

  /**
   * Must run before onCodeChanged or resetCode; without a shown binding both leave the views alone.
   * The binding and its animator are let go when its view leaves the window.
   */
  fun init(viewBinding: FragmentEssoScannerBinding) {
    this.viewBinding = viewBinding
    pulseAnimator = viewBinding.btnRedeemCode.pulseAnimation()
    viewBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        // Restores the binding and animator only after a detach cleared them, and resumes the
        // pulse for a code that is still valid.
        if (this@EssoScannerFragmentViewModel.viewBinding == null) {
          this@EssoScannerFragmentViewModel.viewBinding = viewBinding
          pulseAnimator = viewBinding.btnRedeemCode.pulseAnimation()
          if (codeValid.get()) pulseAnimator?.start()
        }
      }

      override fun onViewDetachedFromWindow(v: View) {
        // Compared by identity so that only the binding this listener was made for is released.
        if (this@EssoScannerFragmentViewModel.viewBinding === viewBinding) {
          pulseAnimator?.cancel()
          pulseAnimator = null
          this@EssoScannerFragmentViewModel.viewBinding = null
        }
      }
    })
  }

  fun onCodeChanged(code: String) {
    potentialCode = code
    // "ABC12" is invalid and "ABC123" is valid; only the length is checked.
    codeValid.set(code.length == 6)

    if (codeValid.get()) {
      viewBinding?.root?.context?.ensureKeyboardClosed(viewBinding?.root)

      // Skips the restart when the pulse is already running, for example when a character is
      // replaced and the length stays at six.
      if (pulseAnimator?.isRunning != true) {
        pulseAnimator?.start()
      }
    } else {
      pulseAnimator?.end()
      // Returns the button to the animation's starting state after end has jumped it to the final
      // values.
      pulseAnimator?.currentPlayTime = 0
    }
  }

  /**
   * Only the field, the focus and the keyboard change here. potentialCode, codeValid and the
   * animator change only through whatever onCodeChanged call follows.
   */
  fun resetCode() {
    viewBinding?.etCodeOne?.setText("")
    viewBinding?.root?.requestFocus()
    viewBinding?.root?.context?.ensureKeyboardClosed(viewBinding?.root)
  }
}
