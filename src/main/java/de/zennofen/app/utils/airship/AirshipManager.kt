/*
 * Wraps Airship calls for the Message Center inbox, the named contact, channel attributes and push
 * privacy, and reads login, network and privacy flags from SessionManager. Methods that call
 * Airship first check UAirship.isFlying() and return early when it is false, so calls made before
 * Airship has taken off have no effect. updatePushSettings writes the channel id back to
 * SessionManager and then submits device information, while updateDeviceInformation turns typed
 * values into string attributes. init only registers the object as a foreground listener, and its
 * callbacks do nothing.
 */
package de.zennofen.app.utils.airship

import android.content.Context
import android.util.Log

import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.messagecenter.MessageCenter

import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * AirshipManager kapselt die Anbindung an Airship: Message Center,
 * Channel-Attribute und Push-Einstellungen.
 */
object AirshipManager : ForegroundWatcher.Listener {

    /**
     * Shared formatter for Date attributes: date, 24-hour time and zone name, in the German
     * locale.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz", Locale.GERMANY)
    const val TAG = "AIRSHIP"
    /**
     * Exceptions from registering are swallowed, so init never throws.
     */
    fun init(context: Context) {
        try {
            ForegroundWatcher.getInstance().addListener(this)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Both foreground callbacks are empty, so registering has no effect on Airship.
     */
    override fun onAppBecameForeground() {}

    override fun onAppBecameBackground() {

    }

    /**
     * Alle Nachrichten im Message Center werden gelöscht.
     */
    fun deleteAllMessages() {
        try {
            // Returns when offline, logged out or Airship is not flying; if a check throws, the
            // exception is caught and the deletion below still runs.
            if (!Utils.isNetworkConnected() || !SessionManager.isLoggedIn()) {
                return
            }
            if (!UAirship.isFlying()) {
                return
            }
        } catch (ignored: Exception) {
        }

        val allMessages =  MessageCenter.shared().inbox.messages

        // Deletes each message currently in the inbox list.
        for (message in allMessages){
            message.delete()
        }

    }


    /**
     * Übernimmt den Gelesen- und Gelöscht-Status einer Inbox-Nachricht
     * für die passende Nachricht im Message Center.
     *
     * @param inboxMessage die Nachricht aus der App-Inbox
     */
    fun updateMessage(inboxMessage: InboxMessage){
        try {
            // Same guards as deleteAllMessages, including falling through when a check throws.
            if (!Utils.isNetworkConnected() || !SessionManager.isLoggedIn()) {
                return
            }
            if (!UAirship.isFlying()) {
                return
            }
        } catch (ignored: Exception) {
        }

        val allMessages =  MessageCenter.shared().inbox.messages

        for (allMessage in allMessages){
            // With an accengageId the match is by message id; without one, the title must be equal
            // and inboxMessage.message must equal the body URL.
            if (inboxMessage.accengageId != null){
                if (inboxMessage.accengageId == allMessage.messageId){
                    if (inboxMessage.isRead){
                        // Looked up again by id and null if the message is gone. Read is applied
                        // before delete, and both apply when both flags are set.
                        val message = MessageCenter.shared().inbox.getMessage(allMessage.messageId)

                        if (message!=null){
                            message.markRead()
                        }
                    }

                    if (inboxMessage.isDeleted){
                        val message = MessageCenter.shared().inbox.getMessage(allMessage.messageId)

                        if (message!=null){
                            message.delete()
                        }
                    }
                }
            }else{
                if (inboxMessage.title == allMessage.title && inboxMessage.message == allMessage.messageBodyUrl){
                    if (inboxMessage.isRead){
                        val message = MessageCenter.shared().inbox.getMessage(allMessage.messageId)

                        if (message!=null){
                            message.markRead()
                        }
                    }

                    if (inboxMessage.isDeleted){
                        val message = MessageCenter.shared().inbox.getMessage(allMessage.messageId)

                        if (message!=null){
                            message.delete()
                        }
                    }
                }
            }

        }



    }

    fun updateNamedUserId() {
        // Skipped when the tracking id is null or empty or Airship is not flying; otherwise the
        // contact is identified by that id.
        if (SessionManager.trackingIdFuerAirship.isNullOrEmpty() || !UAirship.isFlying()) {
            return
        }
        UAirship.shared().contact.identify(SessionManager.trackingIdFuerAirship ?: "")
    }

    fun updateDeviceInformationClearAllData() {

        if (!UAirship.isFlying()) {
            return
        }

        // Removes three attribute keys without checking the privacy settings;
        // CAMPAIGN_PARTICIPATED_SLOT_MACHINE and PUEP2_MINI_GAME_PLAYED are kept.
        UAirship.shared().channel.editAttributes()
            .removeAttribute(QUIZ_USE_KEY)
            .removeAttribute(GAME_WORLD_USER)
            .removeAttribute(CAMPAIGN_PARTICIPATED)
            .apply()

    }

    fun updateDeviceInformation(key: String, value: Any?) {

        // Writes nothing for null values, and nothing unless both privacy settings are true.
        if (value == null || !SessionManager.privacyPolicySetting || !SessionManager.privacyPolicySettingAirship) {
            return
        }

        if (!UAirship.isFlying()) {
            return
        }

        // Strings are stored as they are, Dates go through dateFormat and Ints become decimal text
        // (42 becomes "42"); other types are ignored, and each failed write is swallowed.
        when (value) {
            is String -> { try { UAirship.shared().channel.editAttributes()
                                                    .setAttribute(key, value)
                                 .apply() } catch (ignored: Exception) {} }
            is Date -> { try {
                val date = dateFormat.format(value)
                UAirship.shared().channel.editAttributes()
                                 .setAttribute(key, date)
                                 .apply() } catch (ignored: Exception) {} }
            is Int -> { try {
                UAirship.shared().channel.editAttributes()
                                 .setAttribute(key, value.toString())
                                 .apply() } catch (ignored: Exception) {} }
            else -> return
        }

    }

    fun trackCouponActivation(coupon: Coupon) {
        if (!SessionManager.privacyPolicySetting ||
            !SessionManager.privacyPolicySettingAirship) {
            return
        }
        // Exact, case-sensitive match here, while analyseCouponsForAccengage trims and lowercases
        // names.
        if (coupon.partnerName == "Esso"){
            // Reloads the locally stored coupons for the user's card number.
            val couponList = AppRepositories.couponRepository.getLocalCouponList(SessionManager.getUserCardNumber())
            analyseCouponsForAccengage(couponList)
        }

    }

    fun analyseCouponsForAccengage(couponList: List<Coupon>) {
        var esspValue: Date? = null
        // Keeps the latest visibleTo among REG coupons whose partner is esso after trimming and
        // lowercasing, e.g. " ESSO " matches; the first match sets the starting value.
        for (coupon in couponList){
            if (coupon.status == CouponStatus.REG){
                val partnerName = coupon.partnerName.trim().lowercase(Locale.ROOT)

                // Vergleiche Partnername es handelt sich nur um ESSO Coupons
                if (partnerName == "esso"){
                    if (esspValue == null){
                        esspValue =coupon.visibleTo
                    }else{
                        // Spätestes Ablaufdatum der ESSO Coupons merken
                        if (coupon.visibleTo.after(esspValue)){
                            esspValue = coupon.visibleTo
                        }
                    }
                }
            }
        }

    }

    fun setPushNotificationsAndInAppDisplayLocked(pushNotificationsAndInAppDisplayLocked: Boolean) {
        if (UAirship.isFlying()) {
            // true enables the PUSH privacy feature and user notifications, false disables both;
            // nothing happens when Airship is not flying.
            if (pushNotificationsAndInAppDisplayLocked) {
                UAirship.shared().privacyManager.enable(PrivacyManager.Feature.PUSH)
            } else {
                UAirship.shared().privacyManager.disable(PrivacyManager.Feature.PUSH)
            }
            UAirship.shared().pushManager.userNotificationsEnabled = pushNotificationsAndInAppDisplayLocked
        }
    }

    fun updatePushSettings() {
        if (!UAirship.isFlying()) return
        // Stores the current channel id in the session once Airship has created one.
        UAirship.shared().channel.id?.let { SessionManager.channelId = it }
        // Logs the stored id, which is the previous one when Airship has no channel id yet.
        Log.i("UAirship","UAirship Channel-ID: "+SessionManager.channelId)
        // ols_id is set only with Airship privacy consent and a non-empty OLS tracking id.
        if (SessionManager.privacyPolicySettingAirship) {
            if (!SessionManager.trackingIdFuerOls.isNullOrEmpty()) {
                UAirship.shared().channel.editAttributes()
                    .setAttribute("ols_id", SessionManager.trackingIdFuerOls!!)
                    .apply()
            }
        }

        // Submitted whenever Airship is flying, regardless of the privacy settings.
        AppRepositories.userRepository.submitDeviceInformation()

    }

    // Channel attribute keys
    const val GAME_WORLD_USER = "game_world_user"

    /**
     * Constant name and key value differ, so refer to this key through the constant.
     */
    const val CAMPAIGN_PARTICIPATED_SLOT_MACHINE = "campaign_participated_esso"

    const val QUIZ_USE_KEY = "quiz_use"

    const val CAMPAIGN_PARTICIPATED = "campaign_participated"

    const val PUEP2_MINI_GAME_PLAYED = "puep_2_2024_miniGameHighestLevel"
}
