package de.zennofen.app.ui.dashboard.adapter

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Large store-finder tile in a dashboard coupon row.
 */
class CouponStoreFinderLarge : BaseListItem(BaseListItem.TYPE_COUPON_STORES_LARGE)
