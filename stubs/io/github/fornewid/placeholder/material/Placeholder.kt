// Stand-in for the not-served placeholder-material library (io.github.fornewid.placeholder.material):
// Modifier.placeholder draws the served placeholder-foundation placeholder in the Material theme's
// colours (a faint on-surface tint over the surface, small shape) while visible.
package io.github.fornewid.placeholder.material

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.compositeOver
import io.github.fornewid.placeholder.foundation.placeholder as foundationPlaceholder

fun Modifier.placeholder(visible: Boolean): Modifier = composed {
    val colors = MaterialTheme.colors
    foundationPlaceholder(
        visible = visible,
        color = colors.onSurface.copy(alpha = 0.1f).compositeOver(colors.surface),
        shape = MaterialTheme.shapes.small
    )
}
