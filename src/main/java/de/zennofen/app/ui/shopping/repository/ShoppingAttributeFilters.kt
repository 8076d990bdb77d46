/*
 * Serializable attribute filter with an internal name, a display label and its selectable values,
 * which default to empty.
 */
package de.zennofen.app.ui.shopping.repository

import java.io.Serializable

class ShoppingAttributeFilters(
    val name: String,
    val displayName: String,
    val values: List<String> = emptyList()
) : Serializable
