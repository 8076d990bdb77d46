/*
 * Product list row with an optional user.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingProductItem : BaseListItem(TYPE_SHOPPING_PRODUCT) {
    /**
     * Must be assigned before it is read, or access throws.
     */
    lateinit var product : ShoppingProduct
    var user : ShoppingUser? = null
}
