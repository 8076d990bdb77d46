/*
 * Shows a category header in a lazy grid item, with its expanded flag bound two-way to the
 * passed-in boolean state.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import de.zennofen.app.ui.shoppingList.common.composables.ShoppingListCategoryHeaderDone

class ShoppingListViewHeaderContent(
    private val state: MutableState<Boolean>
) {
    @Composable
    fun LazyGridItemScope.Content() {
        // Reading value during composition makes the header recompose whenever the state changes.
        val done = state.value
        ShoppingListCategoryHeaderDone(
            modifier = Modifier,
            expanded = done,
            setExpanded = { state.value = it }
        )
    }
}
