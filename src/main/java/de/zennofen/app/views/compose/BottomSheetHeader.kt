/*
 * Draws the header strip of a bottom sheet: a full-width box in the given background colour holds
 * a centred column with an optional drag-handle pill over either caller content or a one-line
 * title, and an optional close icon sits in the top-right corner above that column. The icon only
 * passes taps to onClose, so the caller decides what closing means. All parts are chosen by the
 * parameters alone, with no state kept except the remembered interaction source.
 */
package de.zennofen.app.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.zennofen.app.R
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme

@Composable
fun BottomSheetHeader(
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    title: String? = null,
    backgroundColor: Color = DCTheme.colors.containerBackground,
    showDragHandle: Boolean = true,
    showCloseButton: Boolean = true,
    onClose: (() -> Unit)? = null,
    ) {
    // A Box is used so the close icon can overlap the column at TopEnd without taking width from
    // the centred content.
    Box(modifier = modifier.fillMaxWidth()
        .background(backgroundColor),
        contentAlignment = Alignment.TopStart
        ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = DCTheme.dimen.margin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The handle is a 32 by 4 dp pill, and RoundedCornerShape(100) uses 100 percent
            // corners, so both ends are fully round.
            if (showDragHandle) {
                Box(
                    modifier = Modifier
                        .background(
                            color = Color(0x7F7F7F66),
                            shape = RoundedCornerShape(100)
                        )
                        .width(32.dp)
                        .height(4.dp)
                    )
            }
            // Custom content takes precedence; the title is only shown without it
            content?.let {
                it()
            } ?: title?.let {
                // One line with ellipsis keeps the header height fixed, so a long title is cut off
                // instead of wrapping.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = DCTheme.dimen.paddingXXL,
                            vertical = DCTheme.dimen.padding
                        ),
                    textAlign = TextAlign.Center,
                    text = title,
                    style = DCTheme.typography.title4,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // The icon is drawn even when onClose is null, and a tap then does nothing.
        if (showCloseButton) {
            // Passing indication null with this source means taps give no ripple, and remember
            // keeps the same source across recompositions.
            val interactionSource = remember { MutableInteractionSource() }

            // Since clickable comes after padding in the chain, only the icon area reacts to taps,
            // not the margin around it.
            Image(
                painter = painterResource(id = R.drawable.ic_close_filter),
                contentDescription = stringResource(R.string.general_lbl_close),
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.transparent),
                    )
                    .padding(DCTheme.dimen.margin)
                    .align(Alignment.TopEnd)
                    .clickable(interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            onClose?.invoke()
                        }),
            )
        }
    }
}

@Preview
@Composable
private fun BottomSheetHeaderPreview() {
    AppTheme {

    }
}
