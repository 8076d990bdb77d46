package de.zennofen.app.ui.shoppingList.screens.changeSortOrder

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Drag state of a reorderable lazy list: which item is dragged, how far it is moved from its
 * current slot, and the scroll steps needed when it is dragged past the viewport's edge.
 */
class DragDropState(
    private val state: LazyListState,
    private val onMove: (Int, Int) -> Unit,
    private val scope: CoroutineScope
) {
    var draggingItemIndex by mutableStateOf<Int?>(null)
        private set
    var previousIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set
    val previousItemOffset = Animatable(0f)
    val scrollChannel = Channel<Float>()

    // total drag distance and the dragged item's offset when the drag started
    private var draggedDistance by mutableFloatStateOf(0f)
    private var initialOffset by mutableFloatStateOf(0f)

    private val draggingItemInfo: LazyListItemInfo?
        get() = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggingItemIndex }

    /** Offset of the dragged item against the slot it currently holds. */
    val draggingItemOffset: Float
        get() = draggingItemInfo?.let { initialOffset + draggedDistance - it.offset } ?: 0f

    fun onDragStart(offset: Offset) {
        state.layoutInfo.visibleItemsInfo
            .firstOrNull { offset.y.toInt() in it.offset..(it.offset + it.size) }
            ?.let {
                draggingItemIndex = it.index
                initialOffset = it.offset.toFloat()
            }
    }

    fun onDrag(offset: Offset) {
        draggedDistance += offset.y
        val dragged = draggingItemInfo ?: return
        val top = dragged.offset + draggingItemOffset
        val bottom = top + dragged.size
        val middle = (top + bottom) / 2f
        val target = state.layoutInfo.visibleItemsInfo.firstOrNull {
            it.index != dragged.index && middle.toInt() in it.offset..(it.offset + it.size)
        }
        if (target != null) {
            onMove(dragged.index, target.index)
            draggingItemIndex = target.index
        } else {
            val overscroll = when {
                draggedDistance > 0 -> (bottom - state.layoutInfo.viewportEndOffset).coerceAtLeast(0f)
                draggedDistance < 0 -> (top - state.layoutInfo.viewportStartOffset).coerceAtMost(0f)
                else -> 0f
            }
            if (overscroll != 0f) scrollChannel.trySend(overscroll)
        }
    }

    fun onDragInterrupted() {
        draggingItemIndex?.let { index ->
            previousIndexOfDraggedItem = index
            val startOffset = draggingItemOffset
            scope.launch {
                // the dropped item glides from where it was let go back into its slot
                previousItemOffset.snapTo(startOffset)
                previousItemOffset.animateTo(0f)
                previousIndexOfDraggedItem = null
            }
        }
        draggedDistance = 0f
        initialOffset = 0f
        draggingItemIndex = null
    }
}
