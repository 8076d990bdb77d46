package de.zennofen.app.ui.receiptscanner

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Drag-to-reorder for the thumbnail slider of the receipt editor. Only image rows can be dragged
 * and dropped; the add-image tile stays where it is. The move is reported to onItemMoved with the
 * old and new adapter positions; the list itself is reordered by the caller.
 */
class ImageItemTouchHelperCallback(
    private val onItemMoved: (oldPosition: Int, newPosition: Int) -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.itemViewType != BaseListItem.TYPE_RECEIPT_SCAN_PREVIEW_IMAGE) return 0
        return makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = target.itemViewType == BaseListItem.TYPE_RECEIPT_SCAN_PREVIEW_IMAGE

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        onItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
