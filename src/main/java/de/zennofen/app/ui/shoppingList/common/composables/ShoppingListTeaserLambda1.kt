/*
 * Draws ShoppingListTeaserRow without passing any arguments.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.runtime.Composable

internal object ShoppingListTeaserLambda1 {

    @Composable
    operator fun invoke() {
        ShoppingListTeaserRow()
    }
}
