/*
 * Renders the active shopping list as a full-size grid through ShoppingListView and routes entry
 * interactions to the view model, logging tracking actions first. The constructor captures layout,
 * grid state, callbacks and observed screen state. Invoke reads them on each composition, so
 * display style, category order and the empty placeholder follow state changes. After the entries,
 * the grid gets an optional empty-list placeholder and then a footer, each spanning a full row.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shoppingList.common.composables.ShoppingListPlaceholderEmpty
import de.zennofen.app.ui.shoppingList.screens.list.components.ShoppingListView
import de.zennofen.app.ui.theme.DCTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry toggles and done-state changes go through model.common. A long press calls onEntryClick
 * with the entry's list id and internal id.
 */
internal class ListContent(
  private val padding: PaddingValues,
  private val gridState: LazyGridState,
  private val onAddEntry: () -> Unit,
  private val model: ListScreenViewModel,
  private val onEntryClick: (Long, Long) -> Unit,
  private val listState: State<ListScreenState>,
  private val scope: CoroutineScope,
) {
  /**
   * listState.value is read separately for each argument and inside additionalContent, so every
   * read sees the state current at that point.
   */
  @Composable
  operator fun invoke(activeList: ShoppingList, categories: List<ShoppingListCategory>) {
    // onAddClick is null once model.common reports the entry limit is exceeded, so
    // ShoppingListView receives no add handler in that case.
    ShoppingListView(
      modifier = Modifier
        .background(DCTheme.colors.containerBackground)
        .fillMaxSize()
        .padding(padding),
      state = gridState,
      topPadding = DCTheme.dimen.padding,
      displayStyle = listState.value.preferenceListDisplayStyle,
      categories = categories,
      categoriesOrder = listState.value.categoriesOrder,
      shoppingList = activeList,
      onAddClick = if (!model.common.isShoppingListEntriesExceeded()) onAddEntry else null,
      onEntryToggle = { entry ->
        val parameters = hashMapOf("ba" to entry.name, "st" to "del-wl")
        // category 0 means the entry has no category
        if (entry.categoryId != 0) {
          // ca5 is added only for categorised entries, so an entry with categoryId 0 is tracked
          // with just ba and st.
          parameters["ca5"] = entry.categoryId.toString()
        }
        DCTrackingManager.ShoppingList.ListScreen.trackAction(
          "buttonClick.sl.deleteItem",
          params = parameters
        )
        model.common.toggleShoppingListEntriesAddRemove(entry)
      },
      onEntryDone = { entry ->
        if (entry.done) {
          // entry.done is read before toggleShoppingListEntryDone runs. This branch therefore
          // handles an entry that is currently done and logs it with st add-wl.
          val parameters = hashMapOf("ba" to entry.name, "st" to "add-wl")
          if (entry.categoryId != 0) {
            parameters["ca5"] = entry.categoryId.toString()
          }
          DCTrackingManager.ShoppingList.ListScreen.trackAction(
            "buttonClick.sl.addItem.cleared",
            params = parameters
          )
        } else {
          // An entry not yet done is logged as cleared with st del-wl. Its parameters are built as
          // in the done branch.
          val parameters = hashMapOf("ba" to entry.name, "st" to "del-wl")
          if (entry.categoryId != 0) {
            parameters["ca5"] = entry.categoryId.toString()
          }
          DCTrackingManager.ShoppingList.ListScreen.trackAction(
            "buttonClick.sl.clearItem",
            params = parameters
          )
        }
        model.common.toggleShoppingListEntryDone(entry)
      },
      onEntryLongPress = { entry ->
        onEntryClick(
          entry.shoppingListId,
          entry.idInternal
        )
      },
      additionalContent = {
        val currentEntries = listState.value.activeList?.entries
        if (currentEntries == null || !ShoppingListEntry.isNotEmptyAndAllDone(currentEntries)) {
          // A null entry list passes the outer check but fails this non-null check. So the
          // placeholder appears only for a non-null list that is empty or removed and not both
          // non-empty and all done.
          val emptyCheckEntries = listState.value.activeList?.entries
          if (emptyCheckEntries != null && ShoppingListEntry.isEmptyOrRemoved(emptyCheckEntries)) {
            // maxLineSpan makes the placeholder occupy every column of its row, whatever the
            // grid's column count.
            item(span = {
              GridItemSpan(maxLineSpan)
            }) {
              ShoppingListPlaceholderEmpty(Modifier.fillMaxWidth()) {
                DCTrackingManager.ShoppingList.ListScreen.trackAction(
                  "buttonClick.sl.emptyList.openItemPage"
                )
                // The placeholder's click runs onAddEntry in a coroutine launched on the captured
                // scope rather than calling it directly.
                scope.launch {
                  onAddEntry()
                }
              }
            }
          }
        }
        item(span = {
          GridItemSpan(maxLineSpan)
        }) { with(ListScreenItemFooter) { invoke() } }
      })
  }
}
