/*
 * Holds composable content that renders ProductCategoryList with ShoppingListCategory.mockData and
 * an empty click handler, inside a full-width column that stacks from the top and aligns to the
 * start.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory

internal val productCategoryListMockContent: @Composable () -> Unit = {
    Column(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Clicks do nothing here, so tapping a category changes no state.
        ProductCategoryList(
            categories = ShoppingListCategory.mockData,
            onClick = {}
        )
    }
}
