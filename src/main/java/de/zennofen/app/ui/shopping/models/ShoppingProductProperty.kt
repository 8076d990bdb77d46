/*
 * Wraps one product property item as a list entry tagged with the product-property type constant,
 * with identity taken from that item alone.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductPropertyItem

class ShoppingProductProperty(
    val productProperty: ShoppingProductPropertyItem
): BaseListItem(BaseListItem.TYPE_SHOPPING_PRODUCT_PROPERTY) {
    /**
     * Equal only to another ShoppingProductProperty holding an equal property item.
     */
    override fun equals(other: Any?): Boolean =
        (other is ShoppingProductProperty) && productProperty == other.productProperty

    /**
     * Hashes the same item equals compares, keeping both consistent.
     */
    override fun hashCode(): Int {
        return productProperty.hashCode()
    }
}
