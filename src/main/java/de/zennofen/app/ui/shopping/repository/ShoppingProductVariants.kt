/*
 * Serializable product variant described only by its GTIN, name and image URL strings.
 */
package de.zennofen.app.ui.shopping.repository

import java.io.Serializable

class ShoppingProductVariants(
    val gtin: String,
    val name: String,
    val imageUrl: String
) : Serializable {
}
