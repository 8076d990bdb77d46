/*
 * Compose Modifier helpers. conditional appends a modifier chain only when a flag holds, and
 * conditionalOnFocus drives that flag from remembered focus state. defaultView and elevatedCard
 * build fixed background, border and padding chains, and elevatedCard takes its defaults from
 * DCTheme.
 */
package de.zennofen.app.views.compose.extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.views.compose.core.Dimensions

/**
 * The lambda runs on a fresh Modifier, not on this, and is joined with then, so the result is this
 * followed by the lambda's chain; when false, this is returned unchanged.
 */
@Composable
fun Modifier.conditional(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier
): Modifier = if (condition) then(Modifier.modifier()) else this

@Composable
fun Modifier.conditionalOnFocus(
    function: ((FocusState) -> Unit)? = null,
    modifier: @Composable Modifier.() -> Modifier
): Modifier {
    // Remembered across recompositions and starts false, so the conditional chain is absent until
    // the first focus event.
    val focusState = remember { mutableStateOf(false) }
    return this.onFocusChanged { state ->
        function?.invoke(state)
        // The caller's callback runs before this write; changing the state recomposes, and
        // conditional then re-evaluates with the new value.
        focusState.value = state.isFocused
    }.conditional(focusState.value, modifier)
}

/**
 * Background comes before padding, so the colour also fills the padded area.
 */
fun Modifier.defaultView(
    background: Color = Color.Transparent,
    padding: Dp = Dimensions.Padding.zero
): Modifier = this
    .background(background)
    .padding(padding)

/**
 * Order matters: clip cuts content to the rounded shape, the border draws on the outer edge, and
 * the padding comes last to inset content inside the border.
 */
@Composable
fun Modifier.elevatedCard(
    cornerRadius: Dp = DCTheme.dimen.defaultCornerRadius,
    container: Color = DCTheme.colors.container,
    padding: Dp = Dimensions.Padding.medium
): Modifier = this
    .background(container, RoundedCornerShape(cornerRadius))
    .clip(RoundedCornerShape(cornerRadius))
    .border(DCTheme.dimen.defaultBorderWidth, DCTheme.colors.outline, RoundedCornerShape(cornerRadius))
    .padding(padding)
