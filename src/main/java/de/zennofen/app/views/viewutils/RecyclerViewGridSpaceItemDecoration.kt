package de.zennofen.app.views.viewutils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacing] pixels between the cells of a grid with [columnCount] columns (not at its outer
 * edges); every cell keeps the same width.
 */
class RecyclerViewGridSpaceItemDecoration(private val spacing: Int, private val columnCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || columnCount <= 0) return
        val column = position % columnCount
        outRect.left = column * spacing / columnCount
        outRect.right = spacing - (column + 1) * spacing / columnCount
        if (position >= columnCount) {
            outRect.top = spacing
        }
    }
}
