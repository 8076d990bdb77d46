/*
 * Renders a full-width "all done" placeholder as one lazy-grid item. Its button first logs a
 * tracking action, then asks the held activity to open the receipt scanner bottom sheet.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.shoppingList.common.composables.ShoppingListPlaceholderAllDone

internal class ShoppingListPlaceholderItem(private val activity: BaseActivity?) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        val placeholderModifier = Modifier.fillMaxWidth()

        // If activity is null, the click is still tracked, but the safe call skips
        // showReceiptScannerBottomSheet, so no sheet opens.
        ShoppingListPlaceholderAllDone(
            modifier = placeholderModifier,
            onOpenReceiptScanner = {
                DCTrackingManager.ShoppingList.ListScreen.trackAction(
                    "buttonClick.sl.openBon-scanner",
                )
                activity?.showReceiptScannerBottomSheet()
            },
        )
    }
}
