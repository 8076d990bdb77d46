/*
 * Mutable list row tagged with the image-slider type, holding one image URL and a name.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingProductImageSliderItem : BaseListItem(TYPE_SHOPPING_PRODUCT_IMAGE_SLIDER) {
    var id: Int = 0
    var name: String = ""
    var imageUrl:String = ""
}
