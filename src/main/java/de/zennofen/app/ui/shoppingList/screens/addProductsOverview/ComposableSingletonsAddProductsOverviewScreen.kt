/*
 * Shared composable lambdas that are created once: empty slot bodies, a block that builds the
 * pager and a block that shows the empty last-added view.
 */
package de.zennofen.app.ui.shoppingList.screens.addProductsOverview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object ComposableSingletonsAddProductsOverviewScreen {
    // Empty actions slot of the top app bar
    val lambda1: @Composable RowScope.() -> Unit = {
    }
    val lambda2: @Composable ((Dp) -> Unit) = {
    }
    val lambda3: @Composable ((Dp) -> Unit) = {
    }
    /**
     * Both lambdas passed to the pager draw nothing for any Dp they receive.
     */
    val lambda4: @Composable (() -> Unit) = {
        AddProductsOverviewPager(lambda2, lambda3)
    }
    val lambda5: @Composable (() -> Unit) = {
        LastAddedEntriesEmpty()
    }
}
