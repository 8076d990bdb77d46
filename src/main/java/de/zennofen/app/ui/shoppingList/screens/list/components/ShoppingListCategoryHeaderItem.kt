package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.ui.shoppingList.common.composables.ShoppingListCategoryHeader

// The category is read when the item is composed, not when the item is created.
internal class ShoppingListCategoryHeaderItem(private val category: () -> ShoppingListCategory) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // category() runs each time this item recomposes, so it should be cheap and free of side
        // effects. The header shows its latest result.
        ShoppingListCategoryHeader(
            modifier = Modifier,
            category = category()
        )
    }
}
