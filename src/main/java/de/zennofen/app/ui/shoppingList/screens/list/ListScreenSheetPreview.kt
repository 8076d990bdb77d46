/*
 * A preview of the product-list bottom sheet's drag handle. It uses a mock category whose parent
 * has a very long name, to show how the handle lays out long text.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategoryParent

object ListScreenSheetPreview {
    @Composable
    operator fun invoke() {
        // copy() replaces only the parent and keeps the first mock category's other fields;
        // first() throws if the mock list is empty.
        val category = ShoppingListCategory.mockData.first().copy(
            parent = ShoppingListCategoryParent(0L, "", "Very Long Category Name That Is Very Long", 0)
        )

        BottomSheetDragHandleProductList(
            modifier = Modifier,
            category = category,
            onClick = {},
        )
    }
}
