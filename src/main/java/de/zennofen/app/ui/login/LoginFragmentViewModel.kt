/*
 * Drives a login screen through data binding, in one of two modes: an identifier plus password, or
 * a card number plus birth date and zip code. init must run first with the inflated view, because
 * every other method reads the lateinit viewBinding it sets. Text changes in init notify the
 * binding, which re-reads getLoginButtonEnabled. startLogin then tracks the attempt, validates the
 * identifier with cardNumberIsValid and builds the password from the current mode. Navigation,
 * dialogs, the date picker and the actual login are all delegated to the listener.
 */
package de.zennofen.app.ui.login

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLoginBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.isValidNumber
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.myaccount.MyAccountActivity
import de.zennofen.app.ui.onboarding.OnboardingActivity
import de.zennofen.app.utils.SecurityUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

/**
 * Touches the UI only through the binding; anything beyond it, such as dialogs, the scanner or the
 * login request, goes through listener.
 */
class LoginFragmentViewModel(
    private val context: Context,
    private val listener: LoginFragmentListener,
    private val pageTrackingParameter: DCTrackingManager.PageTrackingParameter
) : BaseObservable() {

    // set in init()
    private lateinit var viewBinding: FragmentLoginBinding

    /**
     * A fixed value, used only for the comparison in getShowBackIcon.
     */
    private val tagLogin = MyAccountActivity.TAG
    /**
     * Holds the real selected date, because the birth date field may show a placeholder instead.
     * It must be non-blank for the birthdate-zip login button to enable, and it feeds the password
     * built in startLogin.
     */
    var birthDate: String? = null

    /**
     * Changed by switchLoginType, and by init when a stored e-mail exists. Validation, button
     * enablement and password building all branch on it.
     */
    var loginType = LoginType.LOGIN_PASSWORD
        @Bindable get

    enum class LoginType {
        LOGIN_BIRTHDATE_ZIP,
        LOGIN_PASSWORD,
    }

    /**
     * For both toggle callbacks, switchLoginType passes reset = true, while the view's own toggle
     * handlers pass false.
     */
    interface LoginFragmentListener {
        fun startScanner()
        fun showDatePicker(currentDate: String?)
        fun togglePasswordVisibility(reset: Boolean)
        fun toggleDobZipVisibility(reset: Boolean)
        fun startLogin(cardNumber: String, password: String)
        fun showErrorDialog(title: Int, message: Int)
        fun forgotPassword()
        fun callService()
    }

    // region Private Methods

    private val requireContext: Context
        get() = context

    /**
     * Marks the birthdate tab as selected with bold text and a rounded background, and shows the
     * forgot-password link instead of the create link. It also closes the keyboard completely.
     */
    private fun setInputBirthdate() {
        DCTrackingManager.trackAction(pageTrackingParameter, actionName = "buttonClick.cardZipDob")
        viewBinding.btnBirthdate.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        viewBinding.btnBirthdate.background =
            ContextCompat.getDrawable(requireContext, R.drawable.bg_rounded_corners_menu)
        viewBinding.btnPassword.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnPassword.background =
            ContextCompat.getDrawable(requireContext, R.drawable.divider_transparent)

        viewBinding.tvForgotPasswordBtn.visibility = View.VISIBLE
        viewBinding.tvForgotCreateBtn.visibility = View.GONE

        hideKeyboard(true)
    }

    /**
     * Mirrors setInputBirthdate for the password tab. It clears focus without closing the
     * keyboard, then moves focus to the password field.
     */
    private fun setInputPassword() {
        viewBinding.btnBirthdate.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        viewBinding.btnBirthdate.background =
            ContextCompat.getDrawable(requireContext, R.drawable.divider_transparent)
        viewBinding.btnPassword.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        viewBinding.btnPassword.background =
            ContextCompat.getDrawable(requireContext, R.drawable.bg_rounded_corners_menu)

        viewBinding.tvForgotPasswordBtn.visibility = View.GONE
        viewBinding.tvForgotCreateBtn.visibility = View.VISIBLE

        hideKeyboard(false)

        viewBinding.etPassword.requestFocus()
    }

    /**
     * With isPassword false this does nothing. Otherwise it makes the password field focusable,
     * focuses it and asks for the soft keyboard.
     */
    private fun showKeyboard(isPassword: Boolean) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (isPassword) {
            viewBinding.etPassword.isFocusable = true
            viewBinding.etPassword.isFocusableInTouchMode = true
            viewBinding.etPassword.requestFocus()
            inputMethodManager?.showSoftInput(
                viewBinding.etPassword,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    /**
     * Each failing branch writes the error text into the shared ptpLoginError tracking parameter,
     * tracks that page, marks the field and shows the same dialog. In password mode, "12345" fails
     * if it is all digits but not a valid card number, and "abc" fails as neither a number nor an
     * e-mail. Birthdate mode accepts only valid card numbers.
     */
    private fun cardNumberIsValid(): Boolean {
        when (loginType) {
            LoginType.LOGIN_PASSWORD -> {
                if (viewBinding.etCardnumber.text.isValidNumber() &&
                    !MemberHelper.isValidCardNumber(viewBinding.etCardnumber.text)
                ) {
                    val errorMessage = "${context.getString(R.string.login_txt_verifymessage)} " +
                            context.getString(R.string.general_lbl_cardnumber)
                    DCTrackingManager.ptpLoginError.errorMessage = errorMessage
                    DCTrackingManager.trackPage(DCTrackingManager.ptpLoginError)

                    viewBinding.etCardnumber.setErrorState()
                    listener.showErrorDialog(
                        R.string.login_error_init_hdl,
                        R.string.login_error_init_txt
                    )
                    return false
                } else if (!viewBinding.etCardnumber.text.isValidNumber() &&
                    !MemberHelper.isEmailValid(
                        context,
                        viewBinding.etCardnumber.text
                    )
                ) {
                    val errorMessage = context.getString(R.string.login_txt_verifymessage) + " " +
                            context.getString(R.string.general_req_email_address)
                    DCTrackingManager.ptpLoginError.errorMessage = errorMessage
                    DCTrackingManager.trackPage(DCTrackingManager.ptpLoginError)

                    viewBinding.etCardnumber.setErrorState()
                    listener.showErrorDialog(
                        R.string.login_error_init_hdl,
                        R.string.login_error_init_txt
                    )
                    return false
                }
            }

            LoginType.LOGIN_BIRTHDATE_ZIP -> {
                if (!MemberHelper.isValidCardNumber(viewBinding.etCardnumber.text)) {
                    val errorMessage = "${context.getString(R.string.login_txt_verifymessage)} " +
                            context.getString(R.string.general_lbl_cardnumber)
                    DCTrackingManager.ptpLoginError.errorMessage = errorMessage
                    DCTrackingManager.trackPage(DCTrackingManager.ptpLoginError)

                    viewBinding.etCardnumber.setErrorState()
                    listener.showErrorDialog(
                        R.string.login_error_init_hdl,
                        R.string.login_error_init_txt
                    )
                    return false
                } else {
                    viewBinding.etCardnumber.removeErrorState()
                    return true
                }
            }
        }
        // Reached only in password mode, when neither failure case applied.
        viewBinding.etCardnumber.removeErrorState()

        return true
    }

    /**
     * Always clears focus from the three input fields, but closes the keyboard only when close is
     * true.
     */
    private fun hideKeyboard(close: Boolean) {
        viewBinding.etBirthdate.clearFocus()
        viewBinding.etZip.clearFocus()
        viewBinding.etPassword.clearFocus()

        if (close) {
            viewBinding.root.context?.ensureKeyboardClosed(viewBinding.root)
        }
    }

    // endregion

    // region Public Methods

    @Bindable
    fun getShowBackIcon(): Boolean = if (SessionManager.isGuestMode) {
        // Guest mode never shows the back icon.
        false
    } else {
        // Outside guest mode, the result depends on comparing the fixed tagLogin with the
        // onboarding tag.
        tagLogin == OnboardingActivity.TAG

    }

    @Bindable
    fun isDebugVersion(): Boolean = Utils.isDevelopmentFlavor

    @Bindable
    fun isOnboardingLogin(): Boolean {
        // Guest mode counts as onboarding here, which makes the card number row visible and
        // editable in init.
        return SessionManager.isGuestMode
    }

    @Bindable
    fun getShowLoginToggle(): Boolean = !SessionManager.isLoggedIn

    /**
     * The binding re-reads this whenever init's text listeners notify a change. Password mode
     * needs a valid e-mail or card number plus a non-blank password. Birthdate mode needs a valid
     * card number, a non-blank birthDate and a non-blank zip. It checks birthDate, not the birth
     * date field's text.
     */
    @Bindable
    fun getLoginButtonEnabled(): Boolean {
        when (loginType) {

            LoginType.LOGIN_PASSWORD -> {
                if (MemberHelper.isEmailValid(context, viewBinding.etCardnumber.text) &&
                    !viewBinding.etPassword.text.isBlank()
                ) {
                    return true
                } else if (MemberHelper.isValidCardNumber(viewBinding.etCardnumber.text) &&
                    !viewBinding.etPassword.text.isBlank()
                ) {
                    return true
                }
            }

            LoginType.LOGIN_BIRTHDATE_ZIP -> {
                if (MemberHelper.isValidCardNumber(viewBinding.etCardnumber.text) &&
                    !birthDate.isNullOrBlank() &&
                    !viewBinding.etZip.text.isBlank()
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun init(view: View) {
        // With no binding on the view this returns early, leaving viewBinding uninitialized, so
        // any later call that reads it throws UninitializedPropertyAccessException.
        viewBinding = DataBindingUtil.getBinding(view) ?: return

        val rememberCardnumber = SessionManager.rememberCardNumber
        // Prefill the stored card number, or the e-mail address if one is stored
        if (rememberCardnumber || !isOnboardingLogin()) {
            viewBinding.etCardnumber.setText(SessionManager.userCardNumber)
            // A stored e-mail replaces the card number just set and forces password mode, since
            // birthdate mode accepts only card numbers.
            if (SessionManager.userEmail.length > 0) {
                viewBinding.etCardnumber.setText(SessionManager.userEmail)
                loginType = LoginType.LOGIN_PASSWORD
            }
        }

        // The identifier field is shown and editable only in guest mode; otherwise it uses the
        // hint color to look read-only.
        viewBinding.rlCardnumber.visibility = if (isOnboardingLogin()) View.VISIBLE else View.GONE
        viewBinding.etCardnumber.setEnabled(isOnboardingLogin())
        viewBinding.etCardnumber.editTextView.setTextColor(
            ContextCompat.getColor(
                context,
                if (isOnboardingLogin()) R.color.default_input_text_color else R.color.default_input_hint_color
            )
        )

        // All four text listeners notify the same property id, so the login button state is
        // recomputed after every edit.
        viewBinding.etCardnumber.setOnTextChangeListener {
            notifyPropertyChanged(157)
        }

        viewBinding.etBirthdate.setOnTextChangeListener {
            notifyPropertyChanged(157)
        }
        // Tapping the birth date field opens the picker, seeded with the current birthDate,
        // instead of allowing typing.
        viewBinding.etBirthdate.editTextView.setOnClickListener {
            listener.showDatePicker(birthDate)
        }

        viewBinding.etZip.setOnTextChangeListener {
            notifyPropertyChanged(157)
        }
        // Masks the zip code the same way a password is masked.
        viewBinding.etZip.editTextView.transformationMethod =
            PasswordTransformationMethod.getInstance()
        // In this case the zip field's keyboard also allows letters.
        if (Utils.isNoneDCCountry) {
            // disable inputType "Number"
            viewBinding.etZip.editTextView.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }

        viewBinding.etPassword.setOnTextChangeListener {
            notifyPropertyChanged(157)
        }
    }

    /**
     * The clicked view's id picks the mode. Any other id leaves the mode unchanged, but
     * notifyChange still refreshes every bindable property.
     */
    fun switchLoginType(view: View) {
        when (view.id) {
            R.id.btn_birthdate -> {
                loginType = LoginType.LOGIN_BIRTHDATE_ZIP
                setInputBirthdate()
                listener.toggleDobZipVisibility(true)
            }
            R.id.btn_password -> {
                loginType = LoginType.LOGIN_PASSWORD
                setInputPassword()
                listener.togglePasswordVisibility(true)
            }
        }
        notifyChange()
    }

    /**
     * birthDate always stores the real date; the field shows it only when the birth date and zip
     * are visible, and a fixed placeholder otherwise.
     */
    fun selectedBirthdate(dateOfBirth: String, isDobZipVisible: Boolean) {
        birthDate = dateOfBirth
        if (isDobZipVisible) {
            viewBinding.etBirthdate.setText(dateOfBirth)
        } else {
            viewBinding.etBirthdate.setText("\u2022\u2022.\u2022\u2022.\u2022\u2022\u2022\u2022")
        }
    }

    /**
     * The scanned result comes back through scannedCardNumber.
     */
    fun startScanner(view: View) {
        listener.startScanner()
    }

    fun startLogin(view: View) {
        // This local string shadows the loginType property, so the enum is read as this.loginType
        // below.
        var loginType = when (loginType) {
            LoginType.LOGIN_BIRTHDATE_ZIP -> "zipDob"
            LoginType.LOGIN_PASSWORD -> "password"
        }
        // A valid e-mail gives "mailPassword" in either mode, and a valid card number gives
        // "cardZipDob" or "cardPassword". Input that is neither keeps the mode-only label.
        if (MemberHelper.isEmailValid(context, viewBinding.etCardnumber.text)) {
            loginType = "mailPassword"
        } else if (MemberHelper.isValidCardNumber(viewBinding.etCardnumber.text)) {
            loginType = if (this.loginType == LoginType.LOGIN_BIRTHDATE_ZIP) {
                "cardZipDob"
            } else {
                "cardPassword"
            }
        }

        // Tracking runs before validation, so attempts that fail cardNumberIsValid are tracked
        // too.
        DCTrackingManager.trackAction(
            pageTrackingParameter,
            actionName = "buttonClick.login",
            actionParameter = hashMapOf("22" to loginType)
        )

        if (cardNumberIsValid()) {
            // In birthdate mode the password is built by SecurityUtils.formatPassword from
            // birthDate (empty if unset) and the zip. The identifier text is passed as cardNumber
            // even when it is an e-mail.
            val password = when (this.loginType) {
                LoginType.LOGIN_BIRTHDATE_ZIP -> SecurityUtils.formatPassword(
                    birthDate.orEmpty(),
                    viewBinding.etZip.text
                )
                LoginType.LOGIN_PASSWORD -> viewBinding.etPassword.text
            }
            listener.startLogin(
                cardNumber = viewBinding.etCardnumber.text,
                password = password
            )
        }
    }

    fun startLoginDev(view: View) {
        // Skips validation and tracking and sends fixed credentials straight to the listener.
        listener.startLogin(cardNumber = "1234567890", password = "1970-01-01|12345")
    }

    fun forgotPassword(view: View) {
        // Tracks the click before handing off to the listener.
        DCTrackingManager.trackAction(
            pageTrackingParameter,
            actionName = "linkClick.passwordRecovery"
        )
        listener.forgotPassword()
    }

    fun togglePasswordVisibility(view: View) {
        // Passes reset = false, unlike the call in switchLoginType.
        listener.togglePasswordVisibility(false)
    }

    fun toggleDobZipVisibility(view: View) {
        // Passes reset = false, unlike the call in switchLoginType.
        listener.toggleDobZipVisibility(false)
    }

    fun scannedCardNumber(cardNumber: String) {
        // Overwrites whatever identifier was typed, then vibrates as feedback that the scan
        // succeeded.
        viewBinding.etCardnumber.setText(cardNumber)
        context.vibrate()
    }

    fun callService(view: View) {
        // Tracks the link click before the listener handles the call.
        DCTrackingManager.trackAction(
            pageTrackingParameter,
            actionName = "linkClick.callCustomerService"
        )
        listener.callService()
    }

    // endregion
}
