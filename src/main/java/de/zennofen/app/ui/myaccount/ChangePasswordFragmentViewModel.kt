/*
 * Keeps the change-password screen's data binding so it can clear the password field, and passes
 * password visibility toggling and error dialogs to a host-supplied listener. init must run with
 * the bound root view before resetFields.
 */
package de.zennofen.app.ui.myaccount

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.databinding.FragmentChangePasswordBinding

class ChangePasswordFragmentViewModel(
    private val listener: ChangePasswordFragmentListener,
) : BaseObservable() {
    private lateinit var viewBinding: FragmentChangePasswordBinding

    /**
     * If the view has no binding, viewBinding stays unset and a later resetFields throws.
     */
    fun init(view: View) {
        (DataBindingUtil.getBinding(view) as FragmentChangePasswordBinding?)?.apply {
            viewBinding = this
        }
    }

    fun resetFields() {
        viewBinding.apply {
            etPassword.setText("")
            etPassword.removeErrorState()
        }
    }

    /** toggle password visibility for password input field */
    fun togglePasswordVisibility(view: View) {
        listener.togglePasswordVisibility()
    }

    interface ChangePasswordFragmentListener {
        fun togglePasswordVisibility()
        fun showErrorDialog(
            errorMessageResId: Int,
        )
    }
}
