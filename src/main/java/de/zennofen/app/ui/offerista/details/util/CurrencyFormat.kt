/*
 * Formats a Double as a currency string using the default locale, and can wrap it in a styled
 * AnnotatedString. The annotated variant formats through currencyFormat and copies the colour,
 * size, weight and family of a TextStyle into one span, with an optional strikethrough.
 */
package de.zennofen.app.ui.offerista.details.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asTertiary

import java.text.NumberFormat
import java.util.Currency

fun currencyFormat(amount: Double, currencyCode: String = "EUR"): String =
    NumberFormat
        .getCurrencyInstance()
        .apply {
            // Caps the decimals at two, so 3.456 prints as 3.46. An unknown currency code makes
            // Currency.getInstance throw IllegalArgumentException.
            maximumFractionDigits = 2
            currency = Currency.getInstance(currencyCode)
        }
        .format(amount)

@Composable
fun currencyFormatAnnotated(
    amount: Double,
    style: TextStyle = DCTheme.typography.button.asTertiary(),
    showStrikethrough: Boolean = false,
): AnnotatedString {
    // No code is passed here, so the default EUR always applies.
    val formatted = currencyFormat(amount)
    val currencyAnnotated = buildAnnotatedString {
        // Only these four TextStyle attributes are carried into the span. Any other setting in the
        // style is not applied.
        withStyle(
            style = SpanStyle(
                color = style.color,
                fontSize = style.fontSize,
                fontWeight = style.fontWeight,
                fontFamily = style.fontFamily,
                textDecoration = if (showStrikethrough) {
                    TextDecoration.LineThrough
                } else {
                    TextDecoration.None
                },
            ),
        ) {
            append(formatted)
        }
    }
    return currencyAnnotated
}
