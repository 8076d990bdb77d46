/*
 * Draws a clear-icon button at the start of a row that closes the owning search results fragment
 * when tapped. The content is an extension on RowScope, so it needs a RowScope receiver and is
 * meant to be invoked inside a Row's content.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import de.zennofen.app.R

internal class CloseButtonRowContent(
    private val fragment: OfferistaSearchResultsFragmentCompose
) {
    @Composable
    operator fun RowScope.invoke() {
        // fillMaxHeight makes this inner Row as tall as the enclosing row, so CenterVertically
        // centers the icon against the full bar height.
        Row(
            modifier = Modifier.fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Tapping calls closeFragment on the fragment given at construction; the icon carries
            // a fixed content description and the text_black color.
            IconButton(
                onClick = {
                    fragment.closeFragment()
                },
                content = {
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = "Zurück",
                        tint = colorResource(id = R.color.text_black)
                    )
                },
            )
        }
    }
}
