package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

/**
 * Binds one entry to a list row. Callbacks map in order: onToggle to finished, onRemove to delete,
 * onLongPress to selection toggle. selected is passed through unchanged.
 */
class ShoppingListViewListItemContent(
    private val entry: ShoppingListEntry,
    private val onToggle: (ShoppingListEntry) -> Unit,
    private val onRemove: (ShoppingListEntry) -> Unit,
    private val onLongPress: (ShoppingListEntry) -> Unit,
    private val selected: Boolean
) {
    @Composable
    fun LazyGridItemScope.Content() {
        ShoppingListEntryListItem(
            modifier = Modifier,
            shoppingListEntry = entry,
            onToggle = { onToggle(entry) },
            onRemove = { onRemove(entry) },
            onLongPress = { onLongPress(entry) },
            isRadio = selected
        )
    }
}
