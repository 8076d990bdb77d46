/*
 * Two Compose building blocks for the top app bar: a title that is a text button, and an action
 * icon button that can own a dropdown menu. The icon button keeps the menu's open state in
 * remembered local state. A tap runs onClick and, when menu content is given, also opens the menu;
 * taps on the menu's items close it through a pointer handler that watches each gesture before the
 * items handle it.
 */
package de.zennofen.app.views.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import de.zennofen.app.ui.theme.DCTheme

/**
 * A title for [TopAppBarDefault] that is a button: the text, with an optional icon after it.
 */
@Composable
fun TopAppBarDefaultTitleComposableButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    @DrawableRes trailingIconResId: Int? = null,
    onClick: () -> Unit
) {
    TextButton(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    ) {
        // Text and icon sit centred on one line with the theme's small padding between them.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingS)
        ) {
            // A single line cut with an ellipsis, so a long title cannot make the bar taller.
            Text(
                text = text,
                style = DCTheme.typography.title4,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            trailingIconResId?.let {
                Icon(
                    imageVector = ImageVector.vectorResource(it),
                    contentDescription = null,
                    tint = DCTheme.colors.textPrimary
                )
            }
        }
    }
}

/**
 * An action icon for [TopAppBarDefault]. With a [dropdownMenuComposable], a tap also opens that
 * menu under the icon; a tap on one of its items, or outside, closes it.
 */
@Composable
fun TopAppBarDefaultActionComposableIconButton(
    @DrawableRes iconResId: Int,
    contentDescription: String?,
    onClick: () -> Unit,
    dropdownMenuComposable: (@Composable () -> Unit)? = null
) {
    // remember keeps the flag across recompositions of this call; the menu starts closed.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // onClick runs on every tap, also on the tap that opens the menu.
        IconButton(onClick = {
            onClick()
            if (dropdownMenuComposable != null) expanded = true
        }) {
            Icon(
                imageVector = ImageVector.vectorResource(iconResId),
                contentDescription = contentDescription,
                tint = DCTheme.colors.textPrimary
            )
        }
        if (dropdownMenuComposable != null) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // the tap is seen on its way to the item, which still takes it
                Column(Modifier.pointerInput(Unit) {
                    // Each gesture is watched in the Initial pass and nothing is consumed, so the
                    // menu closes only on a press that ends in a lift; waitForUpOrCancellation
                    // returns null for a cancelled press or one that leaves the bounds, which
                    // leaves the menu open.
                    awaitEachGesture {
                        awaitFirstDown(pass = PointerEventPass.Initial)
                        if (waitForUpOrCancellation(PointerEventPass.Initial) != null) expanded = false
                    }
                }) {
                    dropdownMenuComposable()
                }
            }
        }
    }
}
