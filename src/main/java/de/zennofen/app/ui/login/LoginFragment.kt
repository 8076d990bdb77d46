/*
 * Runs the login screen: a member enters a card number plus either a password or a birth date and
 * ZIP code, and can also use a card scanner, Google One Tap, a saved password, a
 * forgotten-password web page or a customer service chat. LoginFragmentViewModel drives the form
 * and calls back through the listener methods here, and startLogin is where a login request leaves
 * this class. Results from the scanner, the One Tap sheet and the save-password dialog all go to
 * checkScannerLogin, which tells them apart by result code and may pass a card number and password
 * to doLogin. doLogin does not log in itself; after a short delay it posts a "doLogin" fragment
 * result for a listener elsewhere. The flags showGoogleSignIn, googleSignInError and
 * hasGoogleCredentials carry One Tap state across onResume, the sign-in callbacks and startLogin.
 */
package de.zennofen.app.ui.login

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.gms.common.api.ApiException
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLoginBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.onboarding.OnboardingActivity
import de.zennofen.app.ui.scanner.ScannerActivity
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.safeLet
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements LoginFragmentViewModel.LoginFragmentListener, so the view model created in onCreate
 * calls back into callService, forgotPassword, showDatePicker, showErrorDialog, startLogin,
 * startScanner and the two visibility toggles.
 */
class LoginFragment : BaseFragment(), LoginFragmentViewModel.LoginFragmentListener {

    // ########################################################
    // variables
    // ########################################################
    private lateinit var viewModel: LoginFragmentViewModel
    /**
     * Assigned in onCreateView. onResume dereferences it with !!, which relies on the view already
     * existing when the fragment resumes.
     */
    private var viewBinding: FragmentLoginBinding? = null
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    /**
     * False means the birth date and ZIP are masked. setDobZipVisibility reads this flag and flips
     * it.
     */
    private var isDobZipVisible: Boolean = false
    private var isPasswordVisible: Boolean = false

    private val icEyeShow = R.drawable.ic_visibility
    private val icEyeHide = R.drawable.ic_visibility_off

    /**
     * Read once in onCreate. When it is false, oneTapClient and signInRequest stay uninitialized,
     * and onResume and startLogin check this flag before they use them.
     */
    private var isGooglePlayServicesAvailable = true
    /**
     * Starts true so that the first onResume opens One Tap. It is cleared once the sheet is
     * launched, canceled or fails for any reason except a missing matching credential, so later
     * resumes do not reopen it.
     */
    private var showGoogleSignIn = true
    /**
     * Set when One Tap fails or is canceled. startLogin then skips the offer to save the password.
     */
    private var googleSignInError = false
    /**
     * Set when the login uses a credential stored with Google. startLogin then signs One Tap out
     * instead of offering to save the password again.
     */
    private var hasGoogleCredentials = false

