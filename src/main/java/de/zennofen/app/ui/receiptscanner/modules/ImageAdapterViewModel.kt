/*
 * Holds the ordered receipt images as a StateFlow, and every change goes through update with a new
 * list, so collectors see each version. Selection lives in each item's isSelected flag, not in a
 * separate index.
 */
package de.zennofen.app.ui.receiptscanner.modules

import android.net.Uri

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ImageAdapterViewModel: ViewModel() {

    private val _images = MutableStateFlow<List<ImageItemType.ImageItem>>(emptyList())

    val images: StateFlow<List<ImageItemType.ImageItem>>
        get() = _images

    /**
     * Returns the index of the selected item, or -1 if none is selected
     */
    fun getSelectedIndex(): Int {
        return _images.value.indexOfFirst { it.isSelected }
    }

    fun markImageAsSelected(image: ImageItemType.ImageItem) {
        // Every item is copied, so all items with the matching URI become selected and all others
        // are cleared; for example, selecting b in [a*, b] gives [a, b*].
        _images.update { currentList ->
            return@update currentList.map { imageItem ->
                imageItem.copy(isSelected = imageItem.imageUri == image.imageUri)
            }
        }
    }

    fun deleteItemSelectedItem(){
        // Does nothing when no item is selected; otherwise every item with that URI is removed,
        // which leaves no item selected.
        val item = _images.value.firstOrNull { it.isSelected }
        item?.let { deleteItem ->
            _images.update { currentList ->
                return@update currentList.deleteItem(deleteItem)
            }
        }
    }

    /**
     * Out-of-range indices leave the list unchanged, because swapPositions then returns it as it
     * is.
     */
    fun swapItems(from: Int, to: Int) {
        _images.update { images ->
            return@update images.swapPositions(from, to)
        }
    }

    /**
     * Applies the same swap rule to a Uri list that this ViewModel does not hold and returns a new
     * mutable copy.
     */
    fun swapOriginalItems(originalImages: List<Uri>, from: Int, to: Int): MutableList<Uri> {
        return originalImages.swapPositions(from, to).toMutableList()
    }


    fun setImages(images: List<ImageItemType.ImageItem>) {
        // Appends the given images after the current ones instead of replacing them.
        _images.update { currentList ->
            return@update currentList + images
        }
    }

    fun clearImages(){
        _images.update { currentList ->
            return@update currentList.removeAll()
        }
    }
}
