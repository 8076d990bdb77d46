/*
 * Bindable toolbar data for the web fragment: URL, title, and a card number label that is built
 * from SessionManager each time it is read.
 */
package de.zennofen.app.ui.web

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.utils.SessionManager

class DCWebViewFragmentViewModel (
    var url: String,
    val toolbarTitle: String,
    val showCardNumber: Boolean
) : BaseObservable() {

    @get:Bindable
    val toolbarCardNumber: String
        get() {
            // Guest mode gives an empty label; otherwise the label is the prefix plus the stored
            // card number.
            return (if (SessionManager.isGuestMode) {
                null
            } else "Kartennummer: ${SessionManager.userCardNumber}")
                ?: ""
        }

}
