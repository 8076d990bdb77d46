/*
 * Wraps one property item in a BaseViewModel so that the item layout can bind to it through
 * property.
 */
package de.zennofen.app.ui.shopping.adapter

import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.repository.ShoppingProductPropertyGroupsProperties

class ShoppingProductPropertyViewModel(
    propertyItem: ShoppingProductPropertyGroupsProperties,
) : BaseViewModel() {
    val property: ShoppingProductPropertyGroupsProperties = propertyItem
}
