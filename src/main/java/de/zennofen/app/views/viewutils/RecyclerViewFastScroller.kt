/*
 * Keeps a draggable handle and an optional text bubble in step with a RecyclerView's vertical
 * scroll. A touch maps its y to a fraction of this view's height, scrolls the list to the matching
 * adapter position, places the handle and bubble at that fraction, and fills the bubble from a
 * BubbleTextGetter. Scroll events from the list go the other way: updateHandlePosition turns the
 * list's scroll offset into a fraction and moves the handle, except while the handle is selected
 * during a drag. setViewsToUse must run before the handle and bubble exist, and setRecyclerView
 * attaches the scroll listener, which is removed on detach and added back on attach.
 */
package de.zennofen.app.views.viewutils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A drag handle beside a RecyclerView: dragging it scrolls the list to the same fraction of its
 * length, and a bubble next to the handle shows the text the adapter gives for that position
 * (e.g. the initial letter of a shop section). Scrolling the list moves the handle.
 */
class RecyclerViewFastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface BubbleTextGetter {
        fun getTextToShowInBubble(pos: Int): String
    }

    /**
     * Checked before the adapter in setPositionFromTouch; when neither this nor an adapter
     * implementing BubbleTextGetter is present, drags never show the bubble.
     */
    var bubbleTextGetter: BubbleTextGetter? = null

    private var bubble: TextView? = null
    private var handle: View? = null
    private var recyclerView: RecyclerView? = null
    /**
     * When true, drags never show the bubble, but setHandleAndBubble still moves it.
     */
    private var hideBubble = false
    /**
     * Last height from onSizeChanged; while it is zero, touches do nothing and the handle sits at
     * y 0.
     */
    private var viewHeight = 0

    /**
     * A single instance, so the same object can be removed from an old list, on detach, and before
     * it is added again on attach.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateHandlePosition()
        }
    }

    init {
        // Children are laid out side by side, and with clipChildren off the bubble still draws
        // where its y places it outside a child's bounds.
        orientation = HORIZONTAL
        clipChildren = false
    }

    /** Inflates the bubble and handle from [layoutResId] (views [bubbleResId] and [handleResId]). */
    fun setViewsToUse(@LayoutRes layoutResId: Int, @IdRes bubbleResId: Int, @IdRes handleResId: Int) {
        // Clears views from an earlier call so repeated calls do not stack layouts; the bubble
        // starts invisible and only a drag shows it.
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        bubble = findViewById<TextView>(bubbleResId)?.apply { visibility = INVISIBLE }
        handle = findViewById(handleResId)
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        // Detaches from a previous list first, so only the current list moves the handle.
        this.recyclerView?.removeOnScrollListener(onScrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(onScrollListener)
    }

    fun setHideBubble(hideBubble: Boolean) {
        this.hideBubble = hideBubble
        // Turning the flag off does not show the bubble; the next drag does.
        if (hideBubble) bubble?.visibility = INVISIBLE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stores the height that the touch and handle math scale against, then places the handle
        // for the new size.
        viewHeight = h
        updateHandlePosition()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a handle (setViewsToUse not called yet), touches go to LinearLayout.
        val handle = handle ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch at or right of the handle's left padding edge starts a drag;
                // returning false on the down event means the rest of that gesture is not
                // delivered here.
                if (event.x < handle.x - handle.paddingLeft) return false
                // Selection marks the drag, so updateHandlePosition ignores the scroll callbacks
                // that scrollToPosition causes.
                handle.isSelected = true
                setPositionFromTouch(event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                setPositionFromTouch(event.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handle.isSelected = false
                bubble?.visibility = INVISIBLE
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun setPositionFromTouch(y: Float) {
        val recyclerView = recyclerView ?: return
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        // With no items or no height yet, there is nothing to map the touch onto.
        if (itemCount == 0 || viewHeight == 0) return
        // With viewHeight 1000, itemCount 51 and touch y 400, proportion is 0.4 and position is
        // (0.4 * 50).toInt() = 20; a touch above or below the view clamps to the first or last
        // item.
        val proportion = (y / viewHeight).coerceIn(0f, 1f)
        val position = (proportion * (itemCount - 1)).toInt()
        recyclerView.scrollToPosition(position)
        // The handle follows the finger's fraction, not the offset the list ends up at.
        setHandleAndBubble(proportion)
        val getter = bubbleTextGetter ?: recyclerView.adapter as? BubbleTextGetter
        val bubble = bubble
        if (bubble != null && getter != null && !hideBubble) {
            bubble.text = getter.getTextToShowInBubble(position)
            bubble.visibility = VISIBLE
        }
    }

    /** Moves the handle to where the list is scrolled. */
    fun updateHandlePosition() {
        val recyclerView = recyclerView ?: return
        // During a drag the touch sets the handle, so scroll callbacks leave it alone.
        if (handle?.isSelected == true) return
        val offset = recyclerView.computeVerticalScrollOffset()
        // The range is the total scroll length minus the visible part, so offset / range runs from
        // 0 at the top to 1 at the bottom; a list that fits (range 0) puts the handle at the top.
        val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        setHandleAndBubble(if (range > 0) offset.toFloat() / range else 0f)
    }

    private fun setHandleAndBubble(proportion: Float) {
        val handle = handle ?: return
        val handleHeight = handle.height
        // With viewHeight 1000, a handle 100 tall and proportion 0.5, the handle goes to y 450;
        // coerceAtLeast keeps it at 0 when the handle is taller than the view.
        handle.y = ((viewHeight - handleHeight) * proportion).coerceAtLeast(0f)
        // The bubble is centred on the handle and clamped inside the view: with handle y 450,
        // handle height 100 and bubble height 60, bubble y is 450 + 50 - 30 = 470.
        bubble?.let { bubble ->
            bubble.y = (handle.y + handleHeight / 2f - bubble.height / 2f).coerceIn(0f, (viewHeight - bubble.height).coerceAtLeast(0).toFloat())
        }
    }

    override fun onDetachedFromWindow() {
        // No scroll callbacks arrive from the list while this view is detached; onAttachedToWindow
        // adds the listener back.
        recyclerView?.removeOnScrollListener(onScrollListener)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recyclerView?.let {
            // Removing first avoids a second registration when attach follows setRecyclerView with
            // no detach in between.
            it.removeOnScrollListener(onScrollListener)
            it.addOnScrollListener(onScrollListener)
        }
    }
}
