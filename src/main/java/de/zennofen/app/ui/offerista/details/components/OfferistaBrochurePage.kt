/*
 * Renders one brochure page as a clickable card that holds the page image and may be outlined with
 * a primary-colored border. The image URL comes from the page's image, with a flag taken from that
 * image's isPreview field. The theme dimensions, read from the composition, set the padding and
 * the border's corner radius, and taps go to onClick unchanged.
 */
package de.zennofen.app.ui.offerista.details.components

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochureImage.Companion.toUrl
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.GlideImage

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochureImage
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochurePages
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.LocalDimensions
import de.zennofen.app.views.compose.extensions.conditional
import de.zennofen.app.views.compose.extensions.elevatedCard

@Composable
fun OfferistaBrochurePage(
    modifier: Modifier = Modifier,
    page: OfferistaBrochurePages,
    condition: Boolean,
    onClick: () -> Unit = {},
) {
    val dimensions = LocalDimensions.current
    // Modifier order matters here: the card styling comes first, then the border lambda is handed
    // to conditional together with condition, and clickable is added last on top of both.
    Column(
        modifier = modifier
            .elevatedCard(cornerRadius = 0.dp)
            .conditional(condition) {
                this.border(
                    width = 2.dp,
                    shape = RoundedCornerShape(dimensions.defaultCornerRadius),
                    color = DCTheme.colors.primary,
                )
            }
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The model is null when the page has no image. Otherwise toUrl gets true only when
            // isPreview is exactly true, so a null isPreview counts as false. The fixed aspect
            // ratio sets the height from the width alone, so a 300 px wide area inside the padding
            // is about 426 px tall.
            GlideImage(
                model = page.image?.let { img ->
                    img.toUrl(page.image?.isPreview == true)
                },
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensions.padding)
                    .aspectRatio(0.70454544f)
            )
        }
    }
}
