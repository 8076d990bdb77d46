/*
 * Wraps a list of image slider items as one list entry tagged with the image-slider type constant.
 * Equality and hashing use the whole list.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductImageSliderItem

class ShoppingProductImageSlider(
    val productImageSlider: List<ShoppingProductImageSliderItem>,
) : BaseListItem(BaseListItem.TYPE_SHOPPING_PRODUCT_IMAGE_SLIDER) {
    /**
     * List equality compares elements in order, so [a, b] and [b, a] are not equal, while two
     * separate lists with equal elements are.
     */
    override fun equals(other: Any?): Boolean =
        (other is ShoppingProductImageSlider) &&
                productImageSlider == other.productImageSlider

    /**
     * Uses the list's element-based hash, in step with equals.
     */
    override fun hashCode(): Int {
        return productImageSlider.hashCode()
    }
}
