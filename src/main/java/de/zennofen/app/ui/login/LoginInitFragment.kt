/*
 * Runs the first login screen. From here the user can open the card scanner, the
 * forgotten-password web page, a chat or phone service and a quick-login dialog, and credentials
 * are handed on to the host activity. onCreate resets the app check state, picks a tracking
 * parameter from the host activity and builds the view model with this fragment as its listener.
 * onViewCreated binds that view model and calls its init. The overridden listener methods do the
 * work, and startLogin ends either in LoginFragment or in a delayed "doLogin" fragment result.
 */
package de.zennofen.app.ui.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.RenderEffect
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLoginInitBinding
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.onboarding.OnboardingActivity
import de.zennofen.app.ui.scanner.ScannerActivity
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

class LoginInitFragment : BaseFragment(), LoginInitFragmentViewModel.LoginInitFragmentListener {
	// Helpers
	private lateinit var viewBinding: FragmentLoginInitBinding
	/**
	 * Created in onCreate, so it must exist before onViewCreated binds it to the layout and calls
	 * init.
	 */
	private lateinit var viewModel: LoginInitFragmentViewModel


	private val icEyeShow = R.drawable.ic_visibility
	private val icEyeHide = R.drawable.ic_visibility_off
	/**
	 * Only setPasswordVisibility changes this, and it is false again after any reset.
	 */
	private var isPasswordVisible = false


