/*
 * Keeps reusable composable lambdas for the entry details screen as fixed values on one object, so
 * each lambda instance is created once and shared by every caller. The save button label is handed
 * by SaveEntryDetailsAction to TextButton as its content. The other values draw single pieces of
 * the screen with fixed arguments and no-op callbacks.
 */
package de.zennofen.app.ui.shoppingList.screens.entryDetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntryPriority
import de.zennofen.app.ui.theme.DCTheme

object ComposableSingletonsEntryDetailsScreen {

    /**
     * The RowScope receiver matches the content slot type of TextButton, so this value can be
     * passed there directly; the label text is a literal, not a string resource.
     */
    internal val saveButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Speichern", style = DCTheme.typography.button)
    }

    /**
     * A null contentDescription leaves the icon out of accessibility announcements.
     */
    internal val checkIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.svg_check),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = DCTheme.colors.textPrimary
        )
    }

    /**
     * The trailing lambda is empty, so whatever EntryPriority does with that callback has no
     * effect here.
     */
    internal val urgentEntryPriority: @Composable () -> Unit = {
        EntryPriority(ShoppingListEntryPriority.URGENT) {}
    }

    internal val mockEntrySummary: @Composable () -> Unit = {
        EntrySummary(ShoppingListEntry.mockData)
    }

    /**
     * All callbacks are no-ops, so edits made in this field change nothing.
     */
    internal val emptyTextFieldEditDescription: @Composable () -> Unit = {
        TextFieldEditDescription(Modifier.fillMaxWidth(), "", {}) {}
    }
}
