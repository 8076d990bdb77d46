/*
 * Exposes one inbox message to data binding through read-only computed getters. Each getter reads
 * the wrapped InboxMessage when it is called, so every value reflects the current state of that
 * object. The date getter turns the message timestamp into a relative label, picked from plain and
 * plural string resources.
 */
package de.zennofen.app.ui.inbox.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.facebook.common.util.UriUtil
import de.zennofen.app.R
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * InboxMessageItemViewModel
 *
 * Viewmodel for inbox message item view
 */
class InboxMessageItemViewModel(
    private val context: Context,
    private val inboxMessage: InboxMessage
) :
    BaseObservable() {
    /** unread message */
    @get:Bindable
    val isNewMessage: Boolean
        get() = !inboxMessage.isRead

    /** title */
    @get:Bindable
    val title: String
        get() = inboxMessage.title

    /** message content */
    @get:Bindable
    val message: String
        get() = if (inboxMessage.message.contains("http", ignoreCase = true)) {
            " "
        } else {
            // Any message text that contains "http", in any letter case, is shown as a single
            // space; all other text is shown unchanged.
            inboxMessage.message
        }

    /** msg. logo # code */
    @get:Bindable
    val iconUrl: String
        get() = if (inboxMessage.icon.isValidUrl()) {
            inboxMessage.icon
        } else {
            // An icon value that is not a valid URL is treated as a drawable resource name.
            // getImageResource resolves it, and the result becomes a resource URI string, so the
            // view always receives a URI string.
            UriUtil.getUriForResourceId(context.getImageResource(inboxMessage.icon)).toString()
        }


    /** header - message creation date */
    @get:Bindable
    val date: String
        get() {
            val myToday = Calendar.getInstance()
            val theDay = Calendar.getInstance()
            theDay.timeInMillis = inboxMessage.date.time
            // theDay is cut back to local midnight while myToday keeps the current time, so the
            // difference counts calendar days. For example, a message from yesterday at 23:00
            // viewed today at 08:00 gives 32 hours, which is 1 day.
            theDay[Calendar.HOUR_OF_DAY] = 0
            theDay[Calendar.MINUTE] = 0
            theDay[Calendar.SECOND] = 0
            theDay[Calendar.MILLISECOND] = 0
            val diff = myToday.timeInMillis - theDay.timeInMillis
            // Whole days, truncated; a future date gives a negative count and shows as today.
            val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            return when {
                days <= 0 -> context.getString(R.string.message_date_today)
                // For 1 to 7 days, the plural resource is chosen by the day count and formatted
                // with it, so exactly 7 days still shows as days, not one week.
                days <= 7 -> {
                    String.format(
                        context.resources.getQuantityString(
                            R.plurals.message_date_days,
                            days.toInt()
                        ), days
                    )
                }
                days <= 28 -> {
                    // Integer division: 8 to 13 days give 1 week, 14 to 20 give 2, 21 to 27 give
                    // 3, and 28 gives 4.
                    val weeks = (days / 7).toInt()
                    String.format(
                        context.resources.getQuantityString(
                            R.plurals.message_date_weeks,
                            weeks
                        ), weeks
                    )
                }
                // From 29 to 35 days the label reads one month; anything older falls to the final
                // branch.
                days <= 35 -> context.getString(R.string.message_date_one_month)
                else -> context.getString(R.string.message_date_older_than_one_month)
            }
        }
}
