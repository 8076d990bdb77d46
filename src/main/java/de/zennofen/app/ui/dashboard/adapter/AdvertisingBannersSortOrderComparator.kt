/*
 * Sorts advertising banners ascending by sortOrder; compareValues places a null sortOrder before
 * any value.
 */
package de.zennofen.app.ui.dashboard.adapter

import de.zennofen.app.repositories.dc.repositories.dcp_home.models.AdvertisingBanners

class AdvertisingBannersSortOrderComparator : Comparator<AdvertisingBanners> {
    override fun compare(a: AdvertisingBanners, b: AdvertisingBanners) = compareValues(a.sortOrder, b.sortOrder)
}
