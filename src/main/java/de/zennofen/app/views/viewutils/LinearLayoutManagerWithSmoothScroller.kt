package de.zennofen.app.views.viewutils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager whose smoothScrollToPosition brings the item to the top of the
 * list. A given fast scroller takes its bubble texts from the adapter and follows every layout of
 * the list (new data moves its handle too).
 */
class LinearLayoutManagerWithSmoothScroller @JvmOverloads constructor(
    context: Context?,
    private val fastScroller: RecyclerViewFastScroller? = null,
    private val adapter: RecyclerView.Adapter<*>? = null
) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    init {
        (adapter as? RecyclerViewFastScroller.BubbleTextGetter)?.let { fastScroller?.bubbleTextGetter = it }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        fastScroller?.updateHandlePosition()
    }
}
