/*
 * Picks one greeting type for the current moment and wraps it in a PersonalGreeting list item.
 * Each occasion getter builds a fresh Calendar in the current year. personalGreetingType checks,
 * in a fixed priority order, the user's birthday, then date-based occasions, then a welcome-back
 * test against the last background timestamp in SessionManager, and finally the hour of day. The
 * first match wins, so a birthday on Christmas gives BIRTHDAY. Nothing is cached, and every read
 * of personalGreeting recomputes the type.
 */
package de.zennofen.app.helper.provider

import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.advertisement.PersonalGreeting
import de.zennofen.app.repositories.dc.repositories.user.isTodayBirthday
import de.zennofen.app.utils.SessionManager

import java.util.Calendar
import java.util.Locale

object PersonalGreetingProvider {

    /**
     * The value is 7 × 24 × 3,600 × 1,000 = 604,800,000. An absence at least this long since the
     * app last went to background yields WELCOME_BACK.
     */
    private val WELCOME_BACK_TIME_DIFF: Long = 604800000 // equals one week in millis

    /**
     * Declaration order matches the priority order in which personalGreetingType tests the cases.
     */
    enum class PersonalGreetingType {
        BIRTHDAY, NEW_YEAR, VALENTINES_DAY, EASTER, MOTHERS_DAY, FATHERS_DAY, SPRING_START, SUMMER_START, HALLOWEEN, CHRISTMAS, WELCOME_BACK, MORNING, DAY, EVENING
    }

    /**
     * Together with the end getter, this bounds the new-year window from January 1 at midnight to
     * January 5 at 23:59:59. personalGreetingType checks it with strict after and before.
     */
    private fun getNewYearsPeriodBegin(): Calendar {
        val calendar = Calendar.getInstance(Locale.getDefault())
        val year = calendar.get(Calendar.YEAR)
        calendar.set(year, Calendar.JANUARY, 1, 0, 0, 0)
        return calendar
    }

    private fun getNewYearsPeriodEnd(): Calendar {
        val calendar = Calendar.getInstance(Locale.getDefault())
        val year = calendar.get(Calendar.YEAR)
        calendar.set(year, Calendar.JANUARY, 5, 23, 59, 59)
        return calendar
    }

    /**
     * Only DAY_OF_YEAR is read from this calendar, so the time fields set here do not affect the
     * match.
     */
    private val valentinesDayDate: Calendar
        private get() {
            val calendar = Calendar.getInstance(Locale.getDefault())
            val year = calendar.get(Calendar.YEAR)
            calendar.set(year, Calendar.FEBRUARY, 14, 0, 0, 0)
            return calendar
        }

    /**
     * This is the Christmas window, from the start of December 24 to the end of December 26. It is
     * checked with the same strict comparison as the new-year window.
     */
    private fun getChristmasPeriodBegin(): Calendar {
        val calendar = Calendar.getInstance(Locale.getDefault())
        val year = calendar.get(Calendar.YEAR)
        calendar.set(year, Calendar.DECEMBER, 24, 0, 0, 0)
        return calendar
    }

    private fun getChristmasPeriodEnd(): Calendar {
        val calendar = Calendar.getInstance(Locale.getDefault())
        val year = calendar.get(Calendar.YEAR)
        calendar.set(year, Calendar.DECEMBER, 26, 23, 59, 59)
        return calendar
    }

    private val easterDate: Calendar
        // Easter Sunday of the current year (Gauss's Easter algorithm)
        private get() {
            val calendar = Calendar.getInstance(Locale.getDefault())
            val year = calendar.get(Calendar.YEAR)
            val a = year % 19
            val b = year / 100
            val c = year % 100
            val d = b / 4
            val e = b % 4
            val f = (b * 8 + 13) / 25
            val g = (a * 19 + b - d - f + 15) % 30
            val h = c / 4
            val i = c % 4
            val k = (a + g * 11) / 319
            val l =
                g - k + (e * 2 + h * 2 - i - g + k + 32) % 7
            // The day of the month is derived from l: month = (l + 90) / 25, then day = (l + month
            // + 19) % 32. For l = 9 this gives month 3, day 31. For l = 12 it gives month 4, day
            // 35 % 32 = 3, so the modulo wraps late values into April.
            val m = l + 90
            val month = m / 25
            val day = (l + month + 19) % 32
            // month is counted from 1 here, while Calendar months start at 0.
            calendar.set(year, month - 1, day, 0, 0, 0)
            return calendar
        }

    private val mothersDayDate: Calendar
        // Mother's Day is always celebrated on the second Sunday of May
        private get() {
            val calendar = Calendar.getInstance(Locale.getDefault())
            // Keeps the current year and time of day. Calendar resolves MONTH,
            // DAY_OF_WEEK_IN_MONTH and DAY_OF_WEEK into a date when DAY_OF_YEAR is read.
            calendar[Calendar.MONTH] = Calendar.MAY
            calendar[Calendar.DAY_OF_WEEK_IN_MONTH] = 2
            calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            return calendar
        }

