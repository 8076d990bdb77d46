/*
 * Orders Partner objects by their partnerName values, handing both names to the wrapped
 * comparator, which decides the actual order.
 */
package de.zennofen.app.ui.shopping

import de.zennofen.app.repositories.dc.repositories.partner.Partner

private class PartnerNameComparator<T>(private val comparator: Comparator<Any?>) :
    Comparator<Partner> {

    override fun compare(a: Partner, b: Partner) =
        comparator.compare(
            a.partnerName,
            b.partnerName
        )
}
