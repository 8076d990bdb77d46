/*
 * Splits an online-shopping tile's shops into two alternating rows, each with its own pager
 * adapter. The first row's callbacks forward with listType 0 and the second row's with listType 1.
 * Both adapters start as placeholders over the empty first list with no-op callbacks. tile must be
 * set before refreshPartnerList is called.
 */
package de.zennofen.app.ui.dashboard.dcp_views

import android.annotation.SuppressLint
import android.view.View
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.OnlineShops
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.onlineshops.DCPTopPartnerPagerAdapter
import kotlin.math.ceil

class DCPOnlineShopsViewModel(
    private val showOnlineShopPartner: (partner: Partner, listType: Int, tilePos: Int, open: Boolean) -> Unit,
    private val showContextMenu: (view: View, partner: Partner) -> Unit
): BaseViewModel() {

    lateinit var tile: StartPageItem.OnlineShopping
    var firstRowPartner = mutableListOf<OnlineShops>()
    var secondRowPartner = mutableListOf<OnlineShops>()

    var favoritePartnerAdapter =
        DCPTopPartnerPagerAdapter(
            firstRowPartner,
            0,
            { _, _, _ -> },
            { _, _ -> })

    var topPartnerAdapter =
        DCPTopPartnerPagerAdapter(
            firstRowPartner,
            0,
            { _, _, _ -> },
            { _, _ -> })

    //-----------------------------------------------------------------------------------------------------------

    @SuppressLint("NotifyDataSetChanged")
    fun refreshPartnerList() {
        // The list is rebuilt unless both rows already hold shops, so a tile with only one shop is
        // rebuilt on every call.
        if (firstRowPartner.isNotEmpty() && secondRowPartner.isNotEmpty())
            return

        val allPartners = mutableListOf<OnlineShops>()

        tile.onlineShops.sortedBy { it.sortOrder }
            .forEach { p ->
                allPartners.add(p)
            }

        // The count is rounded up to the next even number, and take never returns more than the
        // list holds. For example, 5 shops give 6, and take(6) keeps all 5.
        val take = ceil((allPartners.size.toDouble() / 2)).toInt() * 2
        val partners = allPartners.take(take).toMutableList()
        // Even positions of the sorted list go to the first row, so sort orders 1 to 5 give 1, 3,
        // 5 here and 2, 4 in the second row.
        firstRowPartner = partners.filterIndexed { index, _ -> index % 2 == 0 }.sortedBy { it.sortOrder }.toMutableList()
        favoritePartnerAdapter = DCPTopPartnerPagerAdapter(
            firstRowPartner,
            0,
            { partner, tilePos, open -> showOnlineShopPartner(partner, 0, tilePos, open) },
            { view, partner -> showContextMenu(view, partner) })

        secondRowPartner = partners.filterIndexed { index, _ -> index % 2 == 1 }.sortedBy { it.sortOrder }.toMutableList()
        topPartnerAdapter = DCPTopPartnerPagerAdapter(
            secondRowPartner,
            1,
            { partner, tilePos, open -> showOnlineShopPartner(partner, 1, tilePos, open) },
            { view, partner -> showContextMenu(view, partner) })
    }
}
