/*
 * Builds the save action for the top bar as a composable lambda. The click handler is remembered
 * per model and onSaved pair. It reads the tracking state only when clicked, so it also sees
 * parameters set after composition.
 */
package de.zennofen.app.ui.shoppingList.screens.entryDetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import de.zennofen.app.tracking.DCTrackingManager

/**
 * Top bar action that tracks the click (when tracking parameters are known),
 * saves the changes and then calls [onSaved].
 */
internal fun SaveEntryDetailsAction(
    model: EntryDetailsScreenViewModel,
    onSaved: () -> Unit,
    state: MutableState<DCTrackingManager.PageTrackingParameter?>,
): @Composable RowScope.() -> Unit = {
    val saveChanges = remember(model, onSaved) {
        {
            // The value is read at click time, not at composition, so it is always the latest one.
            val parameter = state.value
            // While no parameters are known, tracking is skipped and saving still happens.
            if (parameter != null) {
                DCTrackingManager.ShoppingList.EntryDetailsScreen.trackAction(
                    "buttonClick.sl.saveArticleDetails",
                    { parameter }
                )
            }
            model.saveChanges()
            // Runs only after saveChanges returns.
            onSaved()
        }
    }
    TextButton(onClick = saveChanges, content = ComposableSingletonsEntryDetailsScreen.saveButtonLabel)
}