	// Listeners
	private val requestScannerResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		// Every result code arrives here. checkScannerLogin decides which ones to use.
		checkScannerLogin(it)
	}


	// Constants
	companion object {
		val TAG: String? = LoginInitFragment::class.java.canonicalName
	}


	// Lifecycle
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The stored app check token is emptied and the force-refresh flag is set before any login
		// is started from this screen.
		SessionManager.setAppCheckToken("")
		SessionManager.setAppCheckTokenForceRefresh(true)

		// Tracking
		pageTrackingParameter =
				if (activity is OnboardingActivity) DCTrackingManager.ptpLogin
				else DCTrackingManager.ptpMyAccountLogin

		// The tracking parameter is login when the host is OnboardingActivity and my-account login
		// otherwise. The view model needs requireContext, which is why it is built here rather
		// than in the constructor.
		viewModel =
				LoginInitFragmentViewModel(requireContext(), this, pageTrackingParameter!!)
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		// Inflate the layout for this fragment
		viewBinding = DataBindingUtil.inflate(
				inflater, R.layout.fragment_login_init, container, false)

		return viewBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		viewBinding.viewModel = viewModel

		// The back arrow finishes the whole host activity, not just this fragment. The slide
		// transition is applied after finish.
		viewBinding.toolbar.setNavigationOnClickListener {
			activity?.finish()
			activity?.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
		}

		// The login button starts disabled before the view model is initialised.
		viewBinding.btLogin.isEnabled = false

		viewModel.init(view)
	}


	// Private Functions
	private fun doLogin(){
		// Shows LoginFragment in fl_container on the back stack, so back returns here. If the
		// fragment is detached, the safe calls make this do nothing.
		activity
				?.supportFragmentManager
				?.beginTransaction()
				?.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
				?.replace(R.id.fl_container, LoginFragment(), LoginFragment.TAG)
				?.addToBackStack(LoginFragment.TAG)
				?.commit()
	}


	/**
	 * A logged-in user gets the identified chat. Anyone else gets the unidentified Intercom home
	 * if Play Services are available, and the customer service error otherwise.
	 */
	private fun checkChatBot() {
		// Open ChatBot, if already logged in
		if (SessionManager.isLoggedIn()) {
			openChatBot()
		} else {
			if (Utils.isGooglePlayServicesAvailable()) {
				Intercom.client().loginUnidentifiedUser();
				Intercom.client().present(IntercomSpace.Home)
			} else {
				// CustomerService
				showErrorDialog(R.string.error_txt_customer_service_mail)
			}
		}
	}


	private fun checkScannerLogin(result: ActivityResult) {
		val data: Intent? = result.data

		// Only OK and CANCELED are read. Any other result code is ignored.
		if (result.resultCode === Activity.RESULT_OK
				|| result.resultCode === Activity.RESULT_CANCELED
		) {
			// A result with no data or no extras throws on the !! and is silently dropped. A
			// missing key passes an empty string to the view model.
			try {
				val scannedCardNumber = data!!.extras!!
				viewModel.scannedCardNumber(scannedCardNumber.getString("KEY_SCAN_RESULT", ""))
			} catch (e: Exception) {}
		}
	}


	/**
	 * The button is disabled while the web view transaction is set up and enabled again at the end
	 * of this call.
	 */
	override fun forgotPassword() {
		viewBinding.tvForgotCreateBtn.isEnabled = false
		val cardNumber = viewBinding.etCardnumber.text ?: ""

		// Persist entered cardnumber or email, if given
		if (cardNumber.isNotEmpty() && MemberHelper.isValidCardNumber(cardNumber)) {
			SessionManager.setCardNumber(cardNumber)
		}
		if (cardNumber.isNotEmpty() && MemberHelper.isEmailValid(requireContext(), cardNumber)) {
			SessionManager.setUserEmail(cardNumber)
		}

		val url = getString(R.string.webview_url_password_forgotten)
		val title = getString(R.string.login_txt_forgot_password)
		val trackingName = "passwort-vergessen.webview"
		val fragment = DCWebViewFragment.newInstance(url, trackingName, title, false, false)

		requireActivity()
				.supportFragmentManager
				.beginTransaction()
				.setCustomAnimations(
						R.anim.slide_from_right,
						R.anim.slide_to_left,
						R.anim.slide_from_left,
						R.anim.slide_to_right)
				.replace(R.id.fl_webview_container, fragment, DCWebViewFragment.TAG)
				.addToBackStack(DCWebViewFragment.TAG)
				.commit()
		viewBinding.tvForgotCreateBtn.isEnabled = true
	}


	/**
	 * Delegates to quickLogin, which builds the development quick-login dialog.
	 */
	override fun showQuickLogin() {
		quickLogin()
	}


	/**
	 * The background is blurred while the dialog is open. Login, Abbrechen and cancelling all call
	 * toggleBlurEffect(true), so every way out removes the blur.
	 */
	private fun quickLogin() {
		toggleBlurEffect(false)

		val builder = MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
		val dialogView = layoutInflater.inflate(R.layout.development_quick_login, null)

		val etCardNumber = dialogView.findViewById<EditText>(R.id.et_cardnumber)!!
		etCardNumber.inputType = InputType.TYPE_CLASS_NUMBER

		val etPassword = dialogView.findViewById<EditText>(R.id.et_password)!!
		etPassword.inputType = InputType.TYPE_CLASS_TEXT

		builder.setView(dialogView)
		// Hides the keyboard and clears all session data before storing the entered pair.
		// startLogin then receives the values as read back from SessionManager.
		builder.setPositiveButton("Login") { dialogInterface: DialogInterface, i: Int ->
			// Hide keyboard
			val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
			imm?.hideSoftInputFromWindow(view?.windowToken, 0)

			toggleBlurEffect(true)

			SessionManager.clearAllData()
			SessionManager.setCardNumber(etCardNumber.text.toString())
			SessionManager.setUserPassword(etPassword.text.toString())

			// Start login
			startLogin(
					SessionManager.getCardNumber(),
					SessionManager.getUserPassword()
			)
		}

		builder.setNegativeButton("Abbrechen") { dialogInterface: DialogInterface, i: Int ->
			toggleBlurEffect(true)
		}

		builder.setOnCancelListener {
			toggleBlurEffect(true)
		}

		builder.create().show()
	}

	
	/**
	 * A reset, or a currently visible password, masks the field; otherwise the field is unmasked.
	 * For example, visible false and reset false shows the password, and the next call hides it.
	 * The cursor is moved to the end because changing the input type can reset the selection.
	 */
	private fun setPasswordVisibility(reset: Boolean) {
		if (isPasswordVisible || reset) {
			// Hide password
			viewBinding.etPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
			viewBinding.btToggleEyePwd.setImageResource(icEyeHide)
			viewBinding.etPassword.editText?.setSelection(viewBinding.etPassword.text?.length ?: 0)

			isPasswordVisible = false
		} else {
			// Show password
			viewBinding.etPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT
			viewBinding.btToggleEyePwd.setImageResource(icEyeShow)
			viewBinding.etPassword.editText?.setSelection(viewBinding.etPassword.text?.length ?: 0)

			isPasswordVisible = true
		}
	}


	/**
	 * The parameter means hide the blur: true removes it, and false applies a 20 by 20 blur with
	 * mirrored edges. Below API level S neither branch has any effect.
	 */
	private fun toggleBlurEffect(hide: Boolean) {
		if (hide) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				viewBinding.clRoot.setRenderEffect(null)
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				val blurEffect = RenderEffect.createBlurEffect(20f, 20f, Shader.TileMode.MIRROR)
				viewBinding.clRoot.setRenderEffect(blurEffect)
			}
		}
	}


	/**
	 * The identifier must contain a dot and is split on it. The first piece is the user id and the
	 * last is the user hash, so "a.b.c" gives id "a" and hash "c". An empty identifier, one
	 * without a dot, or missing Play Services shows the error dialog instead.
	 */
	private fun openChatBot() {
		val encryptedUserIdentifier = SessionManager.getTrackingIdFuerChatBot() ?: ""
		if (!Utils.isGooglePlayServicesAvailable() 
				|| encryptedUserIdentifier.isEmpty()
				|| !encryptedUserIdentifier.contains(".")) {
			showErrorDialog(R.string.error_txt_customer_service_mail)
			return
		}

		val userId = encryptedUserIdentifier.split(".").first()
		val userHash = encryptedUserIdentifier.split(".").last()
		Intercom.client().setUserHash(userHash)

		val user = AppRepositories.userRepository.getLocalUser()
		// With no local user, or no first name, an empty name is sent.
		val localUser = user?.firstName ?: ""

		val attributes = UserAttributes.Builder()
				.withName(localUser)
				.withUserId(userId)
				.withCustomAttribute("cardnumber", SessionManager.getUserCardNumber())
				.build()
		// Both callbacks are empty, so the outcome of the attribute update is ignored.
		Intercom.client().updateUser(attributes, object : IntercomStatusCallback {
			override fun onSuccess() {}
			override fun onFailure(intercomError: IntercomError) {}
		})
		// Registration reuses the same attributes and user id. The chat home is presented right
		// after login.
		val registration = Registration.create().withUserAttributes(attributes).withUserId(userId)
		Intercom.client().loginIdentifiedUser(registration);
		Intercom.client().present(IntercomSpace.Home)
	}


	override fun showErrorDialog(
            @StringRes title: Int,
            @StringRes message: Int
    ) {
		baseActivity?.showErrorDialogWithTitle(
				title,
				message
		)
	}


	/**
	 * An empty password skips tracking and the delayed result; only the card number is stored and
	 * LoginFragment is shown.
	 */
	override fun startLogin(cardNumber: String, password: String) {
		if (password.isEmpty()) {
			SessionManager.setCardNumber(cardNumber)
			doLogin()
			return
		}

		// Check if user or password is filled through credentials
		requireContext().run {
			// Tracking inspects the on-screen fields, not the cardNumber argument. Email wins over
			// card number, and when neither matches, or the password view has no children, no
			// action is tracked.
			if (MemberHelper.isEmailValid(this, viewBinding.etCardnumber.text)
					&& viewBinding.etPassword.childCount != 0) {
				DCTrackingManager.trackAction(
						pageTrackingParameter,
						"buttonClick.login", 
						hashMapOf(Pair("22", "mailPassword"))
				)
			} else if (MemberHelper.isValidCardNumber(viewBinding.etCardnumber.text)
					&& viewBinding.etPassword.childCount != 0){
				DCTrackingManager.trackAction(
						pageTrackingParameter,
						"buttonClick.login",
						hashMapOf(Pair("22", "cardPassword"))
				)
			}
		}

		// Posted 250 ms later rather than at once. The activity's fragment manager is tried first.
		// If the fragment is no longer attached, requireActivity throws and the result goes
		// through the activity's manager taken when the login started instead. Both carry the key
		// "doLogin" with the card number and password.
		val startFragmentManager = activity?.supportFragmentManager
		Handler(dcMainLooper).postDelayed({
			try {
				requireActivity().supportFragmentManager.setFragmentResult(
						"doLogin",
						bundleOf(
								"cardNumber" to cardNumber,
								"password" to password
						)
				)
			} catch (e: Exception) {
				// If the fragment was already detached when the login started, this manager is
				// null too and the result is dropped.
				startFragmentManager?.setFragmentResult(
						"doLogin",
						bundleOf(
								"cardNumber" to cardNumber,
								"password" to password
						)
				)
			}
		}, 250L)
	}


	/**
	 * The service button is disabled here and enabled again 500 ms later on both paths. With Play
	 * Services available the chat is checked; otherwise a dialog offers to call the service
	 * number.
	 */
	override fun callService() {
		viewBinding.tvForgotPasswordBtn.isEnabled = false
		if (Utils.isGooglePlayServicesAvailable()) {
			checkChatBot()
		} else {
			baseActivity?.showAlertDialog(
					R.string.callservicedialog_hdl_title,
					R.string.callservicedialog_txt_message,
					R.string.callservicedialog_btn_positive,
					{
						// Builds a tel: URI from the service number resource. The dialer is only
						// started if some activity can handle ACTION_DIAL.
						val uri = Uri.parse(String.format("tel:%s", resources.getString(R.string.tel_service_android)))
						val dial = Intent(Intent.ACTION_DIAL, uri)
						if (dial.resolveActivity(requireContext().packageManager) != null) {
							startActivity(dial)
						}
					},
					null,
					null,
					R.string.general_lbl_cancel,
					null
			)
		}
		Handler(dcMainLooper).postDelayed({ viewBinding.tvForgotPasswordBtn.isEnabled = true }, 500L)
	}


	/**
	 * Opens the scanner in card number mode with the scanner's own tracking parameter. The scanned
	 * value comes back through requestScannerResult.
	 */
	override fun startScanner() {
		val scanIntent = Intent(activity, ScannerActivity::class.java)
		scanIntent.putExtra("KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpLoginScanner)
		scanIntent.putExtra("KEY_SCAN_TYPE", ScannerActivity.ScanType.CARDNUMBER)
		requestScannerResult.launch(scanIntent)
	}


	override fun togglePasswordVisibility(reset: Boolean) {
		setPasswordVisibility(reset)
	}

	/**
	 * Assigned in onCreate from the host activity type, and read by the view model constructor and
	 * by login tracking.
	 */
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
	override var trackingViewName: String = ""
}
