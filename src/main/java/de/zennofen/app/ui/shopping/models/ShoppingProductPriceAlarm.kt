/*
 * Wraps one price alarm item as a list entry tagged with the price-alarm type constant, so the
 * alarm can sit among other entries.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductPriceAlarmItem

class ShoppingProductPriceAlarm(val productPriceAlarm: ShoppingProductPriceAlarmItem) : BaseListItem(BaseListItem.TYPE_SHOPPING_PRODUCT_PRICE_ALARM) {
    /**
     * Compares only the wrapped alarm item, so entries built from equal items are treated as the
     * same.
     */
    override fun equals(other: Any?): Boolean =
        (other is ShoppingProductPriceAlarm) && productPriceAlarm == other.productPriceAlarm

    /**
     * Hashes the same item equals compares.
     */
    override fun hashCode(): Int = productPriceAlarm.hashCode()
}
