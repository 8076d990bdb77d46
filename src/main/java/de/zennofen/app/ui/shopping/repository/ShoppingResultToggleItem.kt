package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Result toggle row (products / shops); id starts as 0.
 */
class ShoppingResultToggleItem : BaseListItem(BaseListItem.TYPE_SHOPPING_RESULT_TOGGLE) {

    var id: Int = 0
}
