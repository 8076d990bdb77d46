/*
 * Exposes a stored composable lambda that draws the CollapsibleLabelButtonLambda1 content.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.runtime.Composable

internal object CollapsibleLabelButtonComposables {

    internal val lambda1: @Composable () -> Unit = {
        CollapsibleLabelButtonLambda1()
    }
}
