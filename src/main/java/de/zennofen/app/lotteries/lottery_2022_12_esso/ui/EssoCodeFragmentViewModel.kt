/*
 * Keeps the code typed into the code-entry screen and treats it as valid when it has exactly six
 * characters. Validity drives a pulse on the redeem button and closes the keyboard. init stores
 * the binding and builds the animator, and registers a listener that rebinds or releases both as
 * the root view attaches or detaches. onCodeChanged and resetCode act on views only while a
 * binding is held.
 */
package de.zennofen.app.lotteries.lottery_2022_12_esso.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import de.zennofen.app.databinding.FragmentEssoCodeBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class EssoCodeFragmentViewModel : ViewModel() {
  private var viewBinding: FragmentEssoCodeBinding? = null
  private var pulseAnimator: ObjectAnimator? = null

  var potentialCode: String = ""
  /**
   * Observable so layout bindings react to changes, and onCodeChanged is its only writer in this
   * class.
   */
  var codeValid: ObservableBoolean = ObservableBoolean(false)

  /**
   * Must run before onCodeChanged or resetCode; without a shown binding both leave the views alone.
   * The binding and its animator are let go when its view leaves the window.
   */
  fun init(viewBinding: FragmentEssoCodeBinding) {
    this.viewBinding = viewBinding
    pulseAnimator = viewBinding.btnRedeemCode.pulseAnimation()
    viewBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        // Rebuilds only after a detach has cleared the binding, and restarts the pulse when the
        // code is still valid so the button matches the state again.
        if (this@EssoCodeFragmentViewModel.viewBinding == null) {
          this@EssoCodeFragmentViewModel.viewBinding = viewBinding
          pulseAnimator = viewBinding.btnRedeemCode.pulseAnimation()
          if (codeValid.get()) pulseAnimator?.start()
        }
      }

      override fun onViewDetachedFromWindow(v: View) {
        // The identity check stops an older binding's detach from clearing a newer binding stored
        // by a later init.
        if (this@EssoCodeFragmentViewModel.viewBinding === viewBinding) {
          pulseAnimator?.cancel()
          pulseAnimator = null
          this@EssoCodeFragmentViewModel.viewBinding = null
        }
      }
    })
  }

  private fun hideKeyboard() {
    viewBinding?.etCodeLeft?.clearFocus()
    viewBinding?.root?.context?.ensureKeyboardClosed(viewBinding?.root)
  }

  fun onCodeChanged(code: String) {
    potentialCode = code
    // "12345" gives false and "123456" gives true; any six characters count, not only digits.
    codeValid.set(code.length == 6)

    if (codeValid.get()) {
      hideKeyboard()
      pulseAnimator?.start()
    } else {
      // end followed by a play time of 0 puts the button back at the start of the animation
      // instead of its end values.
      pulseAnimator?.end()
      pulseAnimator?.currentPlayTime = 0
    }
  }

  /**
   * Clears the stored code, stops the pulse and empties the field, then moves focus to the root so
   * the field no longer holds it when the keyboard closes.
   */
  fun resetCode() {
    potentialCode = ""
    pulseAnimator?.end()
    viewBinding?.etCodeLeft?.setText("")
    viewBinding?.root?.requestFocus()
    hideKeyboard()
  }
}
