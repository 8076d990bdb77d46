/*
 * List item carrying only the coupon filter type constant, with no data.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class CouponFilter: BaseListItem(BaseListItem.TYPE_COUPON_FILTER)
