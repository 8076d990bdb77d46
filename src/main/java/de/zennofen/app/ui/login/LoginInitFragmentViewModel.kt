/*
 * Drives the login form used both from onboarding and from the account area, choosing the mode
 * once from the page tracking parameter. init must run first with a view that has a binding,
 * because most bindable getters read viewBinding. Text listeners set up in init call
 * notifyPropertyChanged, and the binding then re-reads the getters. One of those getters also
 * changes button text and visibility as a side effect. Button handlers validate the input, update
 * SessionManager and tracking, and pass the real actions to the listener.
 */
package de.zennofen.app.ui.login

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLoginInitBinding
import de.zennofen.app.extensions.isValidNumber
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.myaccount.MyAccountActivity
import de.zennofen.app.ui.onboarding.OnboardingActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

/** LoginInitFragmentViewModel. */
class LoginInitFragmentViewModel(
    private val context: Context,
    private val listener: LoginInitFragmentListener,
    private val pageTrackingParameter: PageTrackingParameter
) :
    BaseObservable() {
    /** interface - login fragment */
    interface LoginInitFragmentListener {
        fun togglePasswordVisibility(reset: Boolean)
        fun forgotPassword()
        fun callService()
        fun startScanner()
        fun showQuickLogin()
        /**
         * For a card number login the password argument is an empty string; only e-mail login
         * passes the typed password.
         */
        fun startLogin(cardNumber: String, password: String)
        fun showErrorDialog(title: Int, message: Int)
    }

    /** view binding */
    private lateinit var viewBinding: FragmentLoginInitBinding

    /** tag of the screen the login was started from (onboarding or my account) */
    private val tagLogin = if (pageTrackingParameter.pageName.equals(DCTrackingManager.ptpLogin.pageName, true)) {
        // The page name is compared with the login page without regard to case; a match means
        // onboarding mode, and any other page means the account mode.
        OnboardingActivity.TAG
    } else {
        MyAccountActivity.TAG
    }

    /** visibility - e-mail login (password input) */
    @get:Bindable
    val emailEditTextVisible
        get() = viewBinding.etCardnumber.text.isEmailValid().also {
            // This getter writes to the views as well as returning a value. Each evaluation,
            // including the one made inside buttonEnabled, switches the button label and the two
            // forgot buttons between e-mail mode and card mode.
            if (it) {
                viewBinding.btLogin.text = context.getString(R.string.login_btn_login)
                viewBinding.tvForgotPasswordBtn.visibility = View.GONE
                viewBinding.tvForgotCreateBtn.visibility = View.VISIBLE
            } else {
                viewBinding.btLogin.text = context.getString(R.string.general_lbl_next)
                viewBinding.tvForgotPasswordBtn.visibility = View.VISIBLE
                viewBinding.tvForgotCreateBtn.visibility = View.GONE
            }
        }

    /** visibility - back icon */
    @get:Bindable
    val showBackIcon: Boolean
        get() = if (SessionManager.isGuestMode) {
            // Guest mode always hides the back icon; otherwise it is shown only in onboarding
            // mode.
            false
        } else {
            (this.tagLogin == OnboardingActivity.TAG)
        }

    /** visibility - scanner icon */
    @get:Bindable
    val showCameraIcon
        get() = viewBinding.etCardnumber.text.let {
            // The scanner icon appears only in onboarding mode, and only while the input is not a
            // valid e-mail address.
            if (tagLogin == OnboardingActivity.TAG) {
                !(it.isEmailValid())
            } else {
                false
            }
        }

    /** visibility - continue button */
    @get:Bindable
    val buttonEnabled
        get() = viewBinding.etCardnumber.text.let { text ->
            if (emailEditTextVisible) {
                if (text.isEmailValid()) {
                    // E-mail mode enables the button only once the password field holds a
                    // non-blank value.
                    viewBinding.etPassword.text.let {
                        !it.isBlank()
                    }
                } else {
                    false
                }
            } else {
                // Card mode enables the button only when MemberHelper accepts the text as a card
                // number.
                MemberHelper.isValidCardNumber(text)
            }
        }

    /** visibility - dev. buttons */
    @get:Bindable
    val isDebugVersion
        get() = Utils.isDevelopmentFlavor

    /**
     * extension function - e-mail validation
     *
     * Is this string a valid e-mail address?
     *
     * @return Boolean validate result
     */
    fun String.isEmailValid() =
        !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

    /**
     * Setup fragment view elements
     *
     * Setup fragment view elements such as buttons, textview and listener
     *
     * @param view View fragment view accsess
     */
    fun init(view: View) {
        // If the view has no binding, init returns here and viewBinding stays uninitialised; any
        // later getter that reads it would then throw.
        viewBinding = DataBindingUtil.getBinding(view) ?: return

        if (SessionManager.rememberCardNumber || !isOnboardingLogin) {
            viewBinding.etCardnumber.setText(SessionManager.userCardNumber)
            if (SessionManager.userEmail.isNotEmpty()) {
                // A stored e-mail replaces the card number just set, so e-mail wins when both are
                // stored.
                viewBinding.etCardnumber.setText(SessionManager.userEmail)
            }
        }

        viewBinding.etCardnumber.apply {
            // Outside onboarding the field is disabled and drawn in the hint colour, which shows
            // the stored identifier as read-only.
            isEnabled = isOnboardingLogin
            editTextView.setTextColor(
                ContextCompat.getColor(
                    this@LoginInitFragmentViewModel.context,
                    if (isOnboardingLogin) {
                        R.color.default_input_text_color
                    } else {
                        R.color.default_input_hint_color
                    }
                )
            )
            // On every edit, the scanner button is shown for numeric or empty input. The three
            // notifications make the binding re-evaluate the enablement, the icon and the e-mail
            // getter, which also refreshes the button texts.
            setOnTextChangeListener {
                viewBinding.etCardnumber.text.let { cardNumber ->
                    viewBinding.btLoginScanner.isVisible =
                        cardNumber.isValidNumber() || cardNumber.isEmpty()
                }

                notifyPropertyChanged(BR.buttonEnabled)
                notifyPropertyChanged(BR.showCameraIcon)
                notifyPropertyChanged(BR.emailEditTextVisible)
            }
        }

        // Password edits can only change whether the button is enabled.
        viewBinding.etPassword.setOnTextChangeListener {
            notifyPropertyChanged(BR.buttonEnabled)
        }
    }

    /** @return Boolean is onboarding mode or not */
    @get:Bindable
    val isOnboardingLogin
        get() = this.tagLogin == OnboardingActivity.TAG

    /** scanner callback - scanned card number */
    fun scannedCardNumber(cardNumber: String) {
        viewBinding.etCardnumber.setText(cardNumber)
        // The device vibrates after the scanned value is put into the field. That setText also
        // fires the change listener, which refreshes the bound properties.
        context.vibrate()
    }

    /** button action - start login/scanner */
    fun startLogin(view: View) {
        val cardNumber = viewBinding.etCardnumber.text
        val password = viewBinding.etPassword.text
        when {
            // The card number check runs first, so input that passes both checks logs in as a
            // card. Each branch clears the stored value of the other login type before it calls
            // the listener.
            MemberHelper.isValidCardNumber(cardNumber) -> {
                SessionManager.userEmail = ""
                viewBinding.etCardnumber.removeErrorState()
                listener.startLogin(cardNumber, "")
            }
            cardNumber.isEmailValid() -> {
                SessionManager.cardNumber = ""
                viewBinding.etCardnumber.removeErrorState()
                listener.startLogin(cardNumber, password)
            }
            else -> showValidError()
        }
    }

    /** button action - start login with test credentials for debug/development purpose */
    fun startLoginDev(view: View) {
        listener.startLogin(
            "TEST_LOGIN_CARD_NUMBER",
            "TEST_LOGIN_PASSWORD"
        )
    }

    /** button action - start quick login (PIN) for debug/development purpose */
    fun startLoginDevPin(view: View) {
        listener.showQuickLogin()
    }

    /** icon action - start scanner */
    fun startScanner(view: View) {
        listener.startScanner()
    }

    /** button action - forgot password  */
    fun forgotPassword(view: View) {
        DCTrackingManager.trackAction(
            pageTrackingParameter,
            "linkClick.passwordRecovery"
        )
        listener.forgotPassword()
    }

    /** button action - call customer service */
    fun callService(view: View) {
        if (Utils.isGooglePlayServicesAvailable) {
            // The tracked action name depends on Google Play services being available; the
            // listener is called in either case.
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "linkClick.chatBot"
            )
        } else {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "linkClick.callCustomerService"
            )
        }
        listener.callService()
    }

    /** button action - toggle passwort visibility */
    fun togglePasswordVisibility(view: View) {
        // reset is always false when the toggle comes from this button.
        listener.togglePasswordVisibility(false)
    }

    /** show error dialog */
    private fun showValidError() {
        val message = String.format(
            "%s %s",
            context.getString(R.string.login_txt_verifymessage),
            context.getString(R.string.general_lbl_cardnumber)
        )
        // errorMessage is set on the shared ptpLoginError object before it is tracked, so later
        // users of that object see this message.
        DCTrackingManager.trackPage(
            DCTrackingManager.ptpLoginError.apply { errorMessage = message }
        )
        viewBinding.etCardnumber.setErrorState()
        // The dialog uses its own fixed string resources; the message built above goes only to
        // tracking.
        listener.showErrorDialog(R.string.login_error_hdl, R.string.login_error_txt)
    }
}
