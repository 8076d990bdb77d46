/*
 * Invoking it hides the held Material 3 sheet, suspending the caller until the sheet is hidden.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class HideMyListsSheetNestedAction(private val sheetState: SheetState) {
  suspend operator fun invoke(scope: CoroutineScope) {
    sheetState.hide()
  }
}
