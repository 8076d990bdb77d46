/*
 * Fills all available space with the theme's container background color and lays the empty-list
 * placeholder out in a column on top of it.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zennofen.app.ui.theme.DCTheme

internal object ShoppingListPlaceholderLambda1 {

    @Composable
    operator fun invoke() {
        // The background follows fillMaxSize in the chain, so the color covers the whole enlarged
        // area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = DCTheme.colors.containerBackground
                )
        ) {
            ShoppingListPlaceholderEmpty()
        }
    }
}
