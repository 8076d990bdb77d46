/*
 * Preview list entries: either a picture identified by its URI, or the add tile.
 */
package de.zennofen.app.ui.receiptscanner.modules

sealed interface ImageItemType {
    data class ImageItem(
        val imageUri: String,
        var isSelected: Boolean = false
    )  : ImageItemType
    data object AddImageItem : ImageItemType
}
