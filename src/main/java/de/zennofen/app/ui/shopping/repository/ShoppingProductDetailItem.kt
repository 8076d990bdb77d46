/*
 * Full product record that adds a description, images, property groups, variants, shops and
 * recommendations to the summary fields.
 */
package de.zennofen.app.ui.shopping.repository

import java.io.Serializable

/**
 * Java serialization also writes each nested list element, so those element types must be
 * serializable or writing fails.
 */
class ShoppingProductDetailItem(
        val gtin: String,
        val name: String,
        val description: String? = null,
        val categoryId: String,
        val imageUrls: List<String> = listOf(),
        val numberOfShops: Int,
        val bestOfferInCent: Int,
        val isBonusShopProduct: Boolean = false,
        val propertyGroups: List<ShoppingProductPropertyGroups> = listOf(),
        val variants: List<ShoppingProductVariants> = listOf(),
        val shops: List<ShoppingProductShops> = listOf(),
        val productRecommendations: List<ShoppingProducts> = listOf()
) : Serializable
