/*
 * Builds the dashboard coupon order. sortCouponList drops RDM, hidden, expired, out-of-period and
 * negative-day coupons, then runs sortCoupons separately on the manual position 1, 2 and 3 groups
 * and on the rest, joining them in that order. sortCoupons places up to three coupons per premium
 * partner, then their overflow. It then puts one coupon per online partner at every fifth index
 * and appends the leftovers. sortPartnerCouponList orders every partner or leftover list, and the
 * final order is written into each coupon's sortIndex.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

import java.util.Date

/**
 * Class for sorting CouponList
 */
object CouponListSorterDashboard {

    /**
     * Premium Partners -> max. 3 Coupons je Partner nebeneinander
     */
    val premiumPartners: Array<String> = arrayOf(
        "Esso",
        "Hammer",
        "ROFU",
        "ROFU Kinderland",
        "Trinkgut",
        "Bringmeister",
        "Bringmeister.de",
        "CosmosDirekt",
        "E wie einfach",
        "handyservice",
        "Handyservice.de"
    )
    /**
     * Named for the JVM so it does not clash with the generated getter of premiumPartners, which
     * has the same signature; Java callers use premiumPartnersArray().
     */
    @JvmName("premiumPartnersArray") fun getPremiumPartners(): Array<String> = premiumPartners

    /**
     * Onlineshops -> je Partner ein Coupon an jeder 5. Position
     */
    private val onlinePartners: Array<String> = arrayOf(
        "OTTO",
        "ebay",
        "Lieferando",
        "shop-apotheke",
        "bonprix",
        "Tchibo",
        "Prämienshop",
        "HSE",
        "MediaMarkt",
        "Ernstings family",
        "Zooplus",
        "LOTTO",
        "LOTTO.de",
        "H&M",
        "KLINGEL"
    )

    /**
     * Sortiert zuerst Premium-Partner, verteilt dann Online-Partner und hängt die übrigen Coupons an
     *
     * @param validCoupons
     * @return List<Coupon>
     */
    private fun sortCoupons(validCoupons: MutableList<Coupon>): List<Coupon> {
        val sortedCouponLists = ArrayList<Coupon>()
        // Holds coupons beyond a partner's quota so they follow the leading coupons of all
        // partners in the group.
        var sortedExtraCouponList = ArrayList<Coupon>()

        // Partner -> Premium
        val sortedPartnerCouponListMap: HashMap<String, MutableList<Coupon>> = hashMapOf()
        // Partners are taken in array order, and each one's coupons leave validCoupons so the
        // final default sort never repeats them.
        premiumPartners.forEach { partnerName ->
            val sortedPartnerCoupons = sortPartnerCouponList(partnerName, validCoupons, true)
            if (!sortedPartnerCoupons.isNullOrEmpty()) {
                for (i in 0 until 3) {
                    if (!sortedPartnerCoupons.isNullOrEmpty()) {
                        sortedCouponLists.add(sortedPartnerCoupons[0])
                        validCoupons.remove(sortedPartnerCoupons[0])
                        sortedPartnerCoupons.removeAt(0)
                    }
                }

                // Coupons past the third are appended only after every premium partner's first
                // three; partners with 5 and 2 coupons give 3, then 2, then the first partner's
                // last 2.
                sortedExtraCouponList.addAll(sortedPartnerCoupons)
                validCoupons.removeAll(sortedPartnerCoupons)
            }
        }
        sortedCouponLists.addAll(sortedExtraCouponList)
        sortedExtraCouponList = ArrayList<Coupon>()

        // Partner -> Online
        var addedAllOnlinePartner = false
        // The first pass removes every online partner's coupons from validCoupons before any
        // insertion.
        onlinePartners.forEach { partnerName ->
            val sortedPartnerCoupons = sortPartnerCouponList(partnerName, validCoupons, true)
            if (!sortedPartnerCoupons.isNullOrEmpty()) {
                validCoupons.removeAll(sortedPartnerCoupons)

                sortedPartnerCouponListMap.put(partnerName, sortedPartnerCoupons)
            }
        }
        var setNumber = 1
        onlinePartners.forEach { partnerName ->
            val insertIndex = (5 * setNumber) - 1
            val sortedPartnerCoupons = sortedPartnerCouponListMap[partnerName]
            if (!sortedPartnerCoupons.isNullOrEmpty()) {
                // An insert needs size above the target: starting from 12 coupons, targets 4 and 9
                // succeed, but target 14 at size 14 fails.
                if (sortedCouponLists.size > insertIndex && !addedAllOnlinePartner) {
                    sortedCouponLists.add(insertIndex, sortedPartnerCoupons[0])
                    sortedPartnerCoupons.remove(sortedPartnerCoupons[0])

                    sortedExtraCouponList.addAll(sortedPartnerCoupons)

                    setNumber++
                } else {
                    // Once a target is out of range, pending overflow is flushed first, then this
                    // partner's whole list. The flag makes every later online partner append its
                    // full list too.
                    if (sortedExtraCouponList.isNotEmpty()) {
                        sortedCouponLists.addAll(sortedExtraCouponList)
                        sortedExtraCouponList.clear()
                    }

                    sortedCouponLists.addAll(sortedPartnerCoupons)

                    addedAllOnlinePartner = true
                }
            }
        }
        if (sortedExtraCouponList.isNotEmpty()) {
            sortedCouponLists.addAll(sortedExtraCouponList)
            sortedExtraCouponList.clear()
        }

        // Default sort
        sortedCouponLists.addAll(sortPartnerCouponList("", validCoupons, false))

        // The tail added just before holds every coupon still in validCoupons, ordered NRG,
        // upcoming, then other, with no partner grouping.
        return sortedCouponLists
    }

