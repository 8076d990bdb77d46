package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

/**
 * Binds one entry to a tile. onToggle fires when the tile reports finished and onLongPress on click,
 * each receiving the bound entry.
 */
class ShoppingListViewTileItemContent(
    private val entry: ShoppingListEntry,
    private val onToggle: (ShoppingListEntry) -> Unit,
    private val onLongPress: (ShoppingListEntry) -> Unit
) {
    @Composable
    fun LazyGridItemScope.Content() {
        ShoppingListEntryTileItem(
            modifier = Modifier,
            shoppingListEntry = entry,
            onToggle = { onToggle(entry) },
            onLongPress = { onLongPress(entry) }
        )
    }
}
