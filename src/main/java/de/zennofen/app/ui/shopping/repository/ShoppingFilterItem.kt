/*
 * List row of type TYPE_SHOPPING_FILTER that holds an id, which defaults to 0, and a name.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingFilterItem : BaseListItem(BaseListItem.TYPE_SHOPPING_FILTER) {

    var id: Int = 0
    var name: String = ""
}
