/*
 * Shows the entry unchanged as a grid tile whose toggle and long-press do nothing.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

/**
 * Callable only within a lazy grid item, since it extends LazyGridItemScope.
 */
@Composable
internal fun LazyGridItemScope.ShoppingListEntryPreviewTile1(
    entry: ShoppingListEntry
) {
    ShoppingListEntryTileItem(
        modifier = Modifier,
        shoppingListEntry = entry,
        onToggle = {},
        onLongPress = {}
    )
}
