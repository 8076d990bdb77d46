/*
 * Backs a data-bound login screen where the user enters a card number plus one of three secrets:
 * birth date with zip, a four-digit PIN, or a password that must pass several rules. init must run
 * first with the inflated view. It fetches the binding, prefills the card number from
 * SessionManager and hooks every input so each edit re-evaluates loginButtonEnabled. Tab buttons
 * go through switchLoginType, which records loginType, restyles the tabs, moves focus and asks the
 * listener to reset the chosen input's visibility. startLogin tracks the click, validates the card
 * number, builds the secret for the current type and passes card number and secret to the
 * listener.
 */
package de.zennofen.app.ui.onboarding

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLoginBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.passwordContainsCapital
import de.zennofen.app.extensions.passwordContainsLower
import de.zennofen.app.extensions.passwordContainsNoMutation
import de.zennofen.app.extensions.passwordContainsNoSpace
import de.zennofen.app.extensions.passwordContainsNumber
import de.zennofen.app.extensions.passwordContainsSpecialChar
import de.zennofen.app.extensions.passwordValidLength
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.myaccount.MyAccountActivity
import de.zennofen.app.utils.SecurityUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

/**
 * pageTrackingParameter is attached to every tracked action and also picks tagLogin. A page name
 * matching ptpLogin, ignoring case, makes isOnboardingLogin true; any other page counts as
 * MyAccountActivity.
 */
