/*
 * A filterable online shop category, carried as a list item of the category-filter type.
 */
package de.zennofen.app.ui.onlineshops.viewmodel

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class Category : BaseListItem(BaseListItem.TYPE_ONLINE_SHOP_CATEGORY_FILTER) {
    var id: Int = 0
    var name: String = ""
    var imageUrl: String = ""
}
