/*
 * Draws ShoppingListLegalDisclaimer without passing any arguments.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.runtime.Composable

internal object ShoppingListLegalDisclaimerLambda1 {

    @Composable
    operator fun invoke() {
        ShoppingListLegalDisclaimer()
    }
}
