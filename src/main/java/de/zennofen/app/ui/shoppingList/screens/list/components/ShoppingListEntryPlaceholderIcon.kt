/*
 * Draws one icon, square at the caller's size, whose drawable resource comes from
 * getIconResShoppingListEntryPlaceholder applied to the entry's name; no other field of the entry
 * is read.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.ui.shoppingList.common.util.getIconResShoppingListEntryPlaceholder

/** List-row icon: placeholder icon chosen from the [ShoppingListEntry.name]. */
@Composable
internal fun ShoppingListEntryPlaceholderIcon(size: Dp, entry: ShoppingListEntry) {
    // Color.Unspecified keeps the drawable's own colors untinted, and the null contentDescription
    // marks the icon as decorative for accessibility.
    Icon(
        painter = painterResource(getIconResShoppingListEntryPlaceholder(entry.name)),
        contentDescription = null,
        modifier = Modifier.size(size),
        tint = Color.Unspecified
    )
}
