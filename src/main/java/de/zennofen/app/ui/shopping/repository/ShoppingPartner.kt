/*
 * Partner record whose nullable position id and image URL default to empty.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingPartner (
        val partnerId : String,
        val posId : String? = "",
        val name: String,
        val imageUrl : String? = ""
)
