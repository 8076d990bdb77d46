/*
 * Sorts items by partnerName using the given string comparator; both items are cast to Partner, so
 * any other element type throws ClassCastException.
 */
package de.zennofen.app.ui.shopping

import de.zennofen.app.repositories.dc.repositories.partner.Partner
import java.util.Comparator

// Comparator auf Partner/Shops angewendet
class ObserveViewModelPartnerComparator<T>(private val comparator: Comparator<String>) :
    Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return comparator.compare(
            (o1 as Partner).partnerName, (o2 as Partner).partnerName
        )
    }
}
