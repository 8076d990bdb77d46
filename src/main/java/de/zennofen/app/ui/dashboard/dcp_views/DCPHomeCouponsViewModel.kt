/*
 * Holds two teaser lists for the dashboard coupon area and turns each into a
 * DCPHomePartnerPagerAdapter that carries the navigation callbacks given to the constructor.
 * Callers set the teaser lists and per-row counts, then call refreshCouponList. That call swaps in
 * new adapter instances instead of updating the old ones, so anything bound to an adapter must
 * read the property again afterwards.
 */
package de.zennofen.app.ui.dashboard.dcp_views

import android.view.View
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.dashboard.adapter.DCPHomePartnerPagerAdapter

class DCPHomeCouponsViewModel(
        private val showCouponList: (url: String, numberOfPartnersPerRow: Int, couponCategoryId: Int) -> Unit,
        private val showPartnerDetails: (partner: Partner, numberOfPartnersPerRow: Int, couponCategoryId: Int, isFavouritePartner: Boolean) -> Unit,
        private val showContextMenu: (it: View, partnerObj: Partner) -> Unit,
        private val showStoreFinder: () -> Unit
) : BaseViewModel() {

    //Teasers
    var teaserListTop: List<BaseListItem> = emptyList()
    var teaserListBottom: List<BaseListItem> = emptyList()

    /**
     * Both per-row limits start at this value until a caller overrides them.
     */
    private var defaultRowItems = 15

    var numberOfItemPerRowTop = defaultRowItems
    var numberOfItemPerRowBottom = defaultRowItems

    /**
     * The top adapter gets a no-op context-menu callback, so only the bottom row forwards to
     * showContextMenu.
     */
    var couponsAdapter1: DCPHomePartnerPagerAdapter = DCPHomePartnerPagerAdapter(listOf(), 0, showCouponList, showPartnerDetails, { _, _ -> }) { showStoreFinder() }
    var couponsAdapter2: DCPHomePartnerPagerAdapter = DCPHomePartnerPagerAdapter(listOf(), 1, showCouponList, showPartnerDetails, showContextMenu) { showStoreFinder() }

    fun refreshCouponList() {
        // An empty list keeps the current adapter, which at first is the empty one built above.
        if(teaserListTop.isNotEmpty()) {
            // For example, with 20 teasers and a limit of 15, the adapter gets only the first 15.
            couponsAdapter1 = if (teaserListTop.size > numberOfItemPerRowTop) {

                DCPHomePartnerPagerAdapter(teaserListTop.take(numberOfItemPerRowTop), 0, showCouponList, showPartnerDetails, { _, _ -> }) { showStoreFinder() }
            } else {
                DCPHomePartnerPagerAdapter(teaserListTop, 0, showCouponList, showPartnerDetails, { _, _ -> }) { showStoreFinder() }
            }
        }

        if(teaserListBottom.isNotEmpty()) {
            couponsAdapter2 = if (teaserListBottom.size > numberOfItemPerRowBottom) {

                DCPHomePartnerPagerAdapter(teaserListBottom.take(numberOfItemPerRowBottom), 1, showCouponList, showPartnerDetails, showContextMenu) { showStoreFinder() }
            } else {
                DCPHomePartnerPagerAdapter(teaserListBottom, 1, showCouponList, showPartnerDetails, showContextMenu) { showStoreFinder() }
            }
        }
    }

}
