/*
 * Group slider list item holding an optional coupon list that defaults to null.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class CouponGroupSlider(val coupons: List<Coupon>? = null) : BaseListItem(BaseListItem.TYPE_COUPON_GROUP_SLIDER)
