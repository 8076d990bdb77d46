/*
 * Runs a login screen where the user enters a card number plus a password, a PIN, or a birthdate
 * and zip, and passes the final pair to the host as a "doLogin" fragment result. When Play
 * services are present, it tries one-tap retrieval of a stored credential shortly after each
 * resume and fills the matching fields from it. Before a typed login it may first offer to save
 * the credentials. The view model drives it through the listener overrides. The flags
 * showGoogleSignIn, googleSignInError and hasGoogleCredentials are set by the credential callbacks
 * and decide whether a later resume retries sign-in and whether startLogin saves first.
 */
package de.zennofen.app.ui.onboarding

import android.app.DatePickerDialog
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
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.gms.common.api.ApiException
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLoginBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.dialogs.DatePickerDialogFragment
import de.zennofen.app.ui.scanner.ScannerActivity
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.safeLet
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LoginFragment : BaseFragment(), LoginFragmentViewModel.LoginFragmentListener {

	companion object {
		val TAG = LoginFragment::class.java.canonicalName
		/**
		 * Request codes route activity results in onActivityResult; the scanner uses 0 there, so
		 * these must stay distinct from 0 and -1.
		 */
		private const val REQUEST_CODE_GIS_SAVE_PASSWORD = 1
		private const val REQUEST_GOOGLE_SIGN_IN_CODE = 2
	}

	private lateinit var viewModel: LoginFragmentViewModel
	private lateinit var oneTapClient: SignInClient
	private lateinit var signInRequest: BeginSignInRequest
	private lateinit var signInPassword: SignInPassword

	/**
	 * True once a credential came from, or was offered to, the credential store; startLogin then
	 * logs in without a save prompt.
	 */
	private var hasGoogleCredentials = false
	/**
	 * Set when one-tap sign-in failed for a reason other than no matching credential; like
	 * hasGoogleCredentials, it makes startLogin skip the save prompt.
	 */
	private var googleSignInError = false

	/**
	 * Each visibility flag is true while its fields show plain text; only the set*Visibility
	 * methods change them.
	 */
	private var isDobZipVisible = false
	private var isPinVisible = false
	private var isPasswordVisible = false

	private val icEyeShow = R.drawable.ic_toggle_eye
	private val icEyeHide = R.drawable.ic_toggle_eye_hide

	private var viewBinding: FragmentLoginBinding? = null

	private var isGooglePlayServicesAvailable = true

	/**
	 * Gates onResume's scheduling of beginSignIn; it stays true only until an attempt is launched,
	 * cancelled, or fails with anything but a missing credential.
	 */
	private var showGoogleSignIn = true

	/**
	 * The handler is on the main looper so beginSignIn runs on the UI thread, and one shared
	 * Runnable lets onPause remove exactly the pending post.
	 */
	private val signInHandler = Handler(Looper.getMainLooper())
	private val beginSignInRunnable = Runnable { beginSignIn() }

	/**
	 * Needs oneTapClient and signInRequest, which onCreate sets only when Play services are
	 * available; onResume checks the same flag before posting.
	 */
	private fun beginSignIn() {
		// Fall back to the hosting activity when no BaseActivity is available
		val baseActivity = safeLet(getBaseActivity()) { it } ?: requireActivity()

		// Listeners are bound to the activity, so they are dropped if it stops before the task
		// ends.
		oneTapClient.beginSignIn(signInRequest)
			.addOnSuccessListener(baseActivity) { result ->
				try {
					// Flags are cleared before launching the picker, so the resume that follows
					// its close does not start sign-in again.
					showGoogleSignIn = false
					googleSignInError = false
					startIntentSenderForResult(
						result.pendingIntent.intentSender, REQUEST_GOOGLE_SIGN_IN_CODE,
						null, 0, 0, 0, null
					)
				} catch (e: IntentSender.SendIntentException) {
					showGoogleSignIn = false
					googleSignInError = true
				}
			}
			.addOnFailureListener(baseActivity) { e ->
				showGoogleSignIn = (e.message ?: "").contains("Cannot find a matching credential")
				googleSignInError = !showGoogleSignIn
			}
			.addOnCanceledListener(baseActivity) {
				showGoogleSignIn = false
				googleSignInError = true
			}
	}


	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

	override var trackingViewName = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		isGooglePlayServicesAvailable = Utils.isGooglePlayServicesAvailable()

		// Reset the saved App Check token and force a refresh
		SessionManager.appCheckToken = ""
		SessionManager.appCheckTokenForceRefresh = true

		// Chosen by host activity; it is assigned just before, which is what the non-null
		// assertion on the next line relies on.
		pageTrackingParameter = if (activity is OnboardingActivity) DCTrackingManager.ptpLogin else DCTrackingManager.ptpMyAccountLogin
		viewModel = LoginFragmentViewModel(requireContext(), this, pageTrackingParameter!!)

		// Google Credentials
		if(isGooglePlayServicesAvailable) {
			oneTapClient = Identity.getSignInClient(requireActivity())
			// Requests both saved passwords and ID tokens, limited to accounts already authorised
			// for this app.
			signInRequest = BeginSignInRequest.builder()
				.setPasswordRequestOptions(
					BeginSignInRequest.PasswordRequestOptions.builder()
						.setSupported(true)
						.build()
				)
				.setGoogleIdTokenRequestOptions(
					BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
						.setSupported(true)
						.setServerClientId(getString(R.string.default_web_client_id))
						.setFilterByAuthorizedAccounts(true)
						.build()
				)
				// Automatically sign in when exactly one credential is retrieved.
				.setAutoSelectEnabled(Utils.isReleaseFlavor())
				.build()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// The binding stays null until here, and every access uses safe calls, so UI updates made
		// earlier are skipped.
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
		return viewBinding?.root
	}

	override fun onResume() {
		super.onResume()
		if(isGooglePlayServicesAvailable && showGoogleSignIn) {
			// Sign-in starts 750 ms after resume; if the fragment pauses within that window,
			// onPause removes the post and nothing starts.
			signInHandler.postDelayed(beginSignInRunnable, 750L)
		}
	}

	override fun onPause() {
		signInHandler.removeCallbacks(beginSignInRunnable)
		super.onPause()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		viewBinding?.viewModel = viewModel

		viewBinding?.toolbar?.setNavigationOnClickListener {
			// Close the keyboard before navigating back
			context?.ensureKeyboardClosed(activity?.currentFocus)
			onBackPressedFragment()
		}

		// The button starts disabled; in this file only a credential-store result enables it.
		viewBinding?.btLogin?.isEnabled = false

		// The view model is attached to the binding before init so bound expressions see it.
		viewModel.init(view)
	}

	/**
	 * After 500 ms, posts the pair under the key "doLogin" to the listener registered for that
	 * key; this file performs no login itself.
	 */
	private fun doLogin(cardNumber: String, password: String) {
		Handler(dcMainLooper).postDelayed({
			setFragmentResult("doLogin", bundleOf(
				"cardNumber" to cardNumber,
				"password" to password))
		}, 500)
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Defaults: a login is posted only if a branch below sets doLogin.
		var cardNumber = ""
		var password = ""
		var doLogin = false

		when (requestCode) {
			-1, 0 -> {
				// Scanner result from startScanner: missing data or extras throw and are
				// swallowed, leaving the card field unchanged and posting no login.
				try {
					cardNumber = data!!.extras!!.getString("KEY_SCAN_RESULT", "")
					viewModel.scannedCardNumber(cardNumber)
				} catch (ex: Exception) {
				}
			}
			// After the save flow, later startLogin calls go straight to doLogin and resumes no
			// longer start sign-in.
			REQUEST_CODE_GIS_SAVE_PASSWORD -> {
				hasGoogleCredentials = true
				showGoogleSignIn = false
				getBaseActivity()?.runOnUiThread {
					viewBinding?.btLogin?.isEnabled = true
					doLogin = true
					cardNumber = signInPassword.id
					password = signInPassword.password
				}
			}

			// One-tap result; a null password becomes empty, and the fields are filled only when
			// both values are present.
			REQUEST_GOOGLE_SIGN_IN_CODE -> {
				try {
					val credential = oneTapClient.getSignInCredentialFromIntent(data)

					cardNumber = credential.id
					password = credential.password ?: ""

					if (cardNumber.isNotEmpty() && password.isNotEmpty()) {
						hasGoogleCredentials = true
						showGoogleSignIn = false

						viewBinding?.btLogin?.isEnabled = true
						viewBinding?.etCardnumber?.setText(cardNumber)
						when(viewModel.loginType) {
							LoginFragmentViewModel.LoginType.LOGIN_BIRTHDATE_ZIP -> {
								// For birthdate/zip login the secret is read as "birthdate|zip",
								// e.g. "01.02.1980|12345" fills both fields; any other number of
								// parts leaves them as they were.
								val birthdateAndZip = password.split("|")
								if(birthdateAndZip.size == 2) {
									viewBinding?.etBirthdate?.setText(birthdateAndZip[0])
									viewBinding?.etZip?.setText(birthdateAndZip[1])
								}
							}
							LoginFragmentViewModel.LoginType.LOGIN_PASSWORD -> {
								viewBinding?.etPassword?.setText(password)
							}
							LoginFragmentViewModel.LoginType.LOGIN_PIN -> {
								viewBinding?.etPin?.setText(password)
							}
							else -> {

							}
						}

					}
					// Set only when both card number and password could be read; an ApiException
					// leaves doLogin false.
					doLogin = cardNumber.isNotEmpty() && password.isNotEmpty()
				} catch (e: ApiException) {
					// Couldn't get credential from result.(see StatusCode for more details).
				}
			}
		}
		// All credential paths end here, so each result posts at most one login.
		if(doLogin) {
			doLogin(cardNumber, password)
		}
	}

	/**
	 * Parses the current value in the German medium format (e.g. "01.02.1980"); blank or
	 * unparsable input defaults the picker to today minus 40 years.
	 */
	override fun showDatePicker(currentDate: String?) {
		// Create the calendar default date
		var date: Date
		date = if (!currentDate.isNullOrBlank()) {
			try {
				DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.GERMANY).parse(currentDate)
			} catch (e: ParseException) {
				val calendar = Calendar.getInstance(Locale.getDefault())
				calendar.add(Calendar.YEAR, -40)
				calendar.time
			}
		} else {
			val calendar = Calendar.getInstance(Locale.getDefault())
			calendar.add(Calendar.YEAR, -40)
			calendar.time
		}

		// The calendar starts at now and gets day, zero-based month and year from the picker, so
		// the time of day is kept; the date is formatted back to the same German format for the
		// view model.
		val datePickerListener = DatePickerDialog.OnDateSetListener { _, y, m, d ->
			val calendar = Calendar.getInstance()
			calendar.set(Calendar.DAY_OF_MONTH, d)
			calendar.set(Calendar.MONTH, m)
			calendar.set(Calendar.YEAR, y)
			val dateString =
				DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.GERMANY)
					.format(calendar.time)

			viewModel.selectedBirthdate(dateString, isDobZipVisible)
		}

		val datePickerDialog =
			DatePickerDialogFragment.newInstance(date, true).apply {
				setOnDateSetListener(datePickerListener)
			}
		// The dialog is shown only while an activity is attached.
		activity?.supportFragmentManager?.let { datePickerDialog.show(it, DatePickerDialogFragment.TAG) }
	}

	/**
	 * Order matters: close the keyboard, stop with the offline dialog when not connected (a null
	 * context skips the check), then choose between saving first and logging in.
	 */
	override fun startLogin(cardNumber: String, password: String) {
		// Close the keyboard before logging in
		context?.ensureKeyboardClosed(activity?.currentFocus)

		// Check if user is connected to the internet
		val currentContext = context
		if (currentContext != null && !currentContext.isNetworkConnected()) {
			showOfflineDialog()
			return
		}

		if(isGooglePlayServicesAvailable) {
			// The save prompt is offered only when no credential came from the store and sign-in
			// did not error; without Play services it is never offered.
			if (hasGoogleCredentials || googleSignInError) {
				doLogin(cardNumber, password)
			} else {
				savePassword(cardNumber, password)
			}
		} else {
			doLogin(cardNumber, password)
		}
	}

	/**
	 * Keeps signInPassword in a field for the save result in onActivityResult. Success opens the
	 * save UI, failure logs in directly, and a cancelled task clears showGoogleSignIn and logs in
	 * through the complete listener.
	 */
	private fun savePassword(cardNumber: String, password: String) {
		signInPassword = SignInPassword(cardNumber, password)

		val request = SavePasswordRequest.builder().setSignInPassword(signInPassword).build()

		Identity.getCredentialSavingClient(requireActivity())
			.savePassword(request)
			.addOnSuccessListener { result ->
				startIntentSenderForResult(
					result.pendingIntent.intentSender,
					REQUEST_CODE_GIS_SAVE_PASSWORD,
					null, 0, 0, 0, null
				)
			}
			.addOnFailureListener { e ->
				doLogin(cardNumber, password)
			}
			.addOnCanceledListener {
				showGoogleSignIn = false
			}
			.addOnCompleteListener {
				// This listener posts a login only for a cancelled request; success and failure
				// post theirs elsewhere.
				if (it.isCanceled) doLogin(cardNumber, password)
			}
	}


	/**
	 * Request code 0 routes the result to the scanner branch of onActivityResult; the extras give
	 * the tracking page and a card-number scan.
	 */
	override fun startScanner() {
		val scannerIntent = Intent(activity, ScannerActivity::class.java).apply {
			putExtra("KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpLoginScanner)
			putExtra("KEY_SCAN_TYPE", ScannerActivity.ScanType.CARDNUMBER)
		}
		startActivityForResult(scannerIntent, 0)

		// The scanner slides in from the bottom while this screen stays in place.
		activity?.overridePendingTransition(
			R.anim.slide_from_bottom,
			R.anim.animate_nothing
		)
	}

	/**
	 * The button is disabled for 500 ms to absorb repeated taps while the dialog opens.
	 */
	override fun callService() {
		viewBinding?.tvForgotLoginBtn?.isEnabled = false
		getBaseActivity()?.showAlertDialog(
			R.string.callservicedialog_hdl_title,
			R.string.callservicedialog_txt_message,
			R.string.callservicedialog_btn_positive, {
				val intent = Intent(Intent.ACTION_DIAL)

				// Builds a tel: URI from the service number resource; the dialer starts only if
				// some app handles ACTION_DIAL.
				intent.data = Uri.parse(String.format("tel:%s", resources.getString(R.string.tel_service_android)))

				if (intent.resolveActivity(requireContext().packageManager) != null) {
					startActivity(intent)
				}
			},
			general_lbl_cancel = R.string.general_lbl_cancel
		)
		Handler(dcMainLooper).postDelayed({
			viewBinding?.tvForgotLoginBtn?.isEnabled = true
		}, 500)
	}

	/**
	 * Disabled while the web view opens; openForgotPasswordWebView enables it again before
	 * returning.
	 */
	override fun forgotPassword() {
		viewBinding?.tvForgotPasswordBtn?.isEnabled = false
		openForgotPasswordWebView()
	}

	private fun openForgotPasswordWebView() {
		// Store the current card number in the session
		val cardNumber = viewBinding?.etCardnumber?.text ?: ""
		if (cardNumber.isNotEmpty() && MemberHelper.isValidCardNumber(cardNumber)) {
			SessionManager.cardNumber = cardNumber
		}

		// Show urls for development flavor
		val url = if (Utils.isDevelopmentFlavor()) {
			"https://www-int.loyalty-portal.example/passwort-vergessen?asInline=1"
		} else {
			"https://www.loyalty-portal.example/passwort-vergessen?asInline=1"
		}

		val toolbarTitle = getString(R.string.login_txt_forgot_password)
		val dcWebViewFragment = DCWebViewFragment.newInstance(url, "passwort-vergessen.webview", toolbarTitle, false, false)
		// Replaces the web view container and adds it to the back stack, so back returns to the
		// login screen; a failed transaction is silently skipped.
		try {
			activity?.supportFragmentManager
				?.beginTransaction()
				?.setCustomAnimations(
					R.anim.slide_from_right,
					R.anim.slide_to_left,
					R.anim.slide_from_left,
					R.anim.slide_to_right
				)
				?.replace(R.id.fl_webview_container, dcWebViewFragment, DCWebViewFragment.TAG)
				?.addToBackStack(DCWebViewFragment.TAG)
				?.commit()
		} catch (e: Exception) {
			// Ignore failed fragment transactions
		}
		viewBinding?.tvForgotPasswordBtn?.isEnabled = true
	}

	/**
	 * Each toggle flips its own group and forces the other two hidden with reset = true; e.g. with
	 * the PIN shown, toggling birthdate/zip shows those and hides the PIN.
	 */
	override fun toggleDobZipVisibility(reset: Boolean) {
		setDobZipVisibility(reset)
		setPinVisibility(true)
		setPasswordVisibility(true)
	}

	override fun togglePinVisibility(reset: Boolean) {
		setPinVisibility(reset)
		setDobZipVisibility(true)
		setPasswordVisibility(true)
	}

	override fun togglePasswordVisibility(reset: Boolean) {
		setPasswordVisibility(reset)
		setDobZipVisibility(true)
		setPinVisibility(true)
	}

	/**
	 * Hides when reset or currently shown, otherwise shows. The birthdate is masked by overwriting
	 * the text with dots only when the view model holds one; showing restores it from
	 * viewModel.birthDate.
	 */
	private fun setDobZipVisibility(reset: Boolean) {
		if(isDobZipVisible || reset) {
			// Hide data
			if (!viewModel.birthDate.isNullOrEmpty()) {
				viewBinding?.etBirthdate?.setText("••.••.••••")
			}

			viewBinding?.etZip?.editTextView?.inputType = (InputType.TYPE_CLASS_NUMBER or
				InputType.TYPE_NUMBER_VARIATION_PASSWORD)
			// Moves the caret to the end after the input type change.
			viewBinding?.etZip?.editText?.setSelection(viewBinding?.etZip?.text?.length ?: 0)
			viewBinding?.btToggleEyeDobZip?.setImageResource(icEyeHide)

			isDobZipVisible = false
		} else {
			// Show data
			viewBinding?.etBirthdate?.setText(viewModel.birthDate)

			// Clearing the transformation method lets the zip digits display unmasked.
			viewBinding?.etZip?.editTextView?.transformationMethod = null
			viewBinding?.etZip?.editTextView?.inputType = InputType.TYPE_CLASS_NUMBER

			viewBinding?.etZip?.editText?.setSelection(viewBinding?.etZip?.text?.length ?: 0)
			viewBinding?.btToggleEyeDobZip?.setImageResource(icEyeShow)

			isDobZipVisible = true
		}
	}

	/**
	 * Same hide/show rule as the birthdate/zip method, for the PIN field with a numeric password
	 * input type.
	 */
	private fun setPinVisibility(reset: Boolean) {
		if(isPinVisible || reset) {
			viewBinding?.etPin?.editTextView?.inputType = (InputType.TYPE_CLASS_NUMBER or
				InputType.TYPE_NUMBER_VARIATION_PASSWORD)
			viewBinding?.btToggleEyePin?.setImageResource(icEyeHide)
			viewBinding?.etPin?.editText?.setSelection(viewBinding?.etPin?.text?.length ?: 0)
			isPinVisible = false
		} else {
			viewBinding?.etPin?.editTextView?.transformationMethod = null
			viewBinding?.etPin?.editTextView?.inputType = InputType.TYPE_CLASS_NUMBER
			viewBinding?.btToggleEyePin?.setImageResource(icEyeShow)

			viewBinding?.etPin?.editText?.setSelection(viewBinding?.etPin?.text?.length ?: 0)
			isPinVisible = true
		}
	}

	/**
	 * Same rule for the password field, switching between text-password and plain text input
	 * types.
	 */
	private fun setPasswordVisibility(reset: Boolean) {
		if(isPasswordVisible || reset) {
			viewBinding?.etPassword?.editTextView?.inputType = (InputType.TYPE_CLASS_TEXT or
				InputType.TYPE_TEXT_VARIATION_PASSWORD)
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
}
