/*
 * Holds two stored composable lambdas for bottom sheet headers. The first draws a row with a close
 * label, a title and a done label. The second stacks two BottomSheetHeader calls with spacing from
 * the theme: one gets the first lambda as content, with no title and no drag handle, and the other
 * gets only a title.
 */
package de.zennofen.app.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import de.zennofen.app.ui.theme.DCTheme

internal object ComposableSingletonsBottomSheetHeader {

    // Custom header row with close, title and done labels
    val lambda1: @Composable () -> Unit = {

        Row(
            modifier = Modifier.padding(DCTheme.dimen.padding),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The outer labels both have weight 1f, so they share the leftover width equally and
            // the unweighted title stays in the middle.
            Text(text = "Schließen", modifier = Modifier.weight(1f))
            Text(text = "Vorteile")
            // TextAlign.End puts this label at the right edge of its weighted slot, mirroring the
            // close label on the left.
            Text(text = "Fertig", modifier = Modifier.weight(1f), textAlign = TextAlign.End)
        }

    }

    val lambda2: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
            horizontalAlignment = Alignment.Start
        ) {
            // The title is null and the drag handle is off, so the custom row is shown as the
            // header.
            BottomSheetHeader(content = lambda1, title = null, showDragHandle = false) {}
            BottomSheetHeader(title = "Vorteile") {}
        }
    }


}
