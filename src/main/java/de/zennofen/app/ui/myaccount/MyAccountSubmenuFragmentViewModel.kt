/*
 * Supplies the submenu layout with the card number and user name, and forwards clicks as menu
 * entry types. The listener, the hosting fragment, maps each type to the activity it starts.
 * Neither text getter caches its value, so each read queries the session or the repository again.
 */
package de.zennofen.app.ui.myaccount

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.databinding.FragmentMyAccountSubmenuBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.userFirstLastName
import de.zennofen.app.ui.more.models.MenuEntry
import de.zennofen.app.utils.SessionManager

class MyAccountSubmenuFragmentViewModel (private val listener: MyAccountSubmenuListener) : BaseObservable() {

    private var viewBinding: FragmentMyAccountSubmenuBinding? = null

    interface MyAccountSubmenuListener {
        fun startActivity(menuEntry: MenuEntry.MenuItemType)
    }

    /**
     * Card number split into groups of 3, 3 and 4 digits, or a placeholder if it can't be read.
     */
    @Bindable
    fun getCardNumber(): String = try {
        // Any exception, such as a card number shorter than 10 characters, falls through to
        // "Karten-Nr. -".
        val part1 = SessionManager.cardNumber.subSequence(0, 3)
        val part2 = SessionManager.cardNumber.subSequence(3, 6)
        val part3 = SessionManager.cardNumber.subSequence(6, 10)
        "Karten-Nr. $part1 $part2 $part3"
    } catch (e: Exception) {
        "Karten-Nr. -"
    }

    fun getUserFirstLastName(): String {
        // The text falls back to "Hallo!" when there is no local user or the name function returns
        // null.
        val user = AppRepositories.userRepository.getLocalUser()
        val userName = user?.userFirstLastName(true, false)
        return userName ?: "Hallo!"
    }

    fun init(view: View) {
        // Stores the binding found on the view, which is null if the view has none.
        viewBinding = DataBindingUtil.getBinding(view)
    }

    /**
     * @param view Layout view
     */
    fun onClickPoints(view: View) {
        // Each click only passes a MenuItemType; the listener decides which activity it opens.
        listener.startActivity(MenuEntry.MenuItemType.POINTS)
    }

    /**
     * @param view Layout view
     */
    fun onClickPersonalData(view: View) {
        listener.startActivity(MenuEntry.MenuItemType.MY_ACCOUNT)
    }

    /**
     * @param view Layout view
     */
    fun onClickRating(view: View) {
        listener.startActivity(MenuEntry.MenuItemType.RATING)
    }
}
