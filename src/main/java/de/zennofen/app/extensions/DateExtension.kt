/*
 * Date helpers: a whole-day difference between two strings parsed with one format, in-place
 * millisecond shifts of a Date, and conversion to a default-locale Calendar.
 */
package de.zennofen.app.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.ExperimentalTime

@ExperimentalTime
fun getDateDiff(format: SimpleDateFormat, oldDate: String, newDate: String): Long {
    // The millisecond gap is truncated toward zero, so 36 hours gives 1 and an earlier newDate
    // gives a negative count.
    return try {
        ((format.parse(newDate).time - format.parse(oldDate).time).let { diff ->
            TimeUnit.MILLISECONDS.toDays(diff)
        })
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        // A parse failure returns 0, the same result as two dates on one day.
        0
    }
}

/**
 * Changes the receiver itself and returns it, so chained calls share one Date.
 */
fun Date.minusMs(timeInMillis: Long): Date {
    time -= timeInMillis
    return this
}

fun Date.plusMs(timeInMillis: Long): Date {
    time += timeInMillis
    return this
}

fun Date.toCalendar(): Calendar {
    val cal = Calendar.getInstance(Locale.getDefault())
    cal.time = this
    return cal
}
