/*
 * Serializable progress meter definition holding value bounds, optional levels and a validity
 * window given as strings; the start of that window also supplies a German month name.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models

import de.zennofen.app.extensions.toCalendar
import de.zennofen.app.utils.Utils
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class BonScanProgressMeter(
    val description: String,
    val label: String,
    val levels: List<BonScanProgressMeterLevel>?,
    val maxValue: Int,
    val minValue: Int,
    val validFrom: String,
    val validTo: String,
) : Serializable {
    fun getStartDate(): Date? {
        return Utils.defaultDateFormatDateOnly.parse(validFrom)
    }

    fun getMonthName(): String {
        // Yields an empty string when the start date or its calendar is null; otherwise the long
        // German month name.
        return getStartDate()?.toCalendar()?.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.GERMAN) ?: ""
    }
}
