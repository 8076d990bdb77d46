/*
 * A named group of product properties; the property list defaults to empty but may be null.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingProductPropertyGroups(
    val displayName: String,
    val properties: List<ShoppingProductPropertyGroupsProperties>? = emptyList()
) {
}
