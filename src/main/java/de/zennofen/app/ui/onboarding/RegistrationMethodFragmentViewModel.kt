/*
 * Handles the registration-method screen's actions: each public handler logs a tracking action and
 * then, on the card path, validates the entered number before handing navigation to the listener.
 * It reads and writes the card field through the binding obtained in init, which must be called
 * before any other method.
 */
package de.zennofen.app.ui.onboarding

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRegistrationMethodBinding
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.tracking.DCTrackingManager

class RegistrationMethodFragmentViewModel(private val context: Context, private val listener: RegistrationMethodFragmentListener) {

	private lateinit var viewBinding: FragmentRegistrationMethodBinding

	fun init(view: View) {
		// If the view carries no binding, the property stays uninitialised and every later access
		// to it throws.
		viewBinding = DataBindingUtil.getBinding(view) ?: return
	}

	/**
	 * On failure it marks the field, stores the error text on the shared error tracking parameter
	 * before tracking that page, and asks the listener to show a dialog.
	 */
	private fun cardNumberIsValid(): Boolean {
		val cardNumber = viewBinding.etCardnumber.text

		if (!MemberHelper.isValidCardNumber(cardNumber)) {
			viewBinding.etCardnumber.setErrorState()
			val errorString = context.getString(R.string.registration_txt_cardlengtherror)
			val ptpRegistrationError = DCTrackingManager.ptpRegistrationError
			ptpRegistrationError.errorMessage = errorString
			DCTrackingManager.trackPage(ptpRegistrationError)
			listener.showErrorDialog(errorString)
			return false
		} else {
			viewBinding.etCardnumber.removeErrorState()
		}
		return true
	}

	fun scannedCardNumber(number: String) {
		viewBinding.etCardnumber.setText(number)
	}

	fun startRegistrationWithCard(view: View) {
		DCTrackingManager.trackAction(DCTrackingManager.ptpRegistrationScanner, DCTrackingManager.ptpRegistrationSelectCard.pageName)

		// The action is tracked before validation, so it is logged even when the number is
		// rejected.
		if (cardNumberIsValid()) {
			val cardNumber = viewBinding.etCardnumber.text
			listener.startRegistrationWithCard(cardNumber)
		}
	}

	fun startRegistrationWithoutCard(view: View) {
		DCTrackingManager.trackAction(DCTrackingManager.ptpRegistrationScanner, DCTrackingManager.ptpRegistrationRegisterCardName.pageName)

		listener.startRegistrationWithoutCard()
	}

	fun startScanner(view: View){
		DCTrackingManager.trackAction(DCTrackingManager.ptpRegistrationScanner, DCTrackingManager.ptpScanner.pageName)

		listener.startScanner()
	}



	interface RegistrationMethodFragmentListener {
		fun startRegistrationWithCard(cardNumber: String)
		fun startRegistrationWithoutCard()
		fun startScanner()
		fun showErrorDialog(errorMessage: String)
	}
}
