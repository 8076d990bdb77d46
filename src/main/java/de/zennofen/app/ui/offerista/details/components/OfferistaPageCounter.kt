/*
 * Shows index and count through the offerista_page_index string resource as one bold white line on
 * a rounded background in the theme's secondary text color. A preview renders a sample counter.
 */
package de.zennofen.app.ui.offerista.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import de.zennofen.app.R
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme

@Composable
fun OfferistaPageCounter(
    modifier: Modifier = Modifier,
    index: Int,
    count: Int,
) {
    // The background is applied before the padding, so the colored rounded shape also covers the
    // padding around the text.
    Box(
        modifier = modifier
            .background(DCTheme.colors.textSecondary, shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
            .padding(horizontal = DCTheme.dimen.paddingM, vertical = DCTheme.dimen.paddingS),
        contentAlignment = Alignment.TopStart,
    ) {
        // Index and count go into the string exactly as passed, so callers must supply the number
        // to show, because nothing here shifts a zero-based index.
        Text(
            text = stringResource(R.string.offerista_page_index, index, count),
            color = colorResource(R.color.white),
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}

@Preview
@Composable
private fun OfferistaPageCounterPreview() {
    // The preview shows index 1 of count 12 inside AppTheme.
    AppTheme {
        OfferistaPageCounter(index = 1, count = 12)
    }
}
