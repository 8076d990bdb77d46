/*
 * Holds fixed composable lambdas for the next-brochure page: two grid-item text labels, a progress
 * indicator in a box, an incentive row, and a sample page built from preview data. Each value is
 * an object property, so it is created once and reused, and none of them captures outside state.
 */
package de.zennofen.app.ui.offerista.details.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import de.zennofen.app.R
import de.zennofen.app.ui.theme.DCTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentState
import de.zennofen.app.ui.offerista.details.util.OfferistaPreviewData

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$OfferistaNextBrochurePageKt` {
    /**
     * Grid-item content with a LazyGridItemScope receiver; it shows the offerista_brochure_next
     * string in the theme's button typography.
     */
    internal val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
        Text(text = stringResource(R.string.offerista_brochure_next), style = DCTheme.typography.button)
    }

    internal val `lambda-2`: @Composable LazyGridItemScope.() -> Unit = {
        Text(text = stringResource(R.string.offerista_brochure_others), style = DCTheme.typography.button)
    }

    /**
     * TopStart alignment pins the indicator to the box's top-start corner.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            OfferistaCircularProgressIndicator()
        }
    }

    /**
     * Passes an empty Modifier and the literal count 2 to the incentive row.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        OfferistaBrochureIncentiveRow(Modifier, 2)
    }

    /**
     * Five copies of the same preview brochure fill nextBrochures so the page shows a filled list,
     * while every other state field keeps its default.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        val brochures = listOf(
            OfferistaPreviewData.previewBrochure,
            OfferistaPreviewData.previewBrochure,
            OfferistaPreviewData.previewBrochure,
            OfferistaPreviewData.previewBrochure,
            OfferistaPreviewData.previewBrochure
        )
        OfferistaNextBrochurePage(
            state = OfferistaDetailFragmentState(
                nextBrochures = brochures
            )
        )
    }
}
