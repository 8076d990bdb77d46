/*
 * Holds one reusable composable lambda that stacks two ButtonSecondary calls top to bottom in a
 * Column. The two calls are identical except that the first is enabled and the second disabled.
 */
package de.zennofen.app.views.compose.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsButtonSecondaryKt {
    /**
     * As a val inside an object, this lambda is created once, and every caller gets the same
     * instance.
     */
    internal val lambda_1: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ButtonSecondary(
                text = "Button Secondary",
                enabled = true,
                onClick = { },
            )

            ButtonSecondary(
                text = "Button Secondary",
                enabled = false,
                onClick = { },
            )
        }
    }
}