    /**
     * Scanner results keep their real RESULT_OK or RESULT_CANCELED codes, so they reach the last
     * branch of checkScannerLogin.
     */
    private val requestScannerResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkScannerLogin(it)
    }

    /**
     * Google SSO stuff
     */
    private lateinit var oneTapClient: SignInClient
    private lateinit var signInRequest: BeginSignInRequest
    /**
     * Assigned only in savePassword. The save-password branch of checkScannerLogin reads it, and
     * that branch is reached only through the dialog that savePassword launches.
     */
    private lateinit var signInPassword: SignInPassword

    /**
     * Replaces the dialog's own result code with REQUEST_CODE_GIS_SAVE_PASSWORD. As a result,
     * checkScannerLogin treats accepting and dismissing the save dialog the same way and starts
     * the login in both cases.
     */
    private val requestSavePasswordResult: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        checkScannerLogin(ActivityResult(REQUEST_CODE_GIS_SAVE_PASSWORD, it.data))
    }

    /**
     * Keeps the data intent but changes the code to REQUEST_GOOGLE_SIGN_IN_CODE. A dismissed sheet
     * is therefore told apart only when getSignInCredentialFromIntent rejects its data.
     */
    private val requestSignInResult: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        checkScannerLogin(ActivityResult(REQUEST_GOOGLE_SIGN_IN_CODE, it.data))
    }
    // ########################################################
    // functions - overrides / inits
    // ########################################################
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isGooglePlayServicesAvailable = Utils.isGooglePlayServicesAvailable

        SessionManager.appCheckToken = ""
        SessionManager.appCheckTokenForceRefresh = true

        pageTrackingParameter = if (activity is OnboardingActivity)
            DCTrackingManager.ptpLogin
        else
            DCTrackingManager.ptpMyAccountLogin
        viewModel = LoginFragmentViewModel(requireContext(), this, pageTrackingParameter!!)


        if (isGooglePlayServicesAvailable) {
            // Initialize One tap
            oneTapClient = Identity.getSignInClient(requireActivity())
            // Asks One Tap for both saved passwords and Google ID tokens, limited to accounts
            // already authorized for this app. Auto-select can sign in without showing the sheet,
            // and it is turned on only in the release flavor.
            signInRequest = BeginSignInRequest.builder()
                .setPasswordRequestOptions(
                    BeginSignInRequest.PasswordRequestOptions.builder()
                        .setSupported(true)
                        .build()
                )
                .setGoogleIdTokenRequestOptions(
                    BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId(resources.getString(R.string.default_web_client_id))
                        .setFilterByAuthorizedAccounts(true)
                        .build()
                )
                .setAutoSelectEnabled(Utils.isReleaseFlavor)
                .build()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        requestSavePasswordResult.unregister()
        requestScannerResult.unregister()
        requestSignInResult.unregister()
    }

    override fun onResume() {
        super.onResume()

        // A logged-in user who returns here gets the form mode from the stored user. A
        // loginStandard above zero picks password mode; zero, a negative value or no local user
        // picks birth date and ZIP.
        if (SessionManager.isLoggedIn) {
            when {
                (AppRepositories.userRepository.getLocalUser()?.loginStandard ?: 0) > 0 -> {
                    viewModel.switchLoginType(viewBinding!!.btnPassword)
                }

                else -> {
                    viewModel.switchLoginType(viewBinding!!.btnBirthdate)
                }
            }
        }

        // Retried on every resume until showGoogleSignIn is cleared. The call waits 750 ms outside
        // the development flavor, and the isAdded check skips it if the fragment was removed in
        // the meantime.
        if (isGooglePlayServicesAvailable && showGoogleSignIn) {
            val delay = when {
                Utils.isDevelopmentFlavor -> 0L
                else -> 750L
            }
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) beginSignIn()
            }, delay)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewBinding?.viewModel = viewModel

        // Guest users leave the whole activity with a slide to the right. Other users close the
        // keyboard and go back one fragment.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            if (SessionManager.isGuestMode) {
                activity?.finish()
                activity?.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
            } else {
                context?.ensureKeyboardClosed(activity?.currentFocus)
                onBackPressedFragment()
            }
        }

        // The login button starts disabled. The credential branches of checkScannerLogin are among
        // the places that enable it.
        viewBinding?.btLogin?.isEnabled = false
        viewModel.init(view)
    }

    private fun beginSignIn() {
        // Prefers baseActivity and falls back to requireActivity. The task listeners below are
        // bound to this activity, so Play services removes them when the activity stops.
        val activity: FragmentActivity = safeLet(baseActivity) { it } ?: requireActivity()

        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(activity) { result ->
                try {
                    // Cleared before the launch, so a later onResume does not open the sheet
                    // again, even if the launch below throws.
                    showGoogleSignIn = false
                    googleSignInError = false

                    val intentSenderRequest = IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                    try {
                        requestSignInResult.launch(intentSenderRequest)
                    } catch (e: Exception) {

                    }
                } catch (e: IntentSender.SendIntentException) {
                    showGoogleSignIn = false
                    googleSignInError = true
                }
            }
            .addOnFailureListener(activity) { e ->
                showGoogleSignIn = e.message?.contains("Cannot find a matching credential") ?: false
                googleSignInError = !showGoogleSignIn
            }
            .addOnCanceledListener(activity) {
                showGoogleSignIn = false
                googleSignInError = true
            }
    }

    /**
     * Logged-in users get an identified Intercom chat, and guests with Play services get an
     * anonymous one. Without Play services the customer service mail error is shown.
     */
    private fun checkChatBot() {
        if (SessionManager.isLoggedIn) {
            openChatBot()
        } else if (Utils.isGooglePlayServicesAvailable) {
            Intercom.client().loginUnidentifiedUser()
            Intercom.client().present(IntercomSpace.Home)
        } else {
            showErrorDialog(R.string.error_txt_customer_service_mail)
        }
    }

    /**
     * Chooses a branch by result code. The codes 1 and 2 are the ones the two IntentSender
     * launchers put in place, and -1 (RESULT_OK) and 0 (RESULT_CANCELED) come from the scanner.
     * Only the first two branches can set doLogin.
     */
    private fun checkScannerLogin(result: ActivityResult) {
        val intent = result.data
        var doLogin = false
        var cardNumber = ""
        var password = ""

        when (result.resultCode) {
            REQUEST_CODE_GIS_SAVE_PASSWORD -> {
                hasGoogleCredentials = true
                showGoogleSignIn = false

                // Activity results arrive on the main thread, where runOnUiThread runs the block
                // at once, so these assignments finish before doLogin is checked below. A null
                // baseActivity leaves doLogin false.
                baseActivity?.runOnUiThread {
                    viewBinding?.btLogin?.isEnabled = true
                    doLogin = true
                    cardNumber = signInPassword.id
                    password = signInPassword.password
                }
            }

            REQUEST_GOOGLE_SIGN_IN_CODE -> {
                try {
                    val credential = oneTapClient.getSignInCredentialFromIntent(intent)
                    val googleCardNumber = credential.id
                    // A credential without a password becomes an empty string, which keeps doLogin
                    // false below.
                    val googlePassword = credential.password ?: ""
                    cardNumber = googleCardNumber
                    password = googlePassword

                    // The login goes ahead only when both the id and the password are non-empty.
                    // For example, a credential that has an id but no password yields false and
                    // changes no field.
                    doLogin = when {
                        googleCardNumber.isNotEmpty() && googlePassword.isNotEmpty() -> {
                            hasGoogleCredentials = true
                            showGoogleSignIn = false
                            viewBinding?.btLogin?.isEnabled = true
                            viewBinding?.etCardnumber?.setText(cardNumber)

                            when (viewModel.loginType) {
                                LoginFragmentViewModel.LoginType.LOGIN_BIRTHDATE_ZIP -> {
                                    // In birth date mode the stored password is split at "|". With
                                    // exactly two parts, such as "x|12345", the ZIP field gets
                                    // 12345 and the birth date field shows only bullets. Any other
                                    // count of parts leaves both fields alone, but the login still
                                    // starts with the full string.
                                    val googleResultSplitArray = googlePassword.split("|")
                                    if (googleResultSplitArray.size == 2) {
                                        viewBinding?.etBirthdate?.setText("\u2022\u2022.\u2022\u2022.\u2022\u2022\u2022\u2022")
                                        viewBinding?.etZip?.setText(googleResultSplitArray[1])
                                    }
                                }

                                LoginFragmentViewModel.LoginType.LOGIN_PASSWORD -> {
                                    viewBinding?.etPassword?.setText(googlePassword)
                                }
                            }

                            true
                        }

                        else -> false
                    }
                } catch (e: ApiException) {
                }
            }

            // For both scanner outcomes, KEY_SCAN_RESULT is read and passed to the view model, and
            // no login starts from this branch. A missing intent or missing extras throws inside
            // the try, which ends the branch.
            Activity.RESULT_OK, Activity.RESULT_CANCELED -> {
                try {
                    intent!!.extras!!.run {
                        cardNumber = getString("KEY_SCAN_RESULT", "")
                        viewModel.scannedCardNumber(cardNumber)
                    }
                } catch (e: Exception) {
                }

            }
        }

        if (doLogin)
            doLogin(cardNumber, password)
    }

    /**
     * After 250 ms on dcMainLooper, posts a "doLogin" fragment result that carries cardNumber and
     * password. The activity's fragment manager is tried first; if that throws, this fragment's
     * own setFragmentResult is used, which posts to its parent manager.
     */
    private fun doLogin(cardNumber: String, password: String) {
        Handler(dcMainLooper).postDelayed({
            try {
                requireActivity().runOnUiThread {
                    requireActivity().supportFragmentManager.setFragmentResult("doLogin", bundleOf("cardNumber" to cardNumber, "password" to password))
                }
            } catch (ex1: Exception) {
                try {
                    requireActivity().runOnUiThread {
                        setFragmentResult("doLogin", bundleOf("cardNumber" to cardNumber, "password" to password))
                    }
                } catch (ex2: Exception) {

                }
            }
        }, 250L)
    }

    private fun openChatBot() {
        // The token must contain a dot. For example, "u1.h9" gives userId "u1" and userHash "h9",
        // and with more than one dot the middle parts are ignored.
        val token = (SessionManager.trackingIdFuerChatBot ?: "")
        if (Utils.isGooglePlayServicesAvailable && token.isNotEmpty() && token.contains(".")) {
            val userId = token.split(".").first()
            val userHash = token.split(".").last()

            // The hash is set before updateUser and loginIdentifiedUser, so both calls are made
            // with it in place.
            Intercom.client().setUserHash(userHash)

            val userAttributes = UserAttributes.Builder()
                .withName(AppRepositories.userRepository.getLocalUser()?.firstName ?: "")
                .withUserId(userId)
                .withCustomAttribute("cardnumber", SessionManager.userCardNumber)
                .build()
            // The outcome of the attribute update is not used; the identified login below runs
            // whether it succeeds or not.
            Intercom.client().updateUser(userAttributes, object : IntercomStatusCallback {
                override fun onSuccess() {
                }

                override fun onFailure(intercomError: IntercomError) {
                }
            })

            // Registers with the same attributes and user id that were just sent in updateUser.
            val registration = Registration.create().withUserAttributes(userAttributes)
            registration.withUserId(userId)

            Intercom.client().loginIdentifiedUser(registration)
            Intercom.client().present(IntercomSpace.Home)
        } else {
            showErrorDialog(R.string.error_txt_customer_service_mail)
        }
    }

    private fun openForgotPasswordWebView() {
        val textField = viewBinding?.etCardnumber
        val textFieldValue = textField?.text ?: ""
        // The card number field may hold an email address instead. Its text is stored as the card
        // number, as the email or as both, depending on which checks it passes.
        if (textFieldValue.isNotEmpty() && MemberHelper.isValidCardNumber(textFieldValue)) {
            SessionManager.cardNumber = textFieldValue
        }
        if (textFieldValue.isNotEmpty() && MemberHelper.isEmailValid(requireContext(), textFieldValue)) {
            SessionManager.userEmail = textFieldValue
        }

        val url = getString(R.string.webview_url_password_forgotten)
        val toolbarTitle = getString(R.string.login_txt_forgot_password)

        val nextFragment = DCWebViewFragment.newInstance(
            url = url,
            trackingViewName = "passwort-vergessen.webview",
            title = toolbarTitle
        )

        try {
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )

            // Replaces the contents of fl_webview_container and adds the change to the back stack,
            // so going back returns to the login with the slide animations reversed.
            ft.replace(R.id.fl_webview_container, nextFragment, DCWebViewFragment.TAG)
            ft.addToBackStack(DCWebViewFragment.TAG)
            ft.commit()
        } catch (e: Exception) {
        }

        // Re-enables the button that forgotPassword disabled before calling this method.
        viewBinding?.tvForgotCreateBtn?.isEnabled = true
    }

    private fun savePassword(cardNumber: String, password: String) {

        // Stored in the field so the save-password branch of checkScannerLogin can log in with the
        // same values after the dialog returns.
        signInPassword = SignInPassword(cardNumber, password)

        val savePasswordRequest = SavePasswordRequest.builder().setSignInPassword(signInPassword).build()

        // On success the save dialog is launched, and its result reaches checkScannerLogin as
        // REQUEST_CODE_GIS_SAVE_PASSWORD.
        Identity.getCredentialSavingClient(requireActivity()).savePassword(savePasswordRequest)
            .addOnSuccessListener {
                val intentSenderRequest = IntentSenderRequest.Builder(it.pendingIntent.intentSender).build()
                requestSavePasswordResult.launch(intentSenderRequest)
            }
            .addOnFailureListener {
            }
            .addOnCanceledListener {
                showGoogleSignIn = false
            }
            .addOnCompleteListener {
                // On success the save dialog result starts the login. On failure and cancel the
                // login proceeds here.
                if (!it.isSuccessful) doLogin(cardNumber, password)
            }
    }

    /**
     * A reset always masks. Without a reset, the current state is flipped.
     */
    private fun setDobZipVisibility(reset: Boolean) {

        if (isDobZipVisible || reset) {
            // Bullets replace the birth date only when one is set, so an empty field stays empty.
            if (!viewModel.birthDate.isNullOrEmpty()) {
                viewBinding?.etBirthdate?.setText("\u2022\u2022.\u2022\u2022.\u2022\u2022\u2022\u2022")
            }
            // A numeric password input type hides the ZIP digits. Moving the selection keeps the
            // cursor at the end of the text.
            viewBinding?.etZip?.editTextView?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            viewBinding?.etZip?.editText?.setSelection(viewBinding?.etZip?.text?.length ?: 0)
            viewBinding?.btToggleEyeDobZip?.setImageResource(icEyeHide)

            isDobZipVisible = false
        } else {
            viewBinding?.etBirthdate?.setText(viewModel.birthDate)
            // Removes any masking transformation so that the ZIP digits become readable.
            viewBinding?.etZip?.editTextView?.transformationMethod = null
            viewBinding?.etZip?.editTextView?.inputType = InputType.TYPE_CLASS_NUMBER
            viewBinding?.etZip?.editText?.setSelection(viewBinding?.etZip?.text?.length ?: 0)
            viewBinding?.btToggleEyeDobZip?.setImageResource(icEyeShow)

            isDobZipVisible = true
        }
    }

    /**
     * Same toggle logic for the password field: a reset always masks, otherwise the state is
     * flipped.
     */
    private fun setPasswordVisibility(reset: Boolean) {

        if (isPasswordVisible || reset) {
            viewBinding?.etPassword?.editTextView?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            viewBinding?.btToggleEyePwd?.setImageResource(icEyeHide)
            viewBinding?.etPassword?.editText?.setSelection(viewBinding?.etPassword?.text?.length ?: 0)
            isPasswordVisible = false
        } else {
            viewBinding?.etPassword?.editTextView?.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding?.btToggleEyePwd?.setImageResource(icEyeShow)
            viewBinding?.etPassword?.editText?.setSelection(viewBinding?.etPassword?.text?.length ?: 0)
            isPasswordVisible = true
        }
    }

    // ########################################################
    // functions - callbacks
    // ########################################################
    override fun callService() {
        // Disabled against repeated taps and enabled again 500 ms later by the post at the end of
        // this method.
        viewBinding?.tvForgotPasswordBtn?.isEnabled = false

        if (Utils.isGooglePlayServicesAvailable) {
            checkChatBot()
        } else {
            // Without Play services, a dialog offers to call the service number. The dial intent
            // starts only if some app can handle it.
            baseActivity?.let { activity ->
                activity.showAlertDialog(
                    titleResId = R.string.callservicedialog_hdl_title,
                    messageResId = R.string.callservicedialog_txt_message,
                    positiveButtonResId = R.string.callservicedialog_btn_positive,
                    negativeButtonResId = R.string.general_lbl_cancel,
                    positiveButtonListener = {
                        val uri = Uri.parse(String.format("tel:%s", resources.getString(R.string.tel_service_android)))
                        val intent = Intent(Intent.ACTION_DIAL, uri)

                        if (intent.resolveActivity(requireContext().packageManager) != null) {
                            startActivity(intent)
                        }
                    })
            }
        }

        Handler(dcMainLooper).postDelayed({
            viewBinding?.tvForgotPasswordBtn?.isEnabled = true
        }, 500)
    }

    override fun forgotPassword() {
        // Disabled until openForgotPasswordWebView has run, which enables it again.
        viewBinding?.tvForgotCreateBtn?.isEnabled = false
        openForgotPasswordWebView()
    }

    override fun showDatePicker(currentDate: String?) {
        // A blank date, or one that cannot be parsed, defaults to 40 years before now.
        val defaultBirthdate = if (currentDate.isNullOrBlank()) {
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.add(Calendar.YEAR, -40)
            calendar.time
        } else {
            try {
                // Parses a date in dd.MM.yyyy format with noon appended; for example, "24.12.1980"
                // becomes 24 Dec 1980 at 12:00. Noon keeps the picker, which reads the selection
                // as a UTC date, on the same day for offsets within 12 hours of UTC.
                val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMANY)
                sdf.parse("$currentDate 12:00:00")
            } catch (e: ParseException) {
                val calendar = Calendar.getInstance(Locale.getDefault())
                calendar.add(Calendar.YEAR, -40)
                calendar.time
            }
        }
        // Weeks start on Monday, and only today or earlier dates can be chosen.
        val calendarConstraintsBuilder = CalendarConstraints.Builder()
            .setFirstDayOfWeek(Calendar.MONDAY)
            .setValidator(DateValidatorPointBackward.now())

        val builder =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.date_picker_birthday_title)
                .setPositiveButtonText(R.string.date_picker_submit)
                .setNegativeButtonText(R.string.date_picker_cancel)
                .setSelection(defaultBirthdate.time)
                .setCalendarConstraints(calendarConstraintsBuilder.build())
                .setTheme(R.style.DatePicker)

        val picker = builder.build()
        picker.show(requireActivity().supportFragmentManager, TAG)
        picker.addOnPositiveButtonClickListener {
            // Formats the chosen milliseconds as a German date. It is passed along with the
            // current mask state, so the view model knows whether the field is shown in clear
            // text.
            val selection = Utils.defaultDateFormatGermanDate.format(it)

            viewModel.selectedBirthdate(selection, isDobZipVisible)
        }
    }

    override fun showErrorDialog(title: Int, message: Int) {
        baseActivity?.showErrorDialogWithTitle(title, message)
    }

    override fun startLogin(cardNumber: String, password: String) {
        context?.ensureKeyboardClosed(activity?.currentFocus)

        // Only a confirmed false means offline. A null context skips the check and goes on to the
        // login.
        if (context?.isNetworkConnected() == false) {
            showOfflineDialog()
        } else {
            if (isGooglePlayServicesAvailable) {
                // The save-password offer appears only when no Google credential was used and One
                // Tap did not fail. savePassword starts the login itself, either when the save
                // task does not succeed or when the save dialog returns.
                if (!hasGoogleCredentials && !googleSignInError) {
                    savePassword(cardNumber, password)
                } else {
                    // Signs out of One Tap before logging in with the entered or Google-stored
                    // credentials.
                    oneTapClient.signOut()
                    doLogin(cardNumber, password)
                }
            } else
                doLogin(cardNumber, password)
        }
    }

    override fun startScanner() {
        // The scan result comes back through requestScannerResult to the RESULT_OK/RESULT_CANCELED
        // branch of checkScannerLogin.
        val intent = Intent(activity, ScannerActivity::class.java)
        intent.putExtra("KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpLoginScanner)
        intent.putExtra("KEY_SCAN_TYPE", ScannerActivity.ScanType.CARDNUMBER)

        requestScannerResult.launch(intent)
    }

    override fun toggleDobZipVisibility(reset: Boolean) {
        // Opening one group always masks the other through reset, so at most one of them is
        // readable.
        setDobZipVisibility(reset)
        setPasswordVisibility(true)
    }

    override fun togglePasswordVisibility(reset: Boolean) {
        setPasswordVisibility(reset)
        setDobZipVisibility(true)
    }

    // ########################################################
    // constants
    // ########################################################
    companion object {
        /**
         * The values 1 and 2 differ from RESULT_OK (-1) and RESULT_CANCELED (0), which lets
         * checkScannerLogin tell the rewritten One Tap results apart from scanner results.
         */
        private const val REQUEST_CODE_GIS_SAVE_PASSWORD = 1
        private const val REQUEST_GOOGLE_SIGN_IN_CODE = 2

        /**
         * Also used as the tag when the date picker is shown on the activity's fragment manager.
         */
        val TAG: String? = LoginFragment::class.java.canonicalName
    }
}
