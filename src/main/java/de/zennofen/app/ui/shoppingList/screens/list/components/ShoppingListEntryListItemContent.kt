package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

/** Innerer Lambda-Körper für ein Listen-Item, mit Eintrag, Callbacks und Flag gebunden. */
internal class ShoppingListEntryListItemContent(
    private val entry: ShoppingListEntry,
    private val onLongPress: (ShoppingListEntry) -> Unit,
    private val onRemove: (ShoppingListEntry) -> Unit,
    private val onToggle: (ShoppingListEntry) -> Unit,
    private val isRadio: Boolean,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Edit, remove and done map to onLongPress, onRemove and onToggle in that order, each with the
        // bound entry. All three share one type, so swapping constructor arguments rewires the
        // buttons without a compile error.
        ShoppingListEntryListItem(
            modifier = Modifier,
            shoppingListEntry = entry,
            onLongPress = { onLongPress(entry) },
            onRemove = { onRemove(entry) },
            onToggle = { onToggle(entry) },
            isRadio = isRadio,
        )
    }
}
