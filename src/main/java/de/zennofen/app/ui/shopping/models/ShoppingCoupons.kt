/*
 * List item holding coupons. Two instances are equal when their coupon lists are equal element by
 * element, and the hash matches that rule.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingCouponsItem

class ShoppingCoupons(
    val coupons: List<ShoppingCouponsItem>
) : BaseListItem(TYPE_SHOPPING_COUPONS) {
    override fun equals(other: Any?) = other is ShoppingCoupons && coupons == other.coupons
    override fun hashCode() = coupons.hashCode()
}
