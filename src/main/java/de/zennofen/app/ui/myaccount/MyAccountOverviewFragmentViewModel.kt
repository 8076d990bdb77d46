/*
 * Backs the account overview screen through data binding by exposing a formatted card number and
 * click handlers. Each handler builds a new fragment and passes it to the listener given at
 * construction, which decides how it is shown. Only the personal-data click also sends a
 * page-tracking event. init stores whatever binding is attached to the given view.
 */
package de.zennofen.app.ui.myaccount

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import de.zennofen.app.databinding.FragmentMyAccountOverviewBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager

class MyAccountOverviewFragmentViewModel(private val listener: MyAccountOverviewListener) : BaseObservable() {

    interface MyAccountOverviewListener {
        fun showFragment(fragment: Fragment)
    }

    private var viewBinding: FragmentMyAccountOverviewBinding? = null

    /**
     * Card number split into groups of 3, 3 and 4 digits.
     */
    @Bindable
    fun getCardNumber():String {
        // Slices characters 0–3, 3–6 and 6–10, so "1234567890" becomes "Kartennummer: 123 456
        // 7890". Characters after index 10 are dropped, and a number shorter than 10 characters
        // makes subSequence throw, because nothing here catches it.
        val part1 = SessionManager.cardNumber.subSequence(0, 3)
        val part2 = SessionManager.cardNumber.subSequence(3, 6)
        val part3 = SessionManager.cardNumber.subSequence(6, 10)
        return "Kartennummer: $part1 $part2 $part3"
    }

    fun init(view: View) {
        // getBinding returns null when the view has no binding, which leaves viewBinding null.
        viewBinding = DataBindingUtil.getBinding(view)
    }

    /**
     * @param view Layout view
     */
    fun onClickPersonalData(view: View) {
        // The page is tracked before the fragment is handed to the listener.
        DCTrackingManager.trackPage(DCTrackingManager.ptpMyAccountPersonalData)
        listener.showFragment(EditAccountFragment())
    }

    /**
     * @param view Layout view
     */
    fun onClickCreatePassword(view: View) {
        // Opens the same fragment type as onClickChangePassword.
        listener.showFragment(ChangePasswordFragment())
    }

    /**
     * @param view Layout view
     */
    fun onClickChangePassword(view: View) {
        listener.showFragment(ChangePasswordFragment())
    }

    /**
     * @param view Layout view
     */
    fun onClickChangePin(view: View) {
        listener.showFragment(ChangePinFragment())
    }

    /**
     * @param view Layout view
     */
    fun onClickConsents(view: View) {
        listener.showFragment(PermissionOverviewFragment())
    }
}
