package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

/** Innerer Lambda-Körper für ein Kachel-Item, mit Eintrag, Callbacks und Flag gebunden. */
internal class ShoppingListEntryTileItemContent(
    private val entry: ShoppingListEntry,
    private val onLongPress: (ShoppingListEntry) -> Unit,
    private val onToggle: (ShoppingListEntry) -> Unit,
    private val isRadio: Boolean,
) : @Composable (LazyGridItemScope) -> Unit {
    /**
     * Edit and remove both pass the entry bound at construction to onLongPress and onToggle. Unlike
     * the list item, the tile has no done action, so it takes no third callback.
     */
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        ShoppingListEntryTileItem(
            modifier = Modifier,
            shoppingListEntry = entry,
            onLongPress = { onLongPress(entry) },
            onToggle = { onToggle(entry) },
            isRadio = isRadio,
        )
    }
}