    private val fathersDayDate: Calendar
        // Father's Day is always celebrated 39 days after Easter
        private get() {
            // easterDate returns a new Calendar on every read, so shifting it here leaves other
            // callers unaffected.
            val date = easterDate
            date.set(Calendar.DAY_OF_YEAR, date[Calendar.DAY_OF_YEAR] + 39)
            return date
        }

    private val halloweenDate: Calendar
        private get() {
            val calendar = Calendar.getInstance(Locale.getDefault())
            // Like the spring and summer getters, this sets only month and day in the current
            // year. Both sides of the DAY_OF_YEAR comparison share that year, so leap years shift
            // them together.
            calendar[Calendar.MONTH] = Calendar.OCTOBER
            calendar[Calendar.DAY_OF_MONTH] = 31
            return calendar
        }

    private val springStartDate: Calendar
        private get() {
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar[Calendar.MONTH] = Calendar.MARCH
            calendar[Calendar.DAY_OF_MONTH] = 21
            return calendar
        }

    private val summerStartDate: Calendar
        private get() {
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar[Calendar.MONTH] = Calendar.JUNE
            calendar[Calendar.DAY_OF_MONTH] = 21
            return calendar
        }

    private val lastAppBecameBackgroundDate: Calendar
        private get() {
            val session = SessionManager
            var calendar = Calendar.getInstance()
            // With no stored timestamp (zero or negative), the current time is returned. The
            // elapsed time is then about zero and WELCOME_BACK cannot be chosen.
            if (session.appBecameBackgroundTimestamp > 0) {
                val lastActiveTimestamp = session.appBecameBackgroundTimestamp
                calendar = Calendar.getInstance() // sets calendar to current time (btw. not equal to day start)
                calendar.timeInMillis = lastActiveTimestamp
            }
            return calendar
        }

    private val personalGreetingType: PersonalGreetingType
        private get() {
            val calendar = Calendar.getInstance(Locale.getDefault())
            val user = AppRepositories.getUserRepository().getLocalUser()
            // Branches are tried in order. Hours 2–9 give MORNING, 10–17 give DAY, and the rest
            // (18–23 and 0–1) give EVENING, so 01:30 is EVENING and 02:00 is MORNING. The
            // welcome-back test uses elapsed milliseconds, not calendar days.
            return if (user != null && user.isTodayBirthday) PersonalGreetingType.BIRTHDAY else if (calendar.after(getNewYearsPeriodBegin()) && calendar.before(getNewYearsPeriodEnd())) PersonalGreetingType.NEW_YEAR else if (calendar[Calendar.DAY_OF_YEAR] == valentinesDayDate[Calendar.DAY_OF_YEAR]) PersonalGreetingType.VALENTINES_DAY else if (calendar[Calendar.DAY_OF_YEAR] == easterDate[Calendar.DAY_OF_YEAR]) PersonalGreetingType.EASTER else if (calendar[Calendar.DAY_OF_YEAR] == mothersDayDate[Calendar.DAY_OF_YEAR]) PersonalGreetingType.MOTHERS_DAY else if (calendar[Calendar.DAY_OF_YEAR] == fathersDayDate[Calendar.DAY_OF_YEAR]) PersonalGreetingType.FATHERS_DAY else if (calendar[Calendar.DAY_OF_YEAR] == springStartDate[Calendar.DAY_OF_YEAR]) PersonalGreetingType.SPRING_START else if (calendar[Calendar.DAY_OF_YEAR] == summerStartDate[Calendar.DAY_OF_YEAR]) PersonalGreetingType.SUMMER_START else if (calendar[Calendar.DAY_OF_YEAR] == halloweenDate[Calendar.DAY_OF_YEAR]) PersonalGreetingType.HALLOWEEN else if (calendar.after(getChristmasPeriodBegin()) && calendar.before(getChristmasPeriodEnd())) PersonalGreetingType.CHRISTMAS else if (System.currentTimeMillis() - lastAppBecameBackgroundDate.timeInMillis >= WELCOME_BACK_TIME_DIFF) PersonalGreetingType.WELCOME_BACK else if (calendar[Calendar.HOUR_OF_DAY] in 2..9) PersonalGreetingType.MORNING else if (calendar[Calendar.HOUR_OF_DAY] in 10..17) PersonalGreetingType.DAY else PersonalGreetingType.EVENING
        }

    /**
     * Recomputed on every access, which queries the user repository and SessionManager each time.
     */
    val personalGreeting: PersonalGreeting
        get() = PersonalGreeting(BaseListItem.TYPE_PERSONAL_GREETING, personalGreetingType)
}
