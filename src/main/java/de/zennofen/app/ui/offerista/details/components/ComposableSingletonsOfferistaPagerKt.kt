/*
 * Holds fixed composable lambdas for the pager: the accessibility controls, and white back and
 * forward arrow icons.
 */
package de.zennofen.app.ui.offerista.details.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import de.zennofen.app.R

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$OfferistaPagerKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        AccessibilityControls()
    }

    /**
     * Both icons use literal German content descriptions rather than string resources, so screen
     * readers announce the same text in every locale.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.svg_arrow_back),
            contentDescription = "Vorherige Seite",
            tint = Color.White
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.svg_arrow_forward),
            contentDescription = "Nächste Seite",
            tint = Color.White
        )
    }
}
