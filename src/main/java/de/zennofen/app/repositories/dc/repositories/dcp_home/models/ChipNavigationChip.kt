/*
 * Describes one navigation chip; icon has no default, so every constructor call must pass it, even
 * as null.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class ChipNavigationChip(
    val sortOrder: Int = 0,
    val text: String = "",
    val icon: ContentPageImage?,
    val highlightedChip: Boolean = false,
    val targetUrl: String = ""

)
