/*
 * Shows the entry as an inert grid tile, forced to not done and without an image.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

@Composable
internal fun LazyGridItemScope.ShoppingListEntryPreviewTile2(
    entry: ShoppingListEntry
) {
    // The data-class copy leaves the caller's entry as is; only the tile sees done false and no
    // imageUrl.
    ShoppingListEntryTileItem(
        modifier = Modifier,
        shoppingListEntry = entry.copy(done = false, imageUrl = null),
        onToggle = {},
        onLongPress = {}
    )
}
