/*
 * Lets the user reorder shopping-list categories by long-press dragging rows in a lazy list, then
 * save that order. ChangeSortOrderScreen loads categories through its view model and, once any
 * exist, hands them to CategoriesViewDragDrop, which keeps its own copy of the list. Drag gestures
 * caught by dragContainer drive a DragDropState. Each time that state reports a move, the local
 * list is reordered and the full id order is pushed to the view model, but only the check button
 * saves it. DraggableItem lifts and offsets the dragged row, and rememberDragDropState runs a loop
 * that applies the scroll deltas the state sends over its channel.
 */
package de.zennofen.app.ui.shoppingList.screens.changeSortOrder

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asPrimary
import de.zennofen.app.views.compose.TopAppBarDefault

@Composable
fun CategoriesViewDragDrop(
    modifier: Modifier = Modifier,
    categoriesInitial: List<ShoppingListCategory>,
    updateSortOrder: (categoriesSortOrderIds: List<Int>) -> Unit
) {
    // Seeded only on first composition because remember has no key, so later values of
    // categoriesInitial are ignored and the user's reordering survives recomposition.
    val categories = remember { mutableStateOf(categoriesInitial) }
    val listState = rememberLazyListState()
    // The onMove lambda is captured once when the state is created. It reads categories through
    // the state holder, so it always works on the current list.
    val dragDropState =
        rememberDragDropState(listState) { fromIndex, toIndex ->
            categories.value = categories.value.toMutableList().apply {
                // removeAt runs first as the argument. Moving from 0 to 2 in [A, B, C] removes A
                // to leave [B, C], then inserts at 2, giving [B, C, A].
                add(toIndex, removeAt(fromIndex))
            }
            // Sends the whole new order as ids converted with toInt, not just the moved pair.
            updateSortOrder(categories.value.map { it.parent.id.toInt() })
        }

    val padding = DCTheme.dimen.padding
    // The gesture modifier sits on the list itself, so a drag can start anywhere on a row, not
    // only on the handle icon.
    LazyColumn(
        modifier = modifier.dragContainer(dragDropState),
        state = listState,
        contentPadding = PaddingValues(
            start = padding,
            end = padding,
            bottom = padding
        )
    ) {
        // Keying by category id lets a moved row keep its identity and lets animateItem slide the
        // other rows to their new slots.
        itemsIndexed(categories.value, key = { _, item -> item.parent.id }) { index, item ->
            DraggableItem(dragDropState, index) { _ ->
                CategoryItem(
                    category = item,
                    isFirst = index == 0,
                    isLast = categories.value.lastIndex == index
                )
            }
        }
    }
}

@Preview
@Composable
fun CategoriesViewDragDropPreview() {
    AppTheme {}
}

@Composable
internal fun CategoryItem(
    category: ShoppingListCategory,
    isFirst: Boolean = false,
    isLast: Boolean = false,
) {
    val radius = DCTheme.dimen.defaultCornerRadius
    // isFirst is checked first, so in a single-row list only the top corners are rounded. Middle
    // rows stay square so the stacked rows read as one card.
    val shape = when {
        isFirst -> RoundedCornerShape(topStart = radius, topEnd = radius)
        isLast -> RoundedCornerShape(bottomStart = radius, bottomEnd = radius)
        else -> RectangleShape
    }
    // Min intrinsic height lets the divider's fillMaxHeight match the row's own height. Clip,
    // background and border share one shape so their corners line up. Padding only at the start
    // lets the handle box sit flush against the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(shape)
            .background(color = DCTheme.colors.container)
            .border(
                width = 1.dp,
                color = DCTheme.colors.outline,
                shape = shape
            )
            .padding(start = DCTheme.dimen.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Title
        Text(
            modifier = Modifier.weight(1f),
            text = category.parent.name,
            style = DCTheme.typography.button.asPrimary(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            minLines = 1
        )
        // Divider
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            color = DCTheme.colors.outline
        )
        // Drag icon
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Centers itself explicitly, which overrides the Box's TopStart alignment; the 48dp
            // box leaves room around the 32dp icon.
            Icon(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Center),
                painter = painterResource(id = R.drawable.svg_item_drag_handle),
                contentDescription = stringResource(R.string.sl_change_sort_order_screen_ic_drag_and_drop_content_desc)
            )
        }
    }
}

