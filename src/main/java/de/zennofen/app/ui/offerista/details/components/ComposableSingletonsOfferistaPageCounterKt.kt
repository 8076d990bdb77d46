/*
 * Holds one fixed composable lambda that renders the page counter with sample values, index 3 of
 * 23.
 */
package de.zennofen.app.ui.offerista.details.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$OfferistaPageCounterKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        OfferistaPageCounter(
            index = 3,
            count = 23
        )
    }
}
