/*
 * Fills all available space with the theme's container background color and lays the all-done
 * placeholder out in a column on top of it.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zennofen.app.ui.theme.DCTheme

internal object ShoppingListPlaceholderLambda3 {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = DCTheme.colors.containerBackground
                )
        ) {
            // The empty trailing lambda turns the placeholder's callback into a no-op.
            ShoppingListPlaceholderAllDone {
            }
        }
    }
}