@Preview
@Composable
private fun CategoryItemPreview() {
    AppTheme {}
}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun ChangeSortOrderScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    listId: Long
) {

    val viewModel: ChangeSortOrderScreenViewModel = viewModel()
    val viewState by viewModel.state.collectAsState()

    DCTrackingManager.ShoppingList.ChangeSortOrderScreen.TrackPage()

    // Keyed on Unit, so initialize runs once when the screen enters composition and not on
    // recomposition. A different listId passed while the screen is shown is not picked up.
    LaunchedEffect(Unit) {
        viewModel.initialize(activeListId = listId)
    }

    // The check action tracks the click, asks the view model to save the order, then calls onBack.
    // Saving is requested before leaving the screen.
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            TopAppBarDefault(
                title = stringResource(R.string.sl_change_sort_order_screen_title),
                onNavigateBack = onBack,
                actions = {
                    IconButton(onClick = {
                        DCTrackingManager.ShoppingList.ChangeSortOrderScreen.trackAction("buttonClick.sl.categoryOrder")
                        viewModel.saveCategoriesOrder()
                        onBack()
                    }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = stringResource(R.string.general_lbl_save),
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = DCTheme.colors.containerBackground)
                .padding(paddingValues)
        ) {
            // Header
            Text(
                modifier = Modifier.padding(DCTheme.dimen.padding),
                text = stringResource(R.string.sl_change_sort_order_screen_body),
                style = DCTheme.typography.body3
            )
            // Space
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DCTheme.dimen.padding)
            )
            // Categories list
            if (viewState.categories.isNotEmpty()) {
                // Composed only once categories are non-empty, because CategoriesViewDragDrop
                // reads categoriesInitial a single time. Creating it earlier would lock in the
                // empty list.
                CategoriesViewDragDrop(
                    categoriesInitial = viewState.categories,
                    updateSortOrder = { categoriesSortOrderIds ->
                        viewModel.updateSortOrderTransient(categoriesSortOrderIds)
                    }
                )
            }
        }
    }

}

@Composable
fun LazyItemScope.DraggableItem(
    dragDropState: DragDropState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit
) {
    // The dragging check comes first, so an index that is both the current and the previous drag
    // follows the live offset.
    val itemModifier = when {
        // Use the graphicsLayer to move the dragged item along with the drag offset
        dragDropState.draggingItemIndex == index -> {
            Modifier
                .zIndex(1f)
                .graphicsLayer { translationY = dragDropState.draggingItemOffset }
        }

        /* Keep the previously dragged item on top while its translationY
        *  animates back; the other items animate their placement with animateItem */
        index == dragDropState.previousIndexOfDraggedItem -> {
            Modifier
                .zIndex(1f)
                .graphicsLayer { translationY = dragDropState.previousItemOffset.value }
        }

        else -> Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null)
    }

    Column(modifier = modifier.then(itemModifier)) {
        // content receives isDragging so a caller can restyle the lifted row. The caller in
        // CategoriesViewDragDrop ignores it.
        content(dragDropState.draggingItemIndex == index)
    }
}

fun Modifier.dragContainer(dragDropState: DragDropState): Modifier {
    // Keyed on dragDropState, so gesture detection restarts if a different state is passed in.
    return pointerInput(dragDropState) {
        // A long press is required before dragging, so a plain vertical swipe still scrolls the
        // list.
        detectDragGesturesAfterLongPress(
            onDrag = { change, offset ->
                change.consume()
                dragDropState.onDrag(offset = offset)
            },
            onDragStart = { offset -> dragDropState.onDragStart(offset) },
            onDragEnd = { dragDropState.onDragInterrupted() },
            onDragCancel = { dragDropState.onDragInterrupted() }
        )
    }
}

@Composable
fun rememberDragDropState(
    lazyListState: LazyListState,
    onMove: (Int, Int) -> Unit
): DragDropState {
    val scope = rememberCoroutineScope()
    // Keyed on lazyListState only, so an onMove passed on a later composition is not used; the
    // state keeps the first one.
    val state = remember(lazyListState) {
        DragDropState(
            state = lazyListState,
            onMove = onMove,
            scope = scope
        )
    }
    // Takes the scroll deltas the state sends and applies them to the list. receive suspends until
    // a delta arrives. The loop is cancelled when the state leaves composition or is replaced.
    LaunchedEffect(state) {
        while (true) {
            val diff = state.scrollChannel.receive()
            // Deltas are applied one at a time, since each scrollBy finishes before the next delta
            // is received.
            lazyListState.scrollBy(diff)
        }
    }
    return state
}
