package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

/**
 * Binds one entry to a list row. Callbacks map in order: onFirst to finished, onSecond to delete,
 * onThird to selection toggle. selected is passed through unchanged.
 */
class ShoppingListViewListItemContent(
    private val entry: ShoppingListEntry,
    private val onFirst: (ShoppingListEntry) -> Unit,
    private val onSecond: (ShoppingListEntry) -> Unit,
    private val onThird: (ShoppingListEntry) -> Unit,
    private val selected: Boolean
) {
    @Composable
    fun LazyGridItemScope.Content() {
        ShoppingListEntryListItem(
            modifier = Modifier,
            shoppingListEntry = entry,
            onToggle = { onFirst(entry) },
            onRemove = { onSecond(entry) },
            onLongPress = { onThird(entry) },
            isRadio = selected
        )
    }
}
