/*
 * Builds inbox messages for loyalty events and stores them through the inbox repository. Each
 * create method fills an InboxMessageBuilder with a localized title and text, an icon and image
 * name and optional deeplinks, then passes the result to addInboxMessage. The two check methods
 * act as gates. They first read and update counters or date lists in SessionManager, and they call
 * a private create method only when their condition holds. Repeated calls therefore give at most
 * one message per milestone or per expiry day.
 */
package de.zennofen.app.helper

import android.content.Context

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessageBuilder
import de.zennofen.app.utils.SessionManager

import java.text.DateFormat
import java.util.Date
import java.util.Locale

object MessageHelper {

    /**
     * Icon and image names below go to setIcon and setImage as strings. Titles, texts and button
     * labels go to the builder as string resource ids or resolved strings.
     */
    private const val INBOX_ICON_NAME_WELCOME = "inbox_icon_welcome"
    private const val INBOX_ICON_NAME_POINTS_UPDATED = "inbox_icon_points_updated"
    private const val INBOX_ICON_NAME_POINTS_EXPIRING = "inbox_icon_points_expiring"
    private const val INBOX_ICON_NAME_PRESENT = "inbox_icon_present"
    private const val INBOX_ICON_NAME_BIRTHDAY = "inbox_icon_balloon"
    /**
     * This is the only public name here, and none of the builders in this object pass it.
     */
    const val INBOX_ICON_NAME_DEFAULT = "inbox_icon_default"

    private const val INBOX_IMAGE_NAME_WELCOME = "inbox_image_welcome"
    private const val INBOX_IMAGE_NAME_PENDING_POINTS = "inbox_image_pending_points"
    private const val INBOX_IMAGE_NAME_COUPON_BIRTHDAY = "inbox_image_coupon_birthday"
    private const val INBOX_IMAGE_NAME_COUPON_WELCOME = "inbox_image_coupon_welcome"

    fun createWelcomeMessage(context: Context) {
        // The text's placeholder is filled with whatever card number SessionManager holds at call
        // time.
        val message = InboxMessageBuilder(context)
            .setTitle(R.string.inbox_message_welcome_hdl)
            .setMessage(String.format(context.getString(R.string.inbox_message_welcome_txt), SessionManager.cardNumber))
            .setIcon(INBOX_ICON_NAME_WELCOME)
            .setImage(INBOX_IMAGE_NAME_WELCOME)
            .create()
        AppRepositories.getInboxRepository().addInboxMessage(message)
    }

    /**
     * partnerName and transactionDate fill the text's placeholders in that order. The date string
     * is shown exactly as passed, with no reformatting.
     */
    fun createPointsUpdatedMessage(context: Context, partnerName: String, transactionDate: String) {
        val message = InboxMessageBuilder(context)
            .setTitle(R.string.inbox_message_order_status_changed_hdl)
            .setMessage(String.format(context.getString(R.string.inbox_message_order_status_changed_txt), partnerName, transactionDate))
            .setIcon(INBOX_ICON_NAME_POINTS_UPDATED)
            .setImage(INBOX_IMAGE_NAME_PENDING_POINTS)
            .setButtonDeeplink(
                R.string.inbox_message_order_status_changed_btn,
                R.string.deeplink_points)
            .create()
        AppRepositories.getInboxRepository().addInboxMessage(message)
    }

    /**
     * Only a real balance change counts toward the rating milestones. Equal balances leave the
     * counter untouched.
     */
    fun checkPointsUpdated(context: Context, newBalance: Int, oldBalance: Int) {
        if (newBalance != oldBalance) {
            // create rating
            val session = SessionManager
            // The pre-increment writes the new count back to the session and returns it, so the
            // stored value and the compared value are the same.
            val updateCount = ++session.pointsUpdatedCounter
            // Rating prompts are created only on the 10th, 20th and 50th change. From the 51st
            // change on, the counter keeps growing but no further prompt appears.
            if (updateCount == 10 || updateCount == 20 || updateCount == 50) {
                createRatingMessage(context)
            }
        }
    }

