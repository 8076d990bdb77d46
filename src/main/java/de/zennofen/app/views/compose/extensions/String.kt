/*
 * Parses a timestamp string as UTC and reformats it in a given time zone, returning null when
 * anything fails.
 */
package de.zennofen.app.views.compose.extensions

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
fun String.simpleUtcToLocalString(
    localTimeZone: String = "Europe/Berlin",
    inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
    outputFormat: String = "dd.MM.yyyy '|' HH:mm 'Uhr'",
): String? {
    return try {
        val utcFormat = SimpleDateFormat(inputFormat)
        // The input pattern has a literal 'Z', not a zone field, so UTC must be set here;
        // otherwise the device zone would be assumed.
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = utcFormat.parse(this)
        val targetFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
        // With the defaults, 12:00 UTC renders as 13:00 Uhr under Berlin winter time.
        targetFormat.timeZone = TimeZone.getTimeZone(localTimeZone)
        targetFormat.format(date!!)
    } catch (e: Exception) {
        null
    }
}
