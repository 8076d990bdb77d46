/*
 * Holds one reusable composable lambda that shows an enabled ButtonPrimary with fixed text and a
 * click handler that does nothing.
 */
package de.zennofen.app.views.compose.buttons

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsButtonPrimaryKt {
    internal val lambda_1: @Composable (() -> Unit) = {
        ButtonPrimary(
            text = "Button Primary",
            enabled = true,
            onClick = { },
        )
    }
}
