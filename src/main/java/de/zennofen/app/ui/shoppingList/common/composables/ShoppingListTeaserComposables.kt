/*
 * Exposes a stored composable lambda that draws the shopping list teaser row.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.runtime.Composable

internal object ShoppingListTeaserComposables {

    internal val lambda1: @Composable () -> Unit = {
        ShoppingListTeaserLambda1()
    }
}
