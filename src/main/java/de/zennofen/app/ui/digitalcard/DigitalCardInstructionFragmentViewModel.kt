/*
 * Formats the user's card number for the instruction screen's binding and declares the callback
 * the fragment implements for the location switch.
 */
package de.zennofen.app.ui.digitalcard

import androidx.databinding.Bindable
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager

class DigitalCardInstructionFragmentViewModel(
    val listener: DigitalCardInstructionListener) : BaseViewModel() {

    @get: Bindable
    val cardNumber: String
        get() {
            // Needs at least 10 characters: "1234567890" becomes "Karten-Nr. 123 456 7890", and
            // anything shorter shows a single space.
            return if (SessionManager.userCardNumber.length > 9) "Karten-Nr. " + SessionManager.userCardNumber.subSequence(0, 3) + " " +
                    SessionManager.userCardNumber.subSequence(3, 6) + " "+ SessionManager.userCardNumber.subSequence(6, 10)
            else " "
        }

    interface DigitalCardInstructionListener {
        fun openMyAccountLogin()
    }
}
