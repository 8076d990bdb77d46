/*
 * Turns a brochure's validity dates into a localized subtitle string. Dates are read as
 * yyyy-MM-dd, rewritten as dd.MM.yyyy and inserted into the given string resource. It returns null
 * for a null brochure, or when neither date yields a formatted value.
 */
package de.zennofen.app.ui.offerista.details.util

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure

import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun getBrochureValidityFormatted(
    brochure: OfferistaBrochure?,
    showFrom: Boolean = true,
    @StringRes validToRes: Int = R.string.offerista_detail_page_subtitle_valid_until,
    @StringRes validFromRes: Int = R.string.offerista_detail_page_subtitle_valid_from,
): String? {
    // Both formatters are created on each call because SimpleDateFormat keeps mutable state. A
    // text that does not match yyyy-MM-dd makes parse throw ParseException.
    val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val brochureValidToDate = brochure?.validTo
    // validFrom is only considered when there is no validTo at all
    return if (brochureValidToDate != null) {
        val brochureValidToParsed = inputFormat.parse(brochureValidToDate)
        val brochureValidToFormatted = brochureValidToParsed?.let { outputFormat.format(it) }.orEmpty()
        // An empty formatted result gives null instead of a subtitle with a blank date.
        if (brochureValidToFormatted.isNotEmpty()) stringResource(validToRes, brochureValidToFormatted) else null
    } else {
        // When showFrom is false, takeIf makes this branch null even if validFrom is set.
        brochure?.validFrom?.takeIf { showFrom }?.let { brochureValidFromDate ->
            val brochureValidFromParsed = inputFormat.parse(brochureValidFromDate)
            val brochureValidFromFormatted = brochureValidFromParsed?.let { outputFormat.format(it) }.orEmpty()
            if (brochureValidFromFormatted.isNotEmpty()) stringResource(validFromRes, brochureValidFromFormatted) else null
        }
    }
}
