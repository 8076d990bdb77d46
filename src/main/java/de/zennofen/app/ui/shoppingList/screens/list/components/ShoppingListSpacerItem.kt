/*
 * Fills one lazy-grid item with an empty, full-width Spacer whose height is set at construction,
 * to add vertical space between other grid items.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class ShoppingListSpacerItem(private val height: Dp) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Only the constructor value sets the height, so 0.dp still gives an item that shows
        // nothing.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
        )
    }
}
