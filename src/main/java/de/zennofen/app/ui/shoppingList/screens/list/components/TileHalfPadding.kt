/*
 * Adds the theme's half padding below and on both sides of a modifier, leaving the top edge
 * unpadded.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.zennofen.app.ui.theme.DCTheme

@Composable
internal fun Modifier.tileHalfPadding(): Modifier {
    val paddingHalf = DCTheme.dimen.paddingHalf
    return this
        .padding(bottom = paddingHalf)
        .padding(horizontal = paddingHalf)
}
