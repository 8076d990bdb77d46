/*
 * Holds two stored composable lambdas: one draws the whole disclaimer, the other only the
 * disclaimer link string.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ShoppingListLegalDisclaimerComposables {

    internal val lambda1: @Composable () -> Unit = {
        ShoppingListLegalDisclaimerLambda1()
    }

    /**
     * The RowScope receiver means it can only be invoked where a RowScope is in scope, such as
     * inside a Row.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        ShoppingListLegalDisclaimerLambda2()
    }
}
