/*
 * Defines a composable lambda, run inside an AnimatedContentScope, that shows one search
 * suggestion string as full-width text limited to a single line.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * A long suggestion ends in an ellipsis instead of wrapping.
 */
internal val productSearchBarSuggestionText: @Composable AnimatedContentScope.(String) -> Unit = {
    suggestion: String ->
    Text(
        text = suggestion,
        modifier = Modifier.fillMaxWidth(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
