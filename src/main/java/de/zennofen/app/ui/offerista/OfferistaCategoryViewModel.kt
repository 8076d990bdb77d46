/*
 * Wraps a Partner for data binding, exposes it as partner, and reports clicks through
 * trackPartnerClicked.
 */
package de.zennofen.app.ui.offerista

import android.view.View

import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.partner.trackPartnerClicked
import de.zennofen.app.ui.BaseViewModel

class OfferistaCategoryViewModel(val category: Partner) : BaseViewModel() {

    // The partner instance
    val partner = category

    // On partner clicked: track click
    fun onClickPartner(view: View) {
        // The same partner is both receiver and argument.
        category.trackPartnerClicked(category)
    }

}
