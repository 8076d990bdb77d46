/*
 * Renders one ProductCategoryListItem for the last mock category with an empty trailing lambda;
 * last() throws if mockData is empty.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.runtime.Composable
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import kotlin.collections.last

internal val productCategoryListItemMockContent: @Composable () -> Unit = {
    ProductCategoryListItem(category = ShoppingListCategory.mockData.last()){}
}
