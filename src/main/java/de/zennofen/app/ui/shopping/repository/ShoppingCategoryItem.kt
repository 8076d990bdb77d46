/*
 * List row of type TYPE_SHOPPING_CATEGORY that mirrors ShoppingCategories with non-null strings
 * and nested subcategories; its showAll flag starts as true.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingCategoryItem : BaseListItem(BaseListItem.TYPE_SHOPPING_CATEGORY) {
    var id: String = ""
    var name: String = ""
    var imageUrl: String = ""
    var iconUrl: String = ""
    var subCategories: List<ShoppingCategories>? = emptyList()
    var showAll: Boolean = true
}
