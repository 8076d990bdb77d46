/*
 * Pairs a product with user data; Java serialization fails unless both values are serializable at
 * runtime.
 */
package de.zennofen.app.ui.shopping.repository

import java.io.Serializable

class ShoppingProducts(
    val product: ShoppingProduct,
    val user: ShoppingUser
) : Serializable {
}
