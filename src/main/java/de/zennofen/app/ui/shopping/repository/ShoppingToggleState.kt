/*
 * Three states for the shopping toggle: products, shops or favorites.
 */
package de.zennofen.app.ui.shopping.repository

enum class ShoppingToggleState { PRODUCTS, SHOPS, FAVORITE }