class LoginFragmentViewModel(
    private val context: Context,
    private val listener: LoginFragmentListener,
    private val pageTrackingParameter: DCTrackingManager.PageTrackingParameter
) :
    BaseObservable() {

    /**
     * View Binding Variables
     */

    @get:Bindable
    val isOnboardingLogin: Boolean
        get() = tagLogin == OnboardingActivity.TAG

    @get:Bindable
    val isDebugVersion: Boolean
        get() = false

    /**
     * Returns false only when a session is logged in, a local user exists for the session's card
     * number, and that user's loginStandard is nonzero. No session, or no local user, yields true.
     */
    @Bindable
    fun getShowPin() : Boolean {
        SessionManager.apply {
            // apply is inline, so the return inside it leaves getShowPin itself, not just the
            // lambda.
            if (isLoggedIn()) AppRepositories.userRepository.getLocalUser(cardNumber)?.apply {
                if (loginStandard != 0) return false
            }
        }
        return true
    }

    /**
     * Assigning this does not notify bindings by itself; switchLoginType calls notifyChange
     * afterwards so bound views pick up the new type.
     */
    @get:Bindable
    var loginType: LoginType = LoginType.LOGIN_BIRTHDATE_ZIP

    /**
     * Reads live text from the binding, so it needs init to have assigned viewBinding first. It
     * returns true only when every check for the current loginType passes.
     */
    @Bindable
    fun getLoginButtonEnabled(): Boolean {
        when (loginType) {
            LoginType.LOGIN_BIRTHDATE_ZIP -> {
                if (viewBinding.etCardnumber.text.isBlank()) return false
                // Uses the stored birthDate rather than etBirthdate's text, because the field may
                // only show a mask.
                if (birthDate.isNullOrBlank()) return false
                if (viewBinding.etZip.text.isBlank()) return false
            }
            LoginType.LOGIN_PIN -> {
                if (viewBinding.etCardnumber.text.isBlank()) return false
                if (viewBinding.etPin.text.isBlank()) return false
                // The PIN must be exactly four characters: "123" or "12345" keeps the button
                // disabled, and four spaces are already rejected by the blank check above.
                if (viewBinding.etPin.text.toString().length != 4) return false
            }
            LoginType.LOGIN_PASSWORD -> {
                val password = viewBinding.etPassword.text.toString()

                // The card number only has to be non-blank here. Its format is checked later by
                // cardNumberIsValid when the button is pressed. The password must pass all seven
                // extension checks.
                if (viewBinding.etCardnumber.text.isBlank() ||
                    !password.passwordValidLength() ||
                    !password.passwordContainsLower() ||
                    !password.passwordContainsCapital() ||
                    !password.passwordContainsNumber() ||
                    !password.passwordContainsSpecialChar() ||
                    !password.passwordContainsNoMutation() ||
                    !password.passwordContainsNoSpace()
                )
                    return false
            }
        }

        return true
    }

    /**
     * Raw date from the picker, set by selectedBirthdate. It stays null until a date is picked.
     */
    var birthDate: String? = null

    /**
     * True when no session is logged in or the local user's loginStandard is positive. A missing
     * local user counts as 0, so a logged-in session without one gives false.
     */
    @Bindable
    fun getHasPassword(): Boolean {
        val userRepository = AppRepositories.userRepository
        val cardNumber = SessionManager.cardNumber
        val hasPassword =
            (userRepository.getLocalUser(cardNumber)?.loginStandard ?: 0) > 0

        return !SessionManager.isLoggedIn() || hasPassword
    }

    /**
     * Public interface
     */

    interface LoginFragmentListener {
        fun showDatePicker(currentDate: String?)
        fun startScanner()
        fun startLogin(cardNumber: String, password: String)
        fun callService()
        fun forgotPassword()
        /**
         * reset is true when switchLoginType triggers the toggle and false when the visibility
         * button itself is tapped.
         */
        fun toggleDobZipVisibility(reset: Boolean)
        fun togglePinVisibility(reset: Boolean)
        fun togglePasswordVisibility(reset: Boolean)
    }

    /**
     * Binding
     */
    private lateinit var viewBinding: FragmentLoginBinding

    /**
     * Extras
     */

    private val tagLogin: String? = if (pageTrackingParameter.pageName.equals(
            DCTrackingManager.ptpLogin.pageName,
            true
        )
    ) OnboardingActivity.TAG else MyAccountActivity.TAG

    /**
     * Chooses which secret goes with the card number. getLoginButtonEnabled and startLogin both
     * branch on it.
     */
    enum class LoginType {
        LOGIN_BIRTHDATE_ZIP,
        LOGIN_PIN,
        LOGIN_PASSWORD
    }

    private fun requireContext(): Context = context

    /**
     * Initialisation
     */
    fun init(view: View) {
        // If the view carries no binding, init stops here and viewBinding stays uninitialised, so
        // any later call that touches it throws.
        viewBinding = DataBindingUtil.getBinding(view) ?: return

        // Card Number
        if (SessionManager.rememberCardNumber || SessionManager.isLoggedIn()) {
            // Prefilled when the user asked to remember the card number or a session is already
            // logged in.
            viewBinding.etCardnumber.text = SessionManager.cardNumber
        }
        // The card number is editable only in the onboarding login. Elsewhere it is disabled and
        // drawn in the hint colour.
        viewBinding.etCardnumber.isEnabled = isOnboardingLogin
        viewBinding.etCardnumber.editTextView.setTextColor(
            ContextCompat.getColor(
                context, if (isOnboardingLogin) R.color.default_input_text_color
                else R.color.default_input_hint_color
            )
        )
        // loginButtonEnabled is refreshed on every input change
        viewBinding.etCardnumber.setOnTextChangeListener { notifyPropertyChanged(BR.loginButtonEnabled) }

        viewBinding.etBirthdate.setOnTextChangeListener { notifyPropertyChanged(BR.loginButtonEnabled) }
        viewBinding.etBirthdate.editTextView.setOnClickListener {
            // Passes the current birthDate, which is null if none was picked yet, so the picker
            // can start from it.
            listener.showDatePicker(birthDate)
        }

        viewBinding.etZip.setOnTextChangeListener { notifyPropertyChanged(BR.loginButtonEnabled) }

        // Masks the zip input the way a password would be masked.
        viewBinding.etZip.editTextView.transformationMethod =
            PasswordTransformationMethod.getInstance()

        // Where Utils.isNoneDCCountry is true, the zip accepts general text instead of the default
        // input type.
        if (Utils.isNoneDCCountry())
            viewBinding.etZip.editTextView.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        viewBinding.etPin.setOnTextChangeListener { notifyPropertyChanged(BR.loginButtonEnabled) }

        viewBinding.etPassword.setOnTextChangeListener { notifyPropertyChanged(BR.loginButtonEnabled) }
    }

    /**
     * Setter
     */

    fun scannedCardNumber(cardNumber: String) {
        // Overwrites whatever was typed, then vibrates as feedback that the scan was taken.
        viewBinding.etCardnumber.text = cardNumber

        context.vibrate()
    }

    /**
     * The raw date always goes into birthDate. The field shows either that date or a fixed mask,
     * depending on isDobZipVisible.
     */
    fun selectedBirthdate(dateOfBirth: String, isDobZipVisible: Boolean) {
        birthDate = dateOfBirth

        if (isDobZipVisible)
            viewBinding.etBirthdate.text = dateOfBirth
        else
            viewBinding.etBirthdate.text = "••.••.••••"
    }

    /**
     * Button Listener
     */

    fun startLogin(view: View) {
        // LOGIN_BIRTHDATE_ZIP falls into else and is tracked as "zipDob".
        val loginTypeString = when(loginType) {
            LoginType.LOGIN_PIN -> "pin"
            LoginType.LOGIN_PASSWORD -> "password"
            else -> "zipDob"
        }
        // Tracking runs before validation, so attempts with an invalid card number are tracked
        // too.
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.login", hashMapOf(
            Pair("22", loginTypeString)
        ))

        // cardNumberIsValid shows the error itself; here the login just stops.
        if (!cardNumberIsValid()) return

        // A missing birth date becomes an empty string before it is combined with the zip.
        val birthDate = birthDate ?: ""
        val cardNumber = viewBinding.etCardnumber.text

        // PIN and password are sent as typed. For birth date plus zip,
        // SecurityUtils.formatPassword derives the secret from both values.
        val password = when(loginType) {
            LoginType.LOGIN_PIN -> viewBinding.etPin.text
            LoginType.LOGIN_PASSWORD -> viewBinding.etPassword.text
            else -> SecurityUtils.formatPassword(birthDate, viewBinding.etZip.text)
        }

        listener.startLogin(cardNumber, password)
    }

    fun startLoginDev(view: View) {
        listener.startLogin("<CARD_NUMBER>", "<PASSWORD>")
    }

    fun startScanner(view: View) = listener.startScanner()

    /**
     * Visibility buttons pass reset false, unlike tab switches in switchLoginType.
     */
    fun toggleDobZipVisibility(view: View) {
        listener.toggleDobZipVisibility(false)
    }

    fun togglePasswordVisibility(view: View) {
        listener.togglePasswordVisibility(false)
    }

    fun togglePinVisibility(view: View) {
        listener.togglePinVisibility(false)
    }

    fun forgotPassword(view: View) {
        // The action is tracked before the listener takes over.
        DCTrackingManager.trackAction(pageTrackingParameter, "linkClick.passwordRecovery")
        listener.forgotPassword()
    }

    fun callService(view: View) {
        DCTrackingManager.trackAction(pageTrackingParameter, "linkClick.callCustomerService")
        listener.callService()
    }

    /**
     * Card Number check
     */
    private fun cardNumberIsValid(): Boolean {
        // On failure it builds the message from two strings and tracks it as the ptpLoginError
        // page. It then marks the field and shows tvError. On success it clears both.
        if (!MemberHelper.isValidCardNumber(viewBinding.etCardnumber.text)) {
            val errorMessage =
                "${context.getString(R.string.login_txt_verifymessage)} ${context.getString(R.string.general_lbl_cardnumber)}"
            val ptpLoginError = DCTrackingManager.ptpLoginError
            // The message is written onto the ptpLoginError object before that object is tracked.
            ptpLoginError.errorMessage = errorMessage
            DCTrackingManager.trackPage(ptpLoginError)

            viewBinding.etCardnumber.setErrorState()

            viewBinding.tvError.text = errorMessage
            viewBinding.tvError.visibility = View.VISIBLE
            return false
        }

        viewBinding.etCardnumber.removeErrorState()
        // INVISIBLE, unlike GONE, keeps the error view's layout space.
        viewBinding.tvError.visibility = View.INVISIBLE
        return true
    }

    /**
     * UI Toggling / Setter
     */

    private fun setInputBirthdate() {
        // Set Color
        viewBinding.btnBirthdate.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_orange)
        viewBinding.btnBirthdate.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dc_primary
            )
        )

        // Each setInput method gives the chosen tab the orange background with dc_primary text and
        // the other two tabs black text. Here the PIN tab uses bg_divider_right; in
        // setInputPassword it uses bg_divider_left.
        viewBinding.btnPin.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_right)
        viewBinding.btnPin.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        )

        viewBinding.btnPassword.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        viewBinding.btnPassword.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        )

        // Adjust views
        viewBinding.tvForgotLoginHdl.visibility = View.VISIBLE
        // The forgot-login links show for birth date and PIN, and the forgot-password link only
        // for password. The birth date tab then closes the keyboard, since it has no text field to
        // focus.
        viewBinding.tvForgotLoginBtn.visibility = View.VISIBLE

        viewBinding.tvForgotPasswordBtn.visibility = View.GONE

        // Close keyboards
        hideKeyboard(true)
    }

    /**
     * Clears focus first and then focuses etPassword. hideKeyboard also clears etPassword, so the
     * reverse order would drop the new focus.
     */
    private fun setInputPassword() {
        // Set Color
        viewBinding.btnBirthdate.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        viewBinding.btnBirthdate.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        )

        viewBinding.btnPin.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_left)
        viewBinding.btnPin.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        )

        viewBinding.btnPassword.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_orange)
        viewBinding.btnPassword.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dc_primary
            )
        )

        // Adjust views
        viewBinding.tvForgotLoginHdl.visibility = View.INVISIBLE
        viewBinding.tvForgotLoginBtn.visibility = View.GONE

        viewBinding.tvForgotPasswordBtn.visibility = View.VISIBLE

        // Clear focus
        hideKeyboard()

        // Show the input we aim for
        viewBinding.etPassword.requestFocus()
    }

    /**
     * Same order as setInputPassword, ending with focus on etPin.
     */
    private fun setInputPin() {
        // Set Color
        viewBinding.btnBirthdate.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        viewBinding.btnBirthdate.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        )

        viewBinding.btnPin.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_orange)
        viewBinding.btnPin.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dc_primary
            )
        )

        viewBinding.btnPassword.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        viewBinding.btnPassword.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        )

        // Adjust views
        viewBinding.tvForgotLoginHdl.visibility = View.VISIBLE
        viewBinding.tvForgotLoginBtn.visibility = View.VISIBLE

        viewBinding.tvForgotPasswordBtn.visibility = View.GONE

        // Clear focus
        hideKeyboard()

        // Show the input we aim for
        viewBinding.etPin.requestFocus()
    }

    /**
     * Clear focus from edit text views and optionally close the keyboard.
     */
    private fun hideKeyboard(close: Boolean = false) {
        // Clears the four secret inputs only; the card number field keeps its focus state.
        viewBinding.etBirthdate.clearFocus()
        viewBinding.etZip.clearFocus()
        viewBinding.etPin.clearFocus()
        viewBinding.etPassword.clearFocus()

        if (close)
            // The keyboard is closed only when close is true, which only setInputBirthdate passes.
            viewBinding.root.context?.ensureKeyboardClosed(viewBinding.root)
    }

    /**
     * Dispatches on the tapped view's id. An id other than the three tabs leaves loginType and
     * styling unchanged, but notifyChange still runs.
     */
    fun switchLoginType(view: View) {
        when (view.id) {
            R.id.btn_birthdate -> {
                loginType = LoginType.LOGIN_BIRTHDATE_ZIP
                setInputBirthdate()

                listener.toggleDobZipVisibility(true)
            }
            R.id.btn_pin -> {
                loginType = LoginType.LOGIN_PIN
                setInputPin()

                listener.togglePinVisibility(true)
            }
            R.id.btn_password -> {
                loginType = LoginType.LOGIN_PASSWORD
                setInputPassword()

                listener.togglePasswordVisibility(true)
            }
        }

        // Refreshes every bindable, so loginType, loginButtonEnabled and the other getters are all
        // re-read for the new type.
        notifyChange()
    }

    private fun showKeyboard(isPassword: Boolean) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (isPassword) {
            viewBinding.etPassword.isFocusable = true
            viewBinding.etPassword.isFocusableInTouchMode = true
            viewBinding.etPassword.requestFocus()
            imm?.showSoftInput(viewBinding.etPassword, InputMethodManager.SHOW_IMPLICIT)
        } else {
            viewBinding.etPin.isFocusable = true
            viewBinding.etPin.isFocusableInTouchMode = true
            viewBinding.etPin.requestFocus()
            imm?.showSoftInput(viewBinding.etPin, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
