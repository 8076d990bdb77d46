/*
 * Checks a new password and its repeated entry against passwordRules, where each rule pairs a
 * regular expression with an error message, and then checks that both entries are equal. On
 * failure the code marks the offending field, tells the save button's animation to finish with
 * false and records a tracking page. It then shows one dialog through the listener, which either
 * lists every distinct rule message or reports the mismatch. passwordRules must be set, and init
 * called with a data-bound view, before allFieldsValid runs.
 */
package de.zennofen.app.ui.myaccount

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentCreatePasswordBinding
import de.zennofen.app.repositories.dc.repositories.user.Rules
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.views.animationbutton.AnimationButtonAnimationEvent
import java.util.ArrayList

class CreatePasswordFragmentViewModel(private val listener: CreatePasswordFragmentListener) : BaseObservable() {

    lateinit var viewBinding: FragmentCreatePasswordBinding
    /**
     * Empty by default; with no rules, validity reduces to both fields being non-empty and equal.
     */
    var passwordRules: List<Rules> = ArrayList()

    fun init(view: View) {
        viewBinding = DataBindingUtil.getBinding(view) ?: return
    }

    fun resetFields() {
        viewBinding.etNewPassword.setText("")
        viewBinding.etRepeatPassword.setText("")

        viewBinding.etNewPassword.removeErrorState()
        viewBinding.etRepeatPassword.removeErrorState()
    }

    fun allFieldsValid(): Boolean {
        val newPassword = viewBinding.etNewPassword.text!!
        var newPasswordIsValid = newPassword.isNotEmpty()
        val newPasswordRepeat = viewBinding.etRepeatPassword.text!!
        var newPasswordRepeatIsValid = newPasswordRepeat.isNotEmpty()

        var errorString = ""

        // Each rule overwrites newPasswordIsValid, so the flag reflects the last rule checked; a
        // failing rule's message is appended once and ends with a newline. If a pattern fails to
        // compile, the flag keeps its previous value.
        for (rules: Rules in passwordRules) {

            if (newPasswordIsValid) {
                viewBinding.etNewPassword.removeErrorState()
            }
            try {
                val regEx = Regex(rules.regEx)
                // matches requires the whole password to fit the pattern, not just a substring of
                // it.
                newPasswordIsValid = regEx.matches(newPassword)
            } catch (error: Exception) {
            }
            if (!newPasswordIsValid) {
                viewBinding.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
                viewBinding.etNewPassword.setErrorState()
                if (!errorString.contains(rules.errorMessage)) {
                    errorString += "${rules.errorMessage}\n"
                }
            }
        }

        // Same pass for the repeated entry; messages the first loop already added are not added
        // again.
        for (rules: Rules in passwordRules) {

            if (newPasswordRepeatIsValid) {
                viewBinding.etRepeatPassword.removeErrorState()
            }
            try {
                val regEx = Regex(rules.regEx)
                newPasswordRepeatIsValid = regEx.matches(newPasswordRepeat)
            } catch (error: Exception) {
            }
            if (!newPasswordRepeatIsValid) {
                viewBinding.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
                viewBinding.etRepeatPassword.setErrorState()

                if (!errorString.contains(rules.errorMessage)) {
                    errorString += "${rules.errorMessage}\n"
                }
            }
        }

        // For two rules with messages M1 and M2 that "abc" fails, errorString is "M1\nM2\n", shown
        // under the regex-error title; rule failures are reported before any mismatch check.
        if (errorString.isNotEmpty()) {
            viewBinding.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
            DCTrackingManager.trackPage(DCTrackingManager.ptpMyAccountCreatePasswordError)
            listener.showErrorDialogWithTitle(R.string.myaccount_txt_create_password_error_regex,
                errorString)
            return false
        }

        if (newPassword != newPasswordRepeat) {
            viewBinding.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
            viewBinding.etNewPassword.setErrorState()
            viewBinding.etRepeatPassword.setErrorState()
            DCTrackingManager.trackPage(DCTrackingManager.ptpMyAccountCreatePasswordError)
            listener.showErrorDialogWithTitle(R.string.myaccount_txt_create_passwort_error_same_hdl,
                R.string.myaccount_txt_create_passwort_error_same_txt)
            return false
        } else {
            viewBinding.etNewPassword.removeErrorState()
            viewBinding.etRepeatPassword.removeErrorState()
        }

        // Reached only with equal entries; with no rules, two empty entries still return false
        // here, and no dialog is shown.
        return newPasswordIsValid && newPasswordRepeatIsValid
    }

    fun togglePasswordVisibility(view: View) {
        listener.togglePasswordVisibility()
    }

    /**
     * The two showErrorDialogWithTitle overloads take the message either as a string resource or
     * as the composed rule text.
     */
    interface CreatePasswordFragmentListener {
        fun showErrorDialogWithTitle(
            @StringRes errorTitleResId: Int,
            @StringRes errorMessageResId: Int,
        )

        fun showErrorDialogWithTitle(
            @StringRes errorTitleResId: Int,
            message: String,
        )

        fun togglePasswordVisibility()
    }
}
