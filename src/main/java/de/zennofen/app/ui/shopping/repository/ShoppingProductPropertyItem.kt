/*
 * List item for a single product property, carrying an id, a name and a reference to its group.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingProductPropertyItem : BaseListItem(TYPE_SHOPPING_PRODUCT_PROPERTY) {
    var id : Int = 0
    /**
     * Must be assigned before it is read, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var propertyGroup: ShoppingProductPropertyGroups
    var name : String = ""

}
