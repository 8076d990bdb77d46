package de.zennofen.app.lotteries.lottery_2022_12_esso.ui

import android.animation.ObjectAnimator
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import de.zennofen.app.databinding.FragmentEssoScannerBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.pulseAnimation

class EssoScannerFragmentViewModel : ViewModel() {
  private lateinit var viewBinding: FragmentEssoScannerBinding
  private var pulseAnimator: ObjectAnimator? = null

  var potentialCode: String = ""
  var codeValid: ObservableBoolean = ObservableBoolean(false)

  /**
   * Must run before onCodeChanged or resetCode, since both read the lateinit binding.
   */
  fun init(viewBinding: FragmentEssoScannerBinding) {
    this.viewBinding = viewBinding
    pulseAnimator = viewBinding.btnRedeemCode.pulseAnimation()
  }

  fun onCodeChanged(code: String) {
    potentialCode = code
    codeValid.set(code.length == 6)

    if (codeValid.get()) {
      viewBinding.root.context?.ensureKeyboardClosed(viewBinding.root)

      // Repeated valid updates leave a running pulse alone instead of restarting it.
      if (pulseAnimator?.isRunning != true) {
        pulseAnimator?.start()
      }
    } else {
      pulseAnimator?.end()
      pulseAnimator?.currentPlayTime = 0
    }
  }

  fun resetCode() {
    viewBinding.etCodeOne.setText("")
    viewBinding.root.requestFocus()
    viewBinding.root.context?.ensureKeyboardClosed(viewBinding.root)
  }
}
