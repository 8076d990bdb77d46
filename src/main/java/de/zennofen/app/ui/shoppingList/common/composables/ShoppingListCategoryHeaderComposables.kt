/*
 * Exposes a stored composable lambda that draws the category header sample column.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.runtime.Composable

internal object ShoppingListCategoryHeaderComposables {

    internal val lambda1: @Composable () -> Unit = {
        ShoppingListCategoryHeaderLambda1()
    }
}
