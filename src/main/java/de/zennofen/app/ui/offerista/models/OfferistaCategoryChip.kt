/*
 * Holds one category chip's display state, and every field has a default.
 */
package de.zennofen.app.ui.offerista.models

class OfferistaCategoryChip (
    val id: Int = 0,
    val name: String = "",
    val iconUrl: String = "",
    val count: Int = 0,
    val isSelected: Boolean = false
)
