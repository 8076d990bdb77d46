/*
 * Extends a Modifier with list-item padding taken from the theme's dimensions.
 */
package de.zennofen.app.ui.shoppingList.util

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.zennofen.app.ui.theme.DCTheme

@Composable
fun Modifier.paddingListItem(): Modifier {
    val rowPadding = DCTheme.dimen.padding
    // Top is zero, so stacked items are separated by one bottom padding rather than two.
    return then(
        Modifier.padding(
            start = rowPadding,
            top = 0.dp,
            end = rowPadding,
            bottom = rowPadding
        )
    )
}
