/*
 * Builds the two partner rows of a dashboard coupon section and keeps them in two
 * DashboardCouponPagerAdapter fields, which the screen reads after refreshCouponList runs. The
 * caller sets couponList first. refreshCouponList then builds the first row from premium partners
 * among visible coupons. It builds the second row from favorites and top partners that have valid
 * coupons, then tops it up from online partners and tagged coupons until numberOfItemsPerRow is
 * reached. Partners are identified by their partnerName string: compared exactly for duplicates,
 * and in shrunk form for premium matching and sorting.
 */
package de.zennofen.app.ui.dashboard.dcp_models

import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.repositories.dc.repositories.coupons.CouponListSorterDashboard
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.dashboard.adapter.CouponStoreFinder
import de.zennofen.app.ui.dashboard.adapter.CouponStoreFinderLarge
import de.zennofen.app.ui.dashboard.adapter.DashboardCouponPagerAdapter
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

/**
 * Takes three navigation callbacks and passes them unchanged into every adapter it builds, so taps
 * in either row end up in the caller's code.
 */
class DCPCouponsViewModel(
    private val showCouponList: (String, Int, Int) -> Unit,
    private val showPartnerDetails: (Partner, Int, Int, Boolean) -> Unit,
    private val showStoreFinder: () -> Unit,
) : BaseViewModel() {

    /**
     * Read by refreshCouponList and must be assigned before calling it. With an empty list the
     * first row is left untouched and the second row can only be filled from repository partners.
     */
    var couponList: List<Coupon> = emptyList()
    private var defaultRowItems = 15
    /**
     * Upper bound on partners per row, 15 by default. The first row truncates to it, and the
     * second row stops filling once it is reached.
     */
    var numberOfItemsPerRow = defaultRowItems
    /**
     * Full partner lists behind each row. They can be longer than what the adapters show, because
     * an adapter gets only the first numberOfItemsPerRow entries when a list exceeds that cap.
     */
    var filteredCoupons1: List<Partner> = emptyList()
    var filteredCoupons2: List<Partner> = emptyList()

    /**
     * Placeholder with one item per row, shown until refreshCouponList finds at least one premium
     * partner.
     */
    var couponsAdapter1: DashboardCouponPagerAdapter = DashboardCouponPagerAdapter(
        coupons = emptyList<Partner>(),
        numberOfItemsPerRow = 1,
        onShowCouponList = { partnerName, length, index ->
            showCouponList(partnerName, length, index)
        },
        onShowPartnerDetails = { partner, numberCoupons, length, hasTopPickPartner ->
            showPartnerDetails(partner, numberCoupons, length, hasTopPickPartner)
        },
        onShowStoreFinder = {
            showStoreFinder()
        }
    )
    /**
     * Placeholder with two items per row, replaced only when refreshCouponList ends up with at
     * least one pick for the second row.
     */
    var couponsAdapter2: DashboardCouponPagerAdapter = DashboardCouponPagerAdapter(
        coupons = emptyList<Partner>(),
        numberOfItemsPerRow = 2,
        onShowCouponList = { partnerName, length, index ->
            showCouponList(partnerName, length, index)
        },
        onShowPartnerDetails = { partner, numberCoupons, length, hasTopPickPartner ->
            showPartnerDetails(partner, numberCoupons, length, hasTopPickPartner)
        },
        onShowStoreFinder = {
            showStoreFinder()
        }
    )

    /**
     * True when at least one stored coupon for this partner name is in its visible period and not
     * hidden. Any non-empty publicPartnerId narrows the check to coupons whose publicPartnerId is
     * "720".
     */
    private fun hasValidCoupons(partnerName: String, publicPartnerId: String = ""): Boolean {
        var couponWithPartnerName = AppRepositories.getCouponRepository()
            .getLocalCouponWithPartnerName(SessionManager.getUserCardNumber(), partnerName)

        var validLength = false
        if (publicPartnerId.isNotEmpty()) {
            couponWithPartnerName = couponWithPartnerName.filter { it.publicPartnerId == "720" }
        }
        couponWithPartnerName.forEach {
            if (it.isVisiblePeriod() && !it.hidden) {
                validLength = true
            }
        }
        return couponWithPartnerName.isNotEmpty() && validLength
    }

    /**
     * Compares shrunk forms of both names, so spellings that shrink to the same string count as
     * one premium partner.
     */
    private fun isPremiumPartner(partnerName: String): Boolean =
        CouponListSorterDashboard.getPremiumPartners().any {
            Utils.shrinkPartnerName(it) == Utils.shrinkPartnerName(partnerName)
        }

    /**
     * Matches on exact partnerName rather than object identity, so a Partner built from a coupon
     * equals a repository Partner with the same name.
     */
    private fun partnerContains(list: List<Partner>, topPartner: Partner): Boolean {
        var exists = false
        list.forEach {
            if (it.partnerName == topPartner.partnerName) {
                exists = true
            }
        }
        return exists
    }

    /**
     * Rebuilds both rows in order: premium partners first, then favorites and top partners, then
     * the fill-ups. Each later step excludes partners already placed in partner4Stores.
     */
    fun refreshCouponList() {
        val onlinePartnerList = AppRepositories.getPartnerRepository()
            .getOnlinePartnerListAll(SessionManager.getUserCardNumber(), "online")
            .toMutableList()
        // Sorting here fixes the order in which the online fill-up for the second row picks
        // partners.
        onlinePartnerList.sortBy { Utils.shrinkPartnerName(it.partnerName) }

        // filterNot runs before distinctBy, so each partner name is judged by its first coupon
        // that is not hidden.
        val visibleCoupons = couponList.filterNot { it.hidden }
            .distinctBy { it.partnerName }

        // First row: one Partner per premium partner name among visible coupons, leaving out
        // coupons tagged "720".
        val partner4Stores = visibleCoupons
            .filter { isPremiumPartner(it.partnerName) }
            .filter {
                // A null publicPartnerIds counts as having no "720" tag, so such coupons are
                // kept here.
                it.publicPartnerId != "720" &&
                        it.publicPartnerIds?.contains("720") != true
            }
            .map {
                // Built from coupon data only: name, plus the coupon's logo or an empty string
                // when that is null.
                Partner(SessionManager.getUserCardNumber()).apply {
                    this.partnerName = it.partnerName
                    this.imgLogo = it.imgPartnerLogo ?: ""
                }
            }
            .distinctBy { it.partnerName }
            .toMutableList()

        // Copy widened to BaseListItem so store-finder tiles can be appended while partner4Stores
        // stays a plain partner list for later checks.
        val partnerList = partner4Stores.toMutableList<BaseListItem>()

        // With 0 or 1 premium partners the large store finder is added, with exactly 2 the small
        // one is added, and with 3 or more neither is.
        if (partnerList.count() < 2) {
            partnerList.add(CouponStoreFinderLarge())
        } else if (partnerList.count() < 3) {
            partnerList.add(CouponStoreFinder())
        }
        if (Utils.isDevelopmentFlavor() && SessionManager.getUserCardNumber() == "0000614556") {
            partnerList.add(CouponStoreFinder())
            partnerList.add(CouponStoreFinderLarge())
        }

        // Skipped when there is no premium partner, so filteredCoupons1 and couponsAdapter1 keep
        // their previous values.
        partner4Stores.let { systemCoupons ->
            if (systemCoupons.isNotEmpty()) {
                filteredCoupons1 = partner4Stores
                // Example: 20 premium partners give an adapter with the first 15 and no
                // store-finder tile, while 4 partners give all 4 plus nothing else from
                // partnerList.
                if (partner4Stores.count() > numberOfItemsPerRow) {
                    couponsAdapter1 = DashboardCouponPagerAdapter(
                        coupons = partner4Stores.take(numberOfItemsPerRow),
                        numberOfItemsPerRow = 1,
                        onShowCouponList = { partnerName, length, index ->
                            showCouponList(partnerName, length, index)
                        },
                        onShowPartnerDetails = { partner, numberCoupons, length, hasTopPickPartner ->
                            showPartnerDetails(partner, numberCoupons, length, hasTopPickPartner)
                        },
                        onShowStoreFinder = {
                            showStoreFinder()
                        }
                    )
                } else {
                    couponsAdapter1 = DashboardCouponPagerAdapter(
                        coupons = partnerList,
                        numberOfItemsPerRow = 1,
                        onShowCouponList = { partnerName, length, index ->
                            showCouponList(partnerName, length, index)
                        },
                        onShowPartnerDetails = { partner, numberCoupons, length, hasTopPickPartner ->
                            showPartnerDetails(partner, numberCoupons, length, hasTopPickPartner)
                        },
                        onShowStoreFinder = {
                            showStoreFinder()
                        }
                    )
                }
            }
        }

        val topPartnerFilteredList: MutableList<Partner> = mutableListOf()

        val favoritePartnerList = AppRepositories.getPartnerRepository().getPartnerFavorite()
            .toMutableList()
        favoritePartnerList.sortBy { Utils.shrinkPartnerName(it.partnerName) }

        // Favorites are added before top partners, so when a name is in both lists the later
        // distinctBy keeps the favorite's position.
        favoritePartnerList.forEach { item ->
            if (hasValidCoupons(partnerName = item.partnerName)) {
                if (!partnerContains(partner4Stores, item)) {
                    topPartnerFilteredList.add(item)
                }
            }
        }

        // Ordered by the order field, with the shrunk name breaking ties between equal orders.
        val topPartnerList = AppRepositories.getPartnerRepository()
            .getLocalTopPartnerList(SessionManager.getUserCardNumber(), "online")
            .toMutableList()
            .sortedWith(compareBy({ it.order }, { Utils.shrinkPartnerName(it.partnerName) }))

        topPartnerList.forEach { item ->
            if (hasValidCoupons(partnerName = item.partnerName)) {
                if (!partnerContains(partner4Stores, item)) {
                    topPartnerFilteredList.add(item)
                }
            }
        }

        topPartnerFilteredList.distinctBy { it.partnerName }.let { list720 ->
            val topPicks = list720.toMutableList()
            if (topPicks.isNotEmpty()) {
                val pickSize = topPicks.count()
                // Example: 18 picks with the default cap store all 18 in filteredCoupons2 but give
                // the adapter only the first 15. No fill-up runs in that case.
                if (pickSize > numberOfItemsPerRow) {
                    filteredCoupons2 = topPicks

                    couponsAdapter2 = DashboardCouponPagerAdapter(
                        coupons = topPicks.take(numberOfItemsPerRow),
                        numberOfItemsPerRow = 2,
                        showAllCoupons = true,
                        onShowCouponList = { partnerName, length, index ->
                            showCouponList(partnerName, length, index)
                        },
                        onShowPartnerDetails = { partner, numberCoupons, length, hasTopPickPartner ->
                            showPartnerDetails(partner, numberCoupons, length, hasTopPickPartner)
                        },
                        onShowStoreFinder = {
                            showStoreFinder()
                        }
                    )
                } else {

                    // Here pickSize is at most numberOfItemsPerRow, so remainingCount starts at
                    // zero or above. With 12 picks and the default cap it is 3, and with 15 the
                    // loop exits at once.
                    var remainingCount = numberOfItemsPerRow - topPicks.count()

                    // Visits online partners in shrunk-name order. Only partners with a visible,
                    // unhidden coupon whose publicPartnerId is "720" qualify.
                    for (item in onlinePartnerList) {
                        if (remainingCount <= 0) break
                        if (hasValidCoupons(item.partnerName, "720")) {
                            if (!partnerContains(topPicks, item)
                                && !partnerContains(partner4Stores, item)
                            ) {
                                topPicks.add(item)
                                remainingCount--
                            }
                        }
                        if (remainingCount == 0) break
                    }

                    // fill remaining
                    if (topPicks.size < numberOfItemsPerRow) {
                        // Second source: partners looked up by name from coupons tagged "720" in
                        // publicPartnerId or publicPartnerIds. A name with no local partner record
                        // returns null and is skipped.
                        val partnerCoupons = visibleCoupons
                            .sortedBy { Utils.shrinkPartnerName(it.partnerName) }
                            .filter {
                                it.publicPartnerId == "720" ||
                                        (it.publicPartnerIds?.contains("720") ?: false)
                            }
                        for (coupon in partnerCoupons) {
                            val partner = AppRepositories.getPartnerRepository().getLocalPartnerByPartnerName(
                                SessionManager.getUserCardNumber(),
                                coupon.partnerName
                            )
                            if (partner != null &&
                                !partnerContains(topPicks, partner) &&
                                !partnerContains(partner4Stores, partner)
                            ) {
                                topPicks.add(partner)
                                remainingCount--
                            }
                            if (remainingCount == 0) break
                        }
                    }

                    // The filled list never exceeds numberOfItemsPerRow here, because both loops
                    // stop when remainingCount reaches zero, so the adapter shows it whole.
                    topPicks.distinctBy { it.partnerName }.let { list120 ->
                        filteredCoupons2 = list120.toMutableList()
                        couponsAdapter2 = DashboardCouponPagerAdapter(
                            coupons = filteredCoupons2,
                            numberOfItemsPerRow = 2,
                            showAllCoupons = true,
                            onShowCouponList = { partnerName, length, index ->
                                showCouponList(partnerName, length, index)
                            },
                            onShowPartnerDetails = { partner, numberCoupons, length, hasTopPickPartner ->
                                showPartnerDetails(partner, numberCoupons, length, hasTopPickPartner)
                            },
                            onShowStoreFinder = {
                                showStoreFinder()
                            }
                        )
                    }
                }
            } else {

                // No favorite or top partner qualified, so remainingCount equals
                // numberOfItemsPerRow, 15 by default, and only tagged coupons can fill the row.
                var remainingCount = numberOfItemsPerRow - topPicks.count()

                // fill remaining
                val partnerCoupons = visibleCoupons
                    .sortedBy { Utils.shrinkPartnerName(it.partnerName) }
                    .filter {
                        it.publicPartnerId == "720" ||
                                (it.publicPartnerIds?.contains("720") ?: false)
                    }
                for (coupon in partnerCoupons) {
                    val partner = AppRepositories.getPartnerRepository().getLocalPartnerByPartnerName(
                        SessionManager.getUserCardNumber(),
                        coupon.partnerName
                    )
                    if (partner != null &&
                        !partnerContains(topPicks, partner) &&
                        !partnerContains(partner4Stores, partner)
                    ) {
                        topPicks.add(partner)
                        remainingCount--
                    }
                    if (remainingCount == 0) break
                }

                // If no tagged coupon led to a partner either, the second row keeps its earlier
                // adapter and list.
                if (topPicks.isNotEmpty()) {
                    filteredCoupons2 = topPicks
                    couponsAdapter2 = DashboardCouponPagerAdapter(
                        coupons = topPicks,
                        numberOfItemsPerRow = 2,
                        showAllCoupons = true,
                        onShowCouponList = { partnerName, length, index ->
                            showCouponList(partnerName, length, index)
                        },
                        onShowPartnerDetails = { partner, numberCoupons, length, hasTopPickPartner ->
                            showPartnerDetails(partner, numberCoupons, length, hasTopPickPartner)
                        },
                        onShowStoreFinder = {
                            showStoreFinder()
                        }
                    )
                }
            }
        }
    }
}
