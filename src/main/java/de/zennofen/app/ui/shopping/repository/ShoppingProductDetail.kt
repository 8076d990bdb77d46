/*
 * Pairs one detailed product with a favorite-user record.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingProductDetail (
        val product : ShoppingProductDetailItem,
        val user : ShoppingFavoriteUser
)
