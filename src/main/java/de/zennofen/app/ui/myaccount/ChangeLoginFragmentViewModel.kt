/*
 * Backs the change-login screen through data binding. It exposes the auto-login and
 * remember-card-number switches and decides whether the change-password or the create-password
 * form is shown, based on the locally stored user. init must run with the fragment's root view
 * before any validation or reset method, because all of them go through viewBinding. The two
 * validation methods mark bad fields, report problems through the listeners and return whether
 * saving may go on. The switch handlers log a tracking action and then write the new value to
 * SessionManager.
 */
package de.zennofen.app.ui.myaccount

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentChangeLoginBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.Rules
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.animationbutton.AnimationButtonAnimationEvent

class ChangeLoginFragmentViewModel(
    private val createPasswordListener: CreatePasswordFragmentListener,
    private val changePinListener: ChangePinFragmentListener
) : BaseObservable() {

    /**
     * This is only set by init. Reading it before then, or after init found no binding on the
     * view, throws.
     */
    lateinit var viewBinding: FragmentChangeLoginBinding

    /**
     * This list is filled by the caller. With an empty list no regex runs, so allFieldsValid rests
     * only on both fields being non-empty and the match check.
     */
    var passwordRules: MutableList<Rules> = mutableListOf<Rules>()

    /**
     * The value is read from SessionManager once, at construction, and does not follow later
     * changes there.
     */
    @get:Bindable
    val autoLogin: Boolean = SessionManager.autoLogin

    @get:Bindable
    val rememberCardNumber: Boolean = SessionManager.rememberCardNumber

    private val hasPassword: Boolean
        @Bindable get() {
            // A missing user or null loginStandard becomes 0, so hasPassword is false.
            return (AppRepositories.userRepository.getLocalUser()?.loginStandard ?: 0) > 0
        }

    val hasEmail: Boolean
        @Bindable get() {
            // A missing user or null email becomes "", so hasEmail is false.
            val email = AppRepositories.userRepository.getLocalUser()?.email ?: ""
            return email.isNotEmpty()
        }

    val showChange: Boolean
        @Bindable get() {
            // showChange and showCreate never both hold, and both are false when the user has no
            // email.
            return hasEmail && hasPassword
        }

    val showCreate: Boolean
        @Bindable get() {
            return hasEmail && !hasPassword
        }

    fun allFieldsValid(): Boolean {
        // The !! throws if the field's text is null.
        var password = viewBinding.createPassword.etNewPassword.text!!
        var passwordRepeat = viewBinding.createPassword.etRepeatPassword.text!!

        // Each rule below overwrites passwordValid, so after the loop it holds only the last
        // rule's result. A regex that fails to parse leaves the value from before.
        var passwordValid = password.isNotEmpty()
        val passwordMatch = password == passwordRepeat
        var repeatPasswordValid = passwordRepeat.isNotEmpty()

        var errorMessageText = ""

        for (rule in passwordRules) {

            // The field's error state is cleared on any pass where the previous rule's result was
            // still true.
            if (passwordValid) {
                viewBinding.createPassword.etNewPassword.removeErrorState()
            }

            try {
                passwordValid = rule.regEx.toRegex().matches(password)
            } catch (exception: Exception) {

            }

            if (!passwordValid) {
                viewBinding.createPassword.btnSave.finishedAnimationEvent(
                    AnimationButtonAnimationEvent(
                        false
                    )
                )
                viewBinding.createPassword.etNewPassword.setErrorState()

                // This substring check keeps a message from appearing twice when the same rule
                // fails for both fields. For example, if one rule fails for both passwords, its
                // text is added once.
                if (!errorMessageText.contains(rule.errorMessage)) {
                    errorMessageText += rule.errorMessage + "\n"
                }
            }
        }

        for (rule in passwordRules) {

            if (repeatPasswordValid) {
                viewBinding.createPassword.etRepeatPassword.removeErrorState()
            }

            try {
                repeatPasswordValid = rule.regEx.toRegex().matches(passwordRepeat)
            } catch (exception: Exception) {

            }

            if (!repeatPasswordValid) {
                viewBinding.createPassword.btnSave.finishedAnimationEvent(
                    AnimationButtonAnimationEvent(
                        false
                    )
                )
                viewBinding.createPassword.etRepeatPassword.setErrorState()

                if (!errorMessageText.contains(rule.errorMessage)) {
                    errorMessageText += rule.errorMessage + "\n"
                }
            }
        }


        // Rule failures are reported before the mismatch check, so a password that breaks a rule
        // never reaches the "not the same" dialog.
        if (errorMessageText.isNotEmpty()) {
            viewBinding.createPassword.btnSave.finishedAnimationEvent(
                AnimationButtonAnimationEvent(
                    false
                )
            )

            DCTrackingManager.trackPage(DCTrackingManager.ptpMyAccountCreatePasswordError)
            createPasswordListener.showErrorDialogWithTitle(R.string.myaccount_txt_create_password_error_regex, errorMessageText)
            return false
        }

        if (!passwordMatch) {
            viewBinding.createPassword.btnSave.finishedAnimationEvent(
                AnimationButtonAnimationEvent(
                    false
                )
            )
            viewBinding.createPassword.etNewPassword.setErrorState()
            viewBinding.createPassword.etRepeatPassword.setErrorState()

            DCTrackingManager.trackPage(DCTrackingManager.ptpMyAccountCreatePasswordError)
            createPasswordListener.showErrorDialogWithTitle(R.string.myaccount_txt_create_passwort_error_same_hdl, R.string.myaccount_txt_create_passwort_error_same_txt)
            return false
        }

        viewBinding.createPassword.etNewPassword.removeErrorState()
        viewBinding.createPassword.etRepeatPassword.removeErrorState()
        // With rules present, this is the last rule's result for each field. With no rules, it is
        // whether both fields are non-empty.
        return passwordValid && repeatPasswordValid
    }

    /**
     * All three fields are checked before any dialog, so every short or blank field is marked at
     * once. For example, old "1234", new "12" and repeat "" mark the new and repeat fields and
     * show the single fill-out-all-fields message.
     */
    fun allFieldsValidPin(): Boolean {
        var result = true

        if (viewBinding.changePin.etOldPin.text.isNullOrBlank() || viewBinding.changePin.etOldPin.text.length < 4) {
            viewBinding.changePin.etOldPin.setErrorState()
            result = false
        } else {
            viewBinding.changePin.etOldPin.removeErrorState()
        }

        if (viewBinding.changePin.etNewPin.text.isNullOrBlank() || viewBinding.changePin.etNewPin.text.length < 4) {
            viewBinding.changePin.etNewPin.setErrorState()
            result = false
        } else {
            viewBinding.changePin.etNewPin.removeErrorState()
        }

        if (viewBinding.changePin.etRepeatPin.text.isNullOrBlank() || viewBinding.changePin.etRepeatPin.text.length < 4) {
            viewBinding.changePin.etRepeatPin.setErrorState()
            result = false
        } else {
            viewBinding.changePin.etRepeatPin.removeErrorState()
        }

        //fill in all fields
        if (!result) {
            changePinListener.showErrorDialog(R.string.error_txt_filloutallfields_android)
            return false
        }

        //match new pin
        if (viewBinding.changePin.etNewPin.text != viewBinding.changePin.etRepeatPin.text) {
            viewBinding.changePin.etNewPin.setErrorState()
            viewBinding.changePin.etRepeatPin.setErrorState()
            changePinListener.showErrorDialog(R.string.error_txt_pin_mismatch)
            return false
        } else {
            viewBinding.changePin.etNewPin.removeErrorState()
            viewBinding.changePin.etRepeatPin.removeErrorState()
        }

        //match old and new pin (in other words, new pin must be different than old)
        if (viewBinding.changePin.etOldPin.text.isNotBlank() && viewBinding.changePin.etNewPin.text.isNotBlank() && viewBinding.changePin.etOldPin.text == viewBinding.changePin.etNewPin.text) {
            viewBinding.changePin.etOldPin.setErrorState()
            viewBinding.changePin.etNewPin.setErrorState()
            changePinListener.showErrorDialog(R.string.error_txt_newpinequalsoldpin)
            return false
        } else {
            viewBinding.changePin.etOldPin.removeErrorState()
            viewBinding.changePin.etNewPin.removeErrorState()
        }

        // Reaching this line means every check passed, so result is true.
        return result
    }

    fun init(view: View) {
        // If the view has no binding attached, this returns early and viewBinding stays unset.
        val binding = DataBindingUtil.getBinding<FragmentChangeLoginBinding>(view) ?: return
        viewBinding = binding
    }

    fun onCheckedChangedAutoLogin(checked: Boolean) {
        // The tracking label names the new switch state, and it is sent before the setting is
        // stored.
        DCTrackingManager.trackAction(
            DCTrackingManager.ptpMyAccountChangeLogin,
            if(checked) "switchChange.autoLogin.enabled" else "switchChange.autoLogin.disabled"
        )

        SessionManager.autoLogin = checked
    }

    fun onCheckedChangedRememberCardnumber(checked: Boolean) {
        DCTrackingManager.trackAction(
            DCTrackingManager.ptpMyAccountChangeLogin,
            if (checked) "switchChange.saveCardNumber.enabled" else "switchChange.saveCardNumber.disabled"
        )

        SessionManager.rememberCardNumber = checked
        // rememberCardNumberUser is reset to false on every toggle, whichever way the switch
        // moves.
        SessionManager.rememberCardNumberUser = false
    }

    fun resetFieldsChangePin() {
        // Clearing the text does not clear the error marks, so each field's error state is removed
        // separately below.
        viewBinding.changePin.etOldPin.setText("")
        viewBinding.changePin.etNewPin.setText("")
        viewBinding.changePin.etRepeatPin.setText("")
        viewBinding.changePin.etOldPin.removeErrorState()
        viewBinding.changePin.etNewPin.removeErrorState()
        viewBinding.changePin.etRepeatPin.removeErrorState()
    }

    fun resetFieldsChangePw() {
        viewBinding.changePassword.etPassword.setText("")
        viewBinding.changePassword.etPassword.removeErrorState()
    }

    fun resetFieldsCreatePw() {
        viewBinding.createPassword.etNewPassword.setText("")
        viewBinding.createPassword.etRepeatPassword.setText("")
        viewBinding.createPassword.etNewPassword.removeErrorState()
        viewBinding.createPassword.etRepeatPassword.removeErrorState()
    }

    interface CreatePasswordFragmentListener {
        fun showErrorDialogWithTitle(errorTitleResId: Int, errorMessageResId: Int)
        /**
         * allFieldsValid uses this overload for the collected regex messages, and the resource-ID
         * overload for the mismatch message.
         */
        fun showErrorDialogWithTitle(errorTitleResId: Int, message: String)
    }

    interface ChangePinFragmentListener {
        /**
         * allFieldsValidPin shows at most one message per call and returns right after it.
         */
        fun showErrorDialog(errorMessageResId: Int)
    }
}
