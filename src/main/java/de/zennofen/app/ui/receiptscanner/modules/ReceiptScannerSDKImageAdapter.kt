package de.zennofen.app.ui.receiptscanner.modules

import java.util.Collections

// returns a copy with the two elements swapped, or the list itself if an index is out of range
fun <T> List<T>.swapPositions(fromIndex: Int, toIndex: Int): List<T> =
    if (fromIndex in indices && toIndex in indices) {
        toMutableList().apply { Collections.swap(this, fromIndex, toIndex) }.toList()
    } else this


/**
 * Removes every item with the same uri, not just the first, and returns a new list.
 */
fun List<ImageItemType.ImageItem>.deleteItem(item: ImageItemType.ImageItem): List<ImageItemType.ImageItem> {
    return this.toMutableList().apply {
        removeIf { it.imageUri == item.imageUri }
    }.toList()
}

/**
 * Ignores the receiver and returns a new empty list.
 */
fun List<ImageItemType.ImageItem>.removeAll(): List<ImageItemType.ImageItem> {
    return ArrayList()
}