    fun checkExpiringPoints(context: Context, dateOfNextExpiry: Date?, expiringPoints: Int) {
        if (dateOfNextExpiry != null) {
            // A fixed style and locale keep the key independent of the device locale. Any two
            // times on the same day format to the same string.
            val sdf = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.GERMANY)
            val dateStr = sdf.format(dateOfNextExpiry)
            if (expiringPoints > 0) {
                val session = SessionManager
                // The formatted day is the dedup key, so only one message is created per expiry
                // day. A null date or zero points records nothing.
                if (!session.expiringPointsMessageDates.contains(dateStr)) {
                    // The date is recorded before the message is built. If building fails, the day
                    // still counts as handled.
                    session.expiringPointsMessageDates = session.expiringPointsMessageDates + dateStr
                    createPointsExpiringMessage(context, dateStr, expiringPoints)
                }
            }
        }
    }

    private fun createPointsExpiringMessage(context: Context, expiryDate: String, expiringPoints: Int) {
        // expiryDate and the point count, as a string, go to getString as format arguments. The
        // text also gets its own labeled deeplink, separate from the button's target.
        val message = InboxMessageBuilder(context)
            .setTitle(R.string.inbox_message_expiring_points_hdl)
            .setMessage(String.format(context.getString(R.string.inbox_message_expiring_points_txt, expiryDate, expiringPoints.toString())))
            .setMessageDeeplink(R.string.inbox_message_expiring_points_txt_deeplink_label,
                R.string.deeplink_donate_points)
            .setIcon(INBOX_ICON_NAME_POINTS_EXPIRING)
            .setImage(INBOX_IMAGE_NAME_PENDING_POINTS)
            .setButtonDeeplink(
                R.string.inbox_message_expiring_points_btn,
                R.string.deeplink_bonusshop)
            .create()
        AppRepositories.getInboxRepository().addInboxMessage(message)
    }

    /**
     * This message has no icon or image, only a title, a text and a button.
     */
    private fun createRatingMessage(context: Context) {
        val message = InboxMessageBuilder(context)
            .setTitle(R.string.inbox_message_rating_hdl)
            .setMessage(R.string.inbox_message_rating_txt)
            .setButtonDeeplink(
                R.string.rateappdialog_btn_agree,
                R.string.deeplink_playstore)
            .create()
        AppRepositories.getInboxRepository().addInboxMessage(message)
    }

    fun createTriggeredWelcomeCouponMessage(context: Context, coupon: Coupon) {
        // Falls back to an empty name when there is no local user or no first name, so the text
        // still formats.
        val name = AppRepositories.getUserRepository().getLocalUser()?.firstName ?: ""
        // The button target is a format string filled with the coupon's publicPromotionId, and the
        // message expires with the coupon's visibleTo.
        val message = InboxMessageBuilder(context)
            .setTitle(R.string.inbox_message_welcome_coupon_hdl)
            .setMessage(String.format(context.getString(R.string.inbox_message_welcome_coupon_txt), name))
            .setIcon(INBOX_ICON_NAME_PRESENT)
            .setImage(INBOX_IMAGE_NAME_COUPON_WELCOME)
            .setButtonDeeplink(
                context.getString(R.string.inbox_message_welcome_coupon_btn),
                String.format(context.getString(R.string.deeplink_scroll_to_coupon), coupon.publicPromotionId))
            .setExpiryDate(coupon.visibleTo)
            .create()
        AppRepositories.getInboxRepository().addInboxMessage(message)
    }

    /**
     * Works like the welcome coupon message, but it also stores the coupon's externalId, using an
     * empty string when that is absent.
     */
    fun createTriggeredBirthdayCouponMessage(context: Context, coupon: Coupon) {
        val name = AppRepositories.getUserRepository().getLocalUser()?.firstName ?: ""
        val message = InboxMessageBuilder(context)
            .setTitle(R.string.inbox_message_birthday_coupon_hdl)
            .setMessage(String.format(context.getString(R.string.inbox_message_birthday_coupon_txt), name))
            .setIcon(INBOX_ICON_NAME_BIRTHDAY)
            .setImage(INBOX_IMAGE_NAME_COUPON_BIRTHDAY)
            .setButtonDeeplink(
                context.getString(R.string.inbox_message_birthday_coupon_btn),
                String.format(context.getString(R.string.deeplink_scroll_to_coupon), coupon.publicPromotionId))
            .setExpiryDate(coupon.visibleTo)
            .setExternalId(coupon.externalId ?: "")
            .create()
        AppRepositories.getInboxRepository().addInboxMessage(message)
    }
}
