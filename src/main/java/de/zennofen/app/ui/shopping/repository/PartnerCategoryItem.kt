/*
 * List row of type TYPE_ONLINE_SHOP_CATEGORY_FILTER that carries partner categories; categoryList
 * starts as an empty ArrayList.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.PartnerCategory

class PartnerCategoryItem : BaseListItem(BaseListItem.TYPE_ONLINE_SHOP_CATEGORY_FILTER) {
    var categoryList: List<PartnerCategory> = arrayListOf()
}
