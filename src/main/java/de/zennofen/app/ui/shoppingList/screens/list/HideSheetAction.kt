/*
 * Hides the given Material 3 sheet on invoke, suspending until hiding is done.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetAction(private val sheetState: SheetState) {
  suspend operator fun invoke(scope: CoroutineScope) {
    sheetState.hide()
  }
}
