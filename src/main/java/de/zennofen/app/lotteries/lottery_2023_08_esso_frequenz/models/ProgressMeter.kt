/*
 * Holds one serializable progress meter: its texts, optional levels, value range and validity
 * strings. It derives the German month name of its start from validFrom.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models

import de.zennofen.app.extensions.toCalendar
import de.zennofen.app.utils.Utils
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class ProgressMeter(
    val description: String,
    val label: String,
    val levels: List<ProgressMeterLevel>?,
    val maxValue: Int,
    val minValue: Int,
    val validFrom: String,
    val validTo: String
) : Serializable {

    val startDate: Date?
        get() {
            val dateFormat = Utils.getDefaultDateFormatDateOnly()
            return dateFormat.parse(validFrom)
        }

    /**
     * Returns an empty string when startDate is null or the calendar gives no display name.
     */
    fun getMonthName(): String {
        val cal = startDate?.toCalendar()
        if (cal != null) {
            return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.GERMAN) ?: ""
        }
        return ""
    }
}
