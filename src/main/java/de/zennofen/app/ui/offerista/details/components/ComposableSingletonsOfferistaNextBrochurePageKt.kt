package de.zennofen.app.ui.offerista.details.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentState
import de.zennofen.app.ui.offerista.details.util.OfferistaPreviewData

/**
 * UNCHECKED_CAST covers the casts of lambda-1 and lambda-2 to Function3; the generic parameter
 * types are not checked at runtime.
 */
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object `ComposableSingletons$OfferistaNextBrochurePageKt` {
    /**
     * Created once when the object is first used, so every caller shares this same lambda
     * instance.
     */
    internal val `lambda-1`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
        422797321,
        false,
        `ComposableSingletons$OfferistaNextBrochurePageKt$1`.INSTANCE
    ) as Function3<LazyGridItemScope, Composer, Int, Unit>

    internal val `lambda-2`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1847605929,
        false,
        `ComposableSingletons$OfferistaNextBrochurePageKt$2`.INSTANCE
    ) as Function3<LazyGridItemScope, Composer, Int, Unit>

    internal val `lambda-3`: @Composable () -> Unit = {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            OfferistaCircularProgressIndicator()
        }
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        OfferistaBrochureIncentiveRow(Modifier, 2)
    }

    /**
     * Five copies of one preview brochure fill the page with sample data; all other state fields
     * keep their defaults.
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
