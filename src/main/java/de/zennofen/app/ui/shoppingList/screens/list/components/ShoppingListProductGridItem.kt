/*
 * Draws one cell of a shopping-list product grid. It takes the product at the cell's index and
 * shows it as a tile, marked as a suggestion when ShoppingList.containsSuggestion reports it for
 * this list. Clicks are passed on with the tapped product.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct

internal class ShoppingListProductGridItem(
    private val products: List<ShoppingListProduct>,
    private val list: ShoppingList,
    private val onClick: (ShoppingListProduct) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // The index must be within products, or the list access throws an
        // IndexOutOfBoundsException.
        val product = products[index]
        val isSuggestion = ShoppingList.containsSuggestion(list, product)
        ShoppingListProductTileItem(
            product,
            isSuggestion,
            onClick
        )
    }
}
