package de.zennofen.app.ui.shopping.repository

/**
 * One property of a product's property group, as the product finder sends it (displayName and
 * value are shown in a property row).
 */
class ShoppingProductPropertyGroupsProperties(
    val displayName: String,
    val value: String
) {
}
