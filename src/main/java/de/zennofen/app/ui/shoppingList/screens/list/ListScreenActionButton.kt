/*
 * Renders a full-width row that holds one centered, pill-shaped button for opening the list
 * selection. The caller passes in a shared Boolean state. A click sets that state to true and logs
 * a tracking event, and the same state keeps the button disabled while it is true. Because the
 * class implements a composable function type, an instance can be passed wherever a composable
 * lambda is expected.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.theme.DCTheme

/** Centered button that opens the list selection; disabled while the selection is shown. */
internal class ListScreenActionButton(
    private val state: MutableState<Boolean>,
) : @Composable () -> Unit {
    /**
     * This reads state.value during composition, so the button recomposes and switches between
     * enabled and disabled whenever the caller's state changes. Only the caller setting the state
     * back to false enables the button again.
     */
    @Composable
    override fun invoke() {
        // Filling the width and using Arrangement.Center keeps the button centered horizontally
        // whatever the label length. Alignment.Top keeps it at the top of the row.
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.Center,
            Alignment.Top,
        ) {
            // The click sets the flag and then tracks. Because enabled is derived from that same
            // flag, a second tap while the selection is open is ignored. The icon has a null
            // content description, so accessibility services rely on the text's semantics
            // description for the whole button.
            Button(
                onClick = {
                    state.value = true
                    DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.myLists")
                },
                modifier = Modifier,
                enabled = !state.value,
                shape = CircleShape,
                colors = ButtonDefaults.textButtonColors().copy(containerColor = Color.White),
                elevation = ButtonDefaults.buttonElevation(),
                border = BorderStroke(
                    width = 1.dp,
                    color = DCTheme.colors.outline,
                ),
                contentPadding = PaddingValues(horizontal = DCTheme.dimen.paddingM),
                content = {
                    Text(
                        modifier = Modifier
                            .semantics { contentDescription = "Listenauswahl öffnen" },
                        text = "Listenauswahl",
                        style = DCTheme.typography.puh1SemiBold.copy(
                            color = DCTheme.colors.secondaryTextInactive,
                        ),
                    )
                    Spacer(Modifier.width(4.dp))
                    Icon(
                        Icons.Rounded.ChevronRight,
                        contentDescription = null,
                        tint = DCTheme.colors.secondaryTextInactive,
                    )
                },
            )
        }
    }
}
