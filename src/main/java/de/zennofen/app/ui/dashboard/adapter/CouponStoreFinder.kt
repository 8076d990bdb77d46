package de.zennofen.app.ui.dashboard.adapter

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Store-finder tile in a dashboard coupon row.
 */
class CouponStoreFinder : BaseListItem(BaseListItem.TYPE_COUPON_STORES)
