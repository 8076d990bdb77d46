package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import de.zennofen.app.R
import de.zennofen.app.ui.theme.DCTheme

internal object CollapsibleLabelButtonLambda1 {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                DCTheme.dimen.margin
            )
        ) {
            // Hidden state: collapsed always returns false, and the click handler does nothing.
            CollapsibleLabelButton(
                collapsed = {
                    false
                },
                label = "Artikel hinzufügen",
                icon = R.drawable.svg_plus,
                onClick = {
                }
            )
            // Same label and icon with collapsed returning true, so both states sit in one column
            // spaced by the theme margin.
            CollapsibleLabelButton(
                collapsed = {
                    true
                },
                label = "Artikel hinzufügen",
                icon = R.drawable.svg_plus,
                onClick = {
                }
            )
        }
    }
}
