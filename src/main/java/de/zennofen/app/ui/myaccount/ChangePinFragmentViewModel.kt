/*
 * Validates the three PIN fields of a change-PIN screen, marks each failing field with an error
 * state and reports one message through the listener. init must run with a data-bound view before
 * resetFields or allFieldsValid, since both read viewBinding. allFieldsValid checks in a fixed
 * order: field lengths, then whether the new PIN matches the repeat, then whether the new PIN
 * differs from the old one. It stops at the first stage that fails, so each call shows at most one
 * dialog.
 */
package de.zennofen.app.ui.myaccount

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentChangePinBinding

class ChangePinFragmentViewModel(private val listener: ChangePinFragmentListener) : BaseObservable() {

  private lateinit var viewBinding: FragmentChangePinBinding

  fun init(view: View) {
    viewBinding = DataBindingUtil.getBinding(view) ?: return
  }

  fun resetFields() {
    viewBinding.etOldPin.setText("")
    viewBinding.etNewPin.setText("")
    viewBinding.etRepeatPin.setText("")

    viewBinding.etOldPin.removeErrorState()
    viewBinding.etNewPin.removeErrorState()
    viewBinding.etRepeatPin.removeErrorState()
  }

  fun allFieldsValid(): Boolean {
    // Old and new PIN failures are only recorded here, so both fields get marked before the single
    // fill-out dialog; a short repeat field returns at once.
    var firstFieldsValid = true

    // A PIN passes when it is not blank and has at least 4 characters: "123" and "    " both fail,
    // "1234" passes.
    if (viewBinding.etOldPin.text.isBlank() || viewBinding.etOldPin.text.length < 4) {
      firstFieldsValid = false
      viewBinding.etOldPin.setErrorState()
    } else viewBinding.etOldPin.removeErrorState()

    if (viewBinding.etNewPin.text.isBlank() || viewBinding.etNewPin.text.length < 4) {
      firstFieldsValid = false
      viewBinding.etNewPin.setErrorState()
    } else viewBinding.etNewPin.removeErrorState()

    if (viewBinding.etRepeatPin.text.isBlank() || viewBinding.etRepeatPin.text.length < 4) {
      viewBinding.etRepeatPin.setErrorState()
      listener.showErrorDialog(R.string.error_txt_filloutallfields_android)
      return false
    } else viewBinding.etRepeatPin.removeErrorState()

    if (firstFieldsValid.not()) {
      listener.showErrorDialog(R.string.error_txt_filloutallfields_android)
      return false
    }

    if (viewBinding.etNewPin.text != viewBinding.etRepeatPin.text) {
      viewBinding.etNewPin.setErrorState()
      viewBinding.etRepeatPin.setErrorState()
      listener.showErrorDialog(R.string.error_txt_pin_mismatch)
      return false
    } else {
      viewBinding.etNewPin.removeErrorState()
      viewBinding.etRepeatPin.removeErrorState()
    }

    // The blank checks always hold here because earlier stages returned on blank fields; for
    // example, old "1234" and new "1234" reach this branch and fail.
    if (viewBinding.etOldPin.text.isNotBlank() && viewBinding.etNewPin.text.isNotBlank() && viewBinding.etOldPin.text == viewBinding.etNewPin.text) {
      viewBinding.etOldPin.setErrorState()
      viewBinding.etNewPin.setErrorState()
      listener.showErrorDialog(R.string.error_txt_newpinequalsoldpin)
      return false
    } else {
      viewBinding.etOldPin.removeErrorState()
      viewBinding.etNewPin.removeErrorState()
    }

    return true
  }

  interface ChangePinFragmentListener {
    fun showErrorDialog(@StringRes errorMessageResId: Int)
  }
}
