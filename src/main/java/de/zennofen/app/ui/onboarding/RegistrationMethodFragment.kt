/*
 * Lets a user choose between registering with a card number, registering without one, or scanning
 * the number with the camera. The fragment creates its view model in onCreate and hands it to the
 * inflated binding in onViewCreated. The view model calls back through the listener interface, and
 * the fragment answers by swapping a RegistrationContainerFragment into fl_container or by
 * launching ScannerActivity. A scan result comes back through the activity-result launcher into
 * the view model, which writes it into the card field.
 */
package de.zennofen.app.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRegistrationMethodBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.scanner.ScannerActivity
import de.zennofen.app.utils.SessionManager

class RegistrationMethodFragment: BaseFragment(),
	RegistrationMethodFragmentViewModel.RegistrationMethodFragmentListener
{
	companion object {
		val TAG: String? = RegistrationMethodFragment::class.java.canonicalName
	}

	override var trackingViewName: String = ""
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpRegistration

	enum class RegistrationMethod {
		WITH_CARD,
		WITHOUT_CARD
	}

	private var viewBinding: FragmentRegistrationMethodBinding? = null
	private lateinit var viewModel: RegistrationMethodFragmentViewModel

	// Registered as a property initializer so the launcher exists before the fragment is started,
	// which the activity-result API requires; each result is routed to checkScannerLogin.
	private val requestScannerResult: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			result: ActivityResult -> checkScannerLogin(result)
		}

	private fun checkScannerLogin(result: ActivityResult) {
		if (result.resultCode == Activity.RESULT_OK) {
			// A missing key yields an empty string, which is written into the field as is;
			// validation only runs when the user taps to register with a card.
			val cardNumber = result.data!!.extras!!.getString("KEY_SCAN_RESULT", "")
			viewModel.scannedCardNumber(cardNumber)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before onViewCreated, which binds this lateinit view model and initialises it.
		requireContext().let { viewModel = RegistrationMethodFragmentViewModel(it, this) }
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_method, container, false)
		viewBinding?.let {
			return viewBinding!!.root
		}
		return null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		viewBinding?.viewModel = viewModel

		viewBinding?.toolbar?.setNavigationOnClickListener {
			context?.let { it.ensureKeyboardClosed(activity?.currentFocus) }
			onBackPressedFragment()
		}

		// Called after the binding is attached to the view, since init looks the binding up from
		// the view.
		viewModel.init(view)
	}

	override fun startRegistrationWithCard(cardNumber: String) {
		// Only set when empty, so the kind chosen first in the session is kept; for example, a
		// prior "without-cardnumber" survives choosing a card here.
		if (SessionManager.registrationKind.isEmpty()) {
			SessionManager.registrationKind = "with-cardnumber"
		}
		
		context?.let { it.ensureKeyboardClosed(activity?.currentFocus) }
		activity?.let {
			val manager = it.supportFragmentManager
			val transaction = manager.beginTransaction()
			transaction?.setCustomAnimations(
				R.anim.slide_from_right,
				R.anim.slide_to_left,
				R.anim.slide_from_left,
				R.anim.slide_to_right
			)

			// Added to the back stack under the container's tag so that Back returns to this
			// screen with the pop animations set above.
			transaction?.replace(
				R.id.fl_container,
				RegistrationContainerFragment.newInstance(RegistrationMethod.WITH_CARD, cardNumber),
				RegistrationContainerFragment.TAG)
			transaction?.addToBackStack(RegistrationContainerFragment.TAG)
			transaction?.commit()
		}
	}

	override fun startRegistrationWithoutCard() {
		if (SessionManager.registrationKind.isEmpty()) {
			SessionManager.registrationKind = "without-cardnumber"
		}
		activity?.let {
			val manager = it.supportFragmentManager
			val transaction = manager.beginTransaction()
			transaction?.setCustomAnimations(
				R.anim.slide_from_right,
				R.anim.slide_to_left,
				R.anim.slide_from_left,
				R.anim.slide_to_right
			)

			transaction?.replace(R.id.fl_container,
								 RegistrationContainerFragment.newInstance(RegistrationMethod.WITHOUT_CARD, null),
								 RegistrationContainerFragment.TAG)
			transaction?.addToBackStack(RegistrationContainerFragment.TAG)
			transaction?.commit()
		}
	}

	override fun startScanner() {
		val intent = Intent(activity, ScannerActivity::class.java)
		intent.putExtra("KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpRegistrationScanner)
		intent.putExtra("KEY_SCAN_TYPE", ScannerActivity.ScanType.CARDNUMBER)
		requestScannerResult.launch(intent)
	}
}
