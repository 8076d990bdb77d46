/*
 * Renders an empty, full-width Spacer of a fixed constructor height as one lazy-grid item, with
 * the same layout as ShoppingListSpacerItem.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class ShoppingListSpacerItemSecond(private val height: Dp) :
    @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Width follows the grid cell through fillMaxWidth, and height comes only from the
        // constructor value.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
        )
    }
}
