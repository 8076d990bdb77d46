/*
 * Formats a LocalDateTime with localized date, time or combined styles. Each public function
 * builds a localized DateTimeFormatter and passes it through applyLocale before formatting. The
 * single-style formatDateTime uses the same style for both parts via the two-style overload.
 */
package de.zennofen.app.views.compose.extensions

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

fun LocalDateTime.formatDate(dateFormatStyle: FormatStyle, applyLocale: Boolean = true): String {
    val formatter = DateTimeFormatter.ofLocalizedDate(dateFormatStyle)

    return this.format(formatter.applyLocale(applyLocale))
}

fun LocalDateTime.formatDateTime(formatStyle: FormatStyle, applyLocale: Boolean = true): String {
    // The one style is reused for both parts, so SHORT gives a short date followed by a short
    // time.
    return this.formatDateTime(formatStyle, formatStyle, applyLocale)
}

fun LocalDateTime.formatTime(timeFormatStyle: FormatStyle, applyLocale: Boolean = true): String {
    val formatter = DateTimeFormatter.ofLocalizedTime(timeFormatStyle)

    return this.format(formatter.applyLocale(applyLocale))
}

fun LocalDateTime.formatDateTime(
    dateFormatStyle: FormatStyle,
    timeFormatStyle: FormatStyle,
    applyLocale: Boolean = true
): String {
    val formatter = DateTimeFormatter.ofLocalizedDateTime(dateFormatStyle, timeFormatStyle)

    return this.format(formatter.applyLocale(applyLocale))
}

private fun DateTimeFormatter.applyLocale(apply: Boolean): DateTimeFormatter {
    // When apply is false, the formatter is returned exactly as the ofLocalized factory built it.
    if (apply) return this.withLocale(Locale.getDefault()).withZone(ZoneId.systemDefault())
    return this
}
