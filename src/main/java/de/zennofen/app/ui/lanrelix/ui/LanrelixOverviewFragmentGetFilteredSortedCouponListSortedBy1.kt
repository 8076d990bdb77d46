/*
 * Sorts Mobilitybox tickets oldest valid_from first; with compareValues, a ticket whose valid_from
 * is null sorts ahead of all others.
 */
package de.zennofen.app.ui.lanrelix.ui

import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicket

class LanrelixOverviewFragmentGetFilteredSortedCouponListSortedBy1<T> : Comparator<MobilityboxTicket> {
    override fun compare(a: MobilityboxTicket, b: MobilityboxTicket): Int =
        compareValues(a.valid_from, b.valid_from)
}
