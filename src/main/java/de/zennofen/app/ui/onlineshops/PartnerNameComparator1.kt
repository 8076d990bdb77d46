/*
 * Orders items by partnerName: each item is cast to Partner, so any other type throws
 * ClassCastException. The two names, either possibly null, go to the given comparator, which
 * decides null and case order.
 */
package de.zennofen.app.ui.onlineshops

import de.zennofen.app.repositories.dc.repositories.partner.Partner

/**
 *Vergleich der Partnernamen.
 */
class PartnerNameComparator1<T>(private val comparator: Comparator<String?>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val partner1 = o1 as Partner
        val partner2 = o2 as Partner
        val name1: String? = partner1.partnerName
        val name2: String? = partner2.partnerName
        return comparator.compare(name1, name2)
    }
}
