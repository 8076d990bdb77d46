package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

/** Innerer Lambda-Körper für ein Listen-Item, mit Eintrag, Callbacks und Flag gebunden. */
internal class ShoppingListEntryListItemContent(
    private val entry: ShoppingListEntry,
    private val onFirst: (ShoppingListEntry) -> Unit,
    private val onSecond: (ShoppingListEntry) -> Unit,
    private val onThird: (ShoppingListEntry) -> Unit,
    private val flag: Boolean,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Edit, remove and done map to onFirst, onSecond and onThird in that order, each with the
        // bound entry. All three share one type, so swapping constructor arguments rewires the
        // buttons without a compile error.
        ShoppingListEntryListItem(
            modifier = Modifier,
            shoppingListEntry = entry,
            onLongPress = { onFirst(entry) },
            onRemove = { onSecond(entry) },
            onToggle = { onThird(entry) },
            isRadio = flag,
        )
    }
}
