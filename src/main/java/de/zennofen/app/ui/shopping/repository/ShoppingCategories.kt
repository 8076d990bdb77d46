/*
 * Recursive, serializable category node that also extends java.util.Observable. subCategories
 * holds child nodes and may be null, even though it defaults to empty.
 */
package de.zennofen.app.ui.shopping.repository

import java.io.Serializable
import java.util.Observable

class ShoppingCategories(
    var id: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var iconUrl: String? = null,
    val subCategories: List<ShoppingCategories>? = emptyList()
) : Observable(), Serializable