    /**
     * With checkPartnerName, keeps only nonblank partner names equal ignoring case. Sorts coupons
     * into three groups: NRG whose registrationFrom is still ahead, other NRG, and the rest.
     * Returns a new list that callers consume from the front.
     */
    private fun sortPartnerCouponList(
        partnerName: String,
        partnerCoupons: List<Coupon>,
        checkPartnerName: Boolean
    ): MutableList<Coupon> {
        val validCoupons = ArrayList<Coupon>()

        val upcomingFutureCouponList = ArrayList<Coupon>()
        val nrgCouponList = ArrayList<Coupon>()
        val regCouponList = ArrayList<Coupon>()

        partnerCoupons.forEach { coupon ->
            if (checkPartnerName) {
                if (coupon.partnerName.isNotBlank() && coupon.partnerName.equals(
                        partnerName,
                        ignoreCase = true
                    )
                ) {
                    if (CouponStatus.NRG == coupon.status) {
                        //NRG dem Sortierbarem Array der unvollständig hinzufügen
                        if (Date().before(coupon.registrationFrom)) {
                            upcomingFutureCouponList.add(coupon)
                        } else {
                            nrgCouponList.add(coupon)
                        }
                    } else {
                        regCouponList.add(coupon)
                    }
                }
            } else {
                if (CouponStatus.NRG == coupon.status) {
                    //NRG dem Sortierbarem Array der unvollständig hinzufügen
                    if (Date().before(coupon.registrationFrom)) {
                        upcomingFutureCouponList.add(coupon)
                    } else {
                        nrgCouponList.add(coupon)
                    }
                } else {
                    regCouponList.add(coupon)
                }
            }
        }

        if (nrgCouponList.isNotEmpty() || upcomingFutureCouponList.isNotEmpty() || regCouponList.isNotEmpty()) {
            // Each group is sorted ascending by validDays then availableDays, and the groups are
            // joined NRG, upcoming, then the rest; empty input gives an empty list.
            validCoupons.addAll(nrgCouponList.sortedWith(compareBy({ it.validDays }, {
                it.availableDays
            })))

            validCoupons.addAll(upcomingFutureCouponList.sortedWith(compareBy({ it.validDays }, {
                it.availableDays
            })))

            validCoupons.addAll(regCouponList.sortedWith(compareBy({ it.validDays }, {
                it.availableDays
            })))
        }

        return validCoupons
    }

    /**
     * Filters out coupons that are not to be shown and sorts the rest for the dashboard
     *
     * @param couponList
     * @return List<Coupon>
     */
    fun sortCouponList(couponList: List<Coupon>): List<Coupon> {
        //Nicht anzuzeigende Coupons herausfiltern
        // -> eingelöste oder versteckte Coupons
        // -> abgelaufene Coupons
        // -> Coupons mit negativen Gültigkeits- oder Sichtbarkeitstagen
        // -> Coupons, die nicht mehr in der Sichtbarkeitsperiode liegen
        val filteredList = ArrayList<Coupon>()
        for (coupon in couponList) {
            if (coupon.status != CouponStatus.RDM && !coupon.isCouponHidden() && !coupon.isExpired() && coupon.validDays >= 0 && coupon.visibleDays >= 0 && coupon.isVisiblePeriod
            ) {
                filteredList.add(coupon)
            }
        }
        val sortedList = ArrayList<Coupon>()

        // Sort -> Valid days DESC, Available days DESC

        sortedList.addAll(
            filteredList.sortedWith(
                compareByDescending<Coupon> {
                    // sortCoupons sorts every group again with a stable ascending sort, so this
                    // descending order only decides between equal validDays and availableDays.
                    it.validDays
                }.thenByDescending { it.availableDays }
            )
        )

        // Manually sorted coupons -> positions 1 to 3
        val couponsPos1List =
            sortCoupons(sortedList.filter { it.isManualSortedCouponPos1() }.toMutableList())
        val couponsPos2List =
            sortCoupons(sortedList.filter { it.isManualSortedCouponPos2() }.toMutableList())
        val couponsPos3List =
            sortCoupons(sortedList.filter { it.isManualSortedCouponPos3() }.toMutableList())

        // Remaining coupons
        val remainingList = sortCoupons(sortedList.filter {
            // Membership uses equals, so a coupon already in a position group is excluded here.
            !couponsPos1List.contains(it) && !couponsPos2List.contains(it) && !couponsPos3List.contains(
                it
            )
        }.toMutableList())

        val resultList = ArrayList<Coupon>()
        resultList.addAll(couponsPos1List)
        resultList.addAll(couponsPos2List)
        resultList.addAll(couponsPos3List)
        resultList.addAll(remainingList)

        // sortIndex is 1-based over the final list and is set on the coupon objects themselves.
        resultList.forEachIndexed { index, coupon ->
            val sortIndex = index + 1
            coupon.sortIndex = sortIndex
        }

        return resultList
    }
}
