/*
 * Shows the entry as an inert grid tile forced to not done.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

@Composable
internal fun LazyGridItemScope.ShoppingListEntryPreviewTile3(
    entry: ShoppingListEntry
) {
    // Only done is overridden; every other field, imageUrl included, comes from the passed entry.
    ShoppingListEntryTileItem(
        modifier = Modifier,
        shoppingListEntry = entry.copy(done = false),
        onToggle = {},
        onLongPress = {}
    )
}
