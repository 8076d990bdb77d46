/*
 * Holds one reusable composable lambda that places two ButtonIconLabel calls and two
 * IconButtonAnimated calls side by side in a Row. Each kind of button appears once enabled and
 * once disabled. All four share the same icon resource, and all have click handlers that do
 * nothing.
 */
package de.zennofen.app.views.compose.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.zennofen.app.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsButtonIconLabelKt {
    /**
     * As a val inside an object, this lambda is built once when the object is first used, and
     * every caller gets that same instance.
     */
    internal val lambda_1: @Composable (() -> Unit) = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Modifier, icon and label are passed by position, so their order must match
            // ButtonIconLabel's parameter order.
            ButtonIconLabel(
                Modifier,
                R.drawable.ic_visibility,
                R.string.general_lbl_products,
                enabled = true,
                onClick = { },
            )
            // The arguments match the call above except enabled, so both states render side by
            // side.
            ButtonIconLabel(
                Modifier,
                R.drawable.ic_visibility,
                R.string.general_lbl_products,
                enabled = false,
                onClick = { },
            )

            IconButtonAnimated(
                icon = R.drawable.ic_visibility,
                onClick = { },
                enabled = true,
            )

            // Only enabled differs from the previous IconButtonAnimated call.
            IconButtonAnimated(
                icon = R.drawable.ic_visibility,
                onClick = { },
                enabled = false,
            )
        }
    }
}
