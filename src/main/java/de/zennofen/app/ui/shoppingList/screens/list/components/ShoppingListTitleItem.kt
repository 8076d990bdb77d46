/*
 * Shows the name of the shopping list's parent as one title3 text item in the lazy grid, taken
 * from the list captured when the item is created.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.ui.theme.DCTheme

internal class ShoppingListTitleItem(private val list: ShoppingList) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // The plain Modifier adds no padding or width, so the grid cell sets the layout.
        Text(
            modifier = Modifier,
            text = list.parent.name,
            style = DCTheme.typography.title3,
        )
    }
}
