/*
 * Holds three stored composable lambdas, one for each placeholder: empty, offline and all done,
 * each drawn on the themed container background.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.runtime.Composable

internal object ShoppingListPlaceholderComposables {

    internal val lambda1: @Composable () -> Unit = {
        ShoppingListPlaceholderLambda1()
    }

    internal val lambda2: @Composable () -> Unit = {
        ShoppingListPlaceholderLambda2()
    }

    internal val lambda3: @Composable () -> Unit = {
        ShoppingListPlaceholderLambda3()
    }
}
