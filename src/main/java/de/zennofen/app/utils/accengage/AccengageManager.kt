/*
 * Keeps the app's local inbox and user data in step with the A4S SDK. It syncs SDK inbox messages
 * into the inbox repository, sends profile and coupon-expiry values as device information, and
 * reports coupon activations as cart events. The singleton must get init with a Context before any
 * other call, because every SDK call goes through that stored context. After init registers it
 * with ForegroundWatcher, coming to the foreground loads the inbox at once and then every minute,
 * and going to the background cancels that timer. Inbox access is asynchronous: getInbox returns
 * an Inbox, and each message is then fetched by index through its own callback.
 */
package de.zennofen.app.utils.accengage

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.ad4screen.sdk.A4S
import com.ad4screen.sdk.Inbox
import com.ad4screen.sdk.Message
import com.ad4screen.sdk.analytics.Cart
import com.ad4screen.sdk.analytics.Item
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessageBuilder
import de.zennofen.app.repositories.dc.repositories.user.UserGender
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.SessionManager
import de.renrifen.tools.utils.StringUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * The object keeps the Context from init in a static field for the life of the process, which is
 * what this lint check flags.
 */
@SuppressLint("StaticFieldLeak")
object AccengageManager : ForegroundWatcher.Listener {

    /**
     * Set only by init; any method that reaches it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    val TAG = "A4S"

    /**
     * Formats Date values for updateDeviceInformation as year-month-day, 24-hour time and zone
     * name, using the default locale and time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz")

    // The interval to reload accengage messages while app is running
    private val ACCENGAGE_MESSAGE_REFRESH_PERIOD = 60000L // 1 minute

    // Timer object to execute a task in a regular interval
    private var accengageRefreshTimer: Timer? = null

    // device information keys
    val FIRST_NAME_KEY = "firstname"
    val USER_CITY_KEY = "user_city"
    val USER_REGION_KEY = "user_region"
    val USER_GENDER_KEY = "user_gender"
    val BIRTHDAY_KEY = "birthday"
    val MOBILE_POINTS_KEY = "mobile_points"
    val LOTTERY_USE_KEY = "lottery_use"
    val LOCATOR_USE_KEY = "locator_use"
    val SCOREPOINTS_USE_KEY = "scorepoints_use"
    val APP_REVIEW_USE_KEY = "appreview_use"
    /**
     * Filled by analyseCouponsForAccengage with the latest visibleTo of each partner's active
     * coupons.
     */
    val EDEKA_COUPON_EXPIRY_KEY = "edeka_coupon_expiry"
    val NETTO_COUPON_EXPIRY_KEY = "netto_coupon_expiry"
    val ESSO_COUPON_EXPIRY_KEY = "esso_coupon_expiry"
    val SERVICE_UNAVAILABLE_KEY = "serviceUnavailable"
    val QUIZ_USE_KEY = "quiz_use"
    val QUIZ_PLAY_KEY = "quiz_play"
    /**
     * Within this object these campaign keys appear only in the clear-all bundle.
     */
    val LOTTERY_PUEP_1_OPENED = "puep_1_2019_opened"
    val LOTTERY_PUEP_1_REDEEMED_CODE = "puep_1_2019_redeemed_code"
    val DUEL_OPENED = "duel_opened"
    val DUEL_W1_PARTICIPATED = "duel_w1_participated"

    /**
     * Custom parameter names read from each SDK message when loadAccengageMessages builds local
     * inbox entries.
     */
    private val ACC_IMAGE = "image"
    private val ACC_DEEPLINK_BUTTON = "deeplinkButton"
    private val ACC_DEEPLINK_TEXT_NAME = "deeplinkTextName"
    private val ACC_DEEPLINK_TEXT = "deeplinkText"

    /**
     * Must run first, since the stored context backs every SDK call; registering as listener
     * starts the foreground/background refresh cycle.
     */
    fun init(context: Context) {
        AccengageManager.context = context

        ForegroundWatcher.getInstance().addListener(this)
    }

    /**
     * Passes the ids of the fresh batch to the repository before adding each message, so deletion
     * sees the new set first; an empty list still reaches the repository, which is how an empty
     * SDK inbox is reported.
     */
    fun saveInboxMessages(inboxMessageList: List<InboxMessage>) {
        AppRepositories.inboxRepository.deleteOldAccengageMessages(inboxMessageList.map { it.accengageId })
        inboxMessageList.forEach {
            AppRepositories.inboxRepository.addInboxMessage(it)
        }
    }

    /**
     * Keeps, per partner, the latest visibleTo among coupons with status REG. For example, two
     * active EDEKA coupons ending in three and ten days leave the ten-day date. Partner names must
     * match exactly, case included, and other statuses or partners are skipped.
     */
    fun analyseCouponsForAccengage(couponList: List<Coupon>) {
        var edekaDate: Date? = null
        var nettoDate: Date? = null
        var essoDate: Date? = null
        couponList.forEach { couponItem ->
            // ignore coupon completly if not active
            if (couponItem.status == CouponStatus.REG) {
                when (couponItem.partnerName) {
                    "EDEKA" -> {
                        if (edekaDate == null) {
                            edekaDate = couponItem.visibleTo
                        } else if (couponItem.visibleTo.after(edekaDate)) {
                            edekaDate = couponItem.visibleTo
                        }
                    }
                    "Netto" -> {
                        if (nettoDate == null) {
                            nettoDate = couponItem.visibleTo
                        } else if (couponItem.visibleTo.after(nettoDate)) {
                            nettoDate = couponItem.visibleTo
                        }
                    }
                    "Esso" -> {
                        if (essoDate == null) {
                            essoDate = couponItem.visibleTo
                        } else if (couponItem.visibleTo.after(essoDate)) {
                            essoDate = couponItem.visibleTo
                        }
                    }
                }
            }
        }
        // Only partners with at least one active coupon are sent, so an existing value on the SDK
        // side is left as it was otherwise; each send still passes the privacy check in
        // updateDeviceInformation.
        edekaDate?.let {
            updateDeviceInformation(EDEKA_COUPON_EXPIRY_KEY, edekaDate)
        }
        nettoDate?.let {
            updateDeviceInformation(NETTO_COUPON_EXPIRY_KEY, nettoDate)
        }
        essoDate?.let {
            updateDeviceInformation(ESSO_COUPON_EXPIRY_KEY, essoDate)
        }
    }

    /**
     * Overwrites every known key in a single SDK update, with empty strings and 0 for mobile
     * points; unlike updateDeviceInformation it does not check the privacy setting.
     */
    fun updateDeviceInformationClearAllData() {

        val bundle = Bundle()

        bundle.putString(FIRST_NAME_KEY, "")
        bundle.putString(USER_CITY_KEY, "")
        bundle.putString(USER_REGION_KEY, "")
        bundle.putString(USER_GENDER_KEY, "")
        bundle.putString(BIRTHDAY_KEY, "")
        bundle.putInt(MOBILE_POINTS_KEY, 0)
        bundle.putString(LOTTERY_USE_KEY, "")
        bundle.putString(LOCATOR_USE_KEY, "")
        bundle.putString(SCOREPOINTS_USE_KEY, "")
        bundle.putString(APP_REVIEW_USE_KEY, "")
        bundle.putString(EDEKA_COUPON_EXPIRY_KEY, "")
        bundle.putString(NETTO_COUPON_EXPIRY_KEY, "")
        bundle.putString(ESSO_COUPON_EXPIRY_KEY, "")
        bundle.putString(SERVICE_UNAVAILABLE_KEY, "")
        bundle.putString(QUIZ_USE_KEY, "")
        bundle.putString(QUIZ_PLAY_KEY, "")

        bundle.putString(LOTTERY_PUEP_1_OPENED, "")
        bundle.putString(LOTTERY_PUEP_1_REDEEMED_CODE, "")

        bundle.putString(DUEL_OPENED, "")
        bundle.putString(DUEL_W1_PARTICIPATED, "")

        A4S.get(context).updateDeviceInfo(bundle)
    }

    /**
     * Does nothing for a null value or when privacyPolicySetting is false. String and Int values
     * go in as they are, and a Date becomes a string through dateFormat. Any other type matches no
     * branch.
     */
    fun updateDeviceInformation(key: String, value: Any?) {
        value?.let {
            if (SessionManager.privacyPolicySetting) {
                val bundle = Bundle()
                when (it) {
                    is String -> {
                        bundle.putString(key, it)
                    }
                    is Date -> {
                        bundle.putString(key, dateFormat.format(it))
                    }
                    is Int -> {
                        bundle.putInt(key, it)
                    }
                }
                // Sent even when no branch matched, in which case the bundle is empty.
                A4S.get(context).updateDeviceInfo(bundle)
            }
        }
    }

    /**
     * Builds a one-item cart from fixed literal ids, price 0.0 in EUR and quantity 1; only the
     * promotion and partner ids change between calls.
     */
    private fun sendCouponActivationEvent(promotionID: String, publicPartnerID: String) {
        // CouponActivation
        val lastItem = Item("ArticleID", promotionID, publicPartnerID, "EUR", 0.0, 1)
        val cart = Cart("CartId", lastItem)

        A4S.get(context).trackAddToCart(cart)
    }

    /**
     * Only runs when the network is up and the user is logged in. It scans every SDK inbox message
     * and copies the local deleted and read flags onto matches, writing the whole inbox back after
     * each match. SDK errors are ignored.
     */
    fun updateMessage(inboxMessage: InboxMessage) {
        if (context.isNetworkConnected() && SessionManager.isLoggedIn) {
            A4S.get(context).getInbox(object : A4S.Callback<Inbox> {
                override fun onResult(inbox: Inbox) {
                    val messagesCount = inbox.countMessages()
                    for (i in 0 until messagesCount) {
                        inbox.getMessage(i, object : A4S.MessageCallback {
                            override fun onError(p0: Int, p1: String?) {
                            }

                            override fun onResult(message: Message, index: Int) {
                                // Matching uses the accengageId when the local message has one.
                                // Without an id, title and body must both match, so several SDK
                                // messages with the same text can all be updated.
                                inboxMessage.accengageId?.let {
                                    if (it == message.id) {
                                        message.isArchived = inboxMessage.isDeleted
                                        message.setRead(inboxMessage.isRead)
                                        A4S.get(context).updateMessages(inbox)
                                    }
                                } ?: kotlin.run {
                                    if (inboxMessage.title == message.title && inboxMessage.message == message.body) {
                                        message.isArchived = inboxMessage.isDeleted
                                        message.setRead(inboxMessage.isRead)
                                        A4S.get(context).updateMessages(inbox)
                                    }
                                }
                            }
                        })
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                }

            })
        }
    }

    /**
     * Needs a network connection and a logged-in user. It fetches the inbox, requests every
     * message by index, and collects the ones worth showing. It saves the list once the number of
     * finished callbacks reaches the message count. Example: with 3 messages, where one fails and
     * one is archived, the list holds 1 entry and is saved after the third callback.
     */
    fun loadAccengageMessages() {
        if (context.isNetworkConnected() && SessionManager.isLoggedIn) {
            A4S.get(context).getInbox(object : A4S.Callback<Inbox> {
                override fun onError(p0: Int, error: String?) {
                    Log.e(TAG, "AccengageError: $error")
                }

                override fun onResult(inbox: Inbox) {
                    val inboxMessageList: MutableList<InboxMessage> = mutableListOf()
                    // Shared by all per-message callbacks; it counts finished fetches, successful
                    // or not, so the save happens exactly when the last one ends.
                    var currentPosition = 0
                    val messagesCount = inbox.countMessages()
                    // With zero messages no per-message callback ever fires, so the empty list is
                    // saved here directly.
                    if (messagesCount == 0) {
                        saveInboxMessages(inboxMessageList)
                    } else {
                        for (i in 0 until messagesCount) {
                            var inboxMessage: InboxMessage?
                            inbox.getMessage(i, object : A4S.MessageCallback {
                                override fun onError(p0: Int, error: String?) {
                                    Log.e(TAG, "AccengageError: $error")
                                    // Failures still count toward completion; otherwise a single
                                    // error would stop the batch from ever being saved.
                                    currentPosition++
                                    if (currentPosition == inbox.countMessages()) {
                                        saveInboxMessages(inboxMessageList)
                                    }
                                }

                                override fun onResult(message: Message, index: Int) {
                                    // Keeps only messages that are not archived, not outdated, and
                                    // have a non-blank title and body.
                                    if (!message.isArchived && !message.isOutdated && StringUtils.isNotBlank(
                                            message.title
                                        ) && StringUtils.isNotBlank(
                                            message.body
                                        )
                                    ) {
                                        // The icon is set only for a non-blank urlIcon. The image
                                        // and both deeplinks come from custom parameters, cast to
                                        // String. The button label comes from the first button
                                        // when the message has any.
                                        inboxMessage = InboxMessageBuilder(context)
                                            .setTitle(message.title)
                                            .setMessage(message.body)
                                            .setDate(message.sendDate)
                                            .setIcon(
                                                if (StringUtils.isNotBlank(message.urlIcon)) Uri.parse(
                                                    message.urlIcon
                                                ) else null
                                            )
                                            .setImage(
                                                message.getCustomParameters()[ACC_IMAGE]
                                                    ?.let { Uri.parse(it as String) }
                                            )
                                            .setButtonDeeplink(
                                                if (message.countButtons() >= 1) {
                                                    val button = message.getButton(0)
                                                    button.title
                                                } else null,
                                                message.getCustomParameters()[ACC_DEEPLINK_BUTTON] as String?)
                                            .setMessageDeeplink(
                                                message.getCustomParameters()[ACC_DEEPLINK_TEXT_NAME] as String?,
                                                message.getCustomParameters()[ACC_DEEPLINK_TEXT] as String?
                                            )
                                            .setIsRead(message.isRead)
                                            .setIsDeleted(message.isArchived)
                                            .setAccengageId(message.id)
                                            .create()
                                        // Added only when the filter passed; inboxMessage was
                                        // assigned just above.
                                        inboxMessageList.add(inboxMessage!!)
                                    }
                                    // Filtered-out messages also advance the counter, so they
                                    // count toward completion without being added.
                                    currentPosition++
                                    if (currentPosition == inbox.countMessages()) {
                                        saveInboxMessages(inboxMessageList)
                                    }
                                }
                            })
                        }
                    }
                }
            })
        }
    }

    /**
     * Archives every SDK inbox message, writing the whole inbox back once per message. Local
     * repository entries are not touched, and it needs a network connection and a logged-in user.
     */
    fun deleteAllMessages() {
        if (context.isNetworkConnected() && SessionManager.isLoggedIn) {
            A4S.get(context).getInbox(object : A4S.Callback<Inbox> {
                override fun onError(p0: Int, error: String?) {
                    Log.e(TAG, "AccengageError: $error")
                }

                override fun onResult(inbox: Inbox) {
                    val messagesCount = inbox.countMessages()
                    for (i in 0 until messagesCount) {
                        inbox.getMessage(i, object : A4S.MessageCallback {
                            override fun onError(p0: Int, error: String?) {
                                Log.e(TAG, "AccengageError: $error")
                            }

                            override fun onResult(message: Message, index: Int) {
                                message.isArchived = true
                                A4S.get(context).updateMessages(inbox)
                            }
                        })
                    }
                }
            })
        }
    }

    /**
     * One flag sets both the push notification lock and the in-app display lock.
     */
    fun setPushNotificationsAndInAppDisplayLocked(pushNotificationsAndInAppDisplayLocked: Boolean) {
        A4S.get(context).setPushNotificationLocked(pushNotificationsAndInAppDisplayLocked)
        A4S.get(context).setInAppDisplayLocked(pushNotificationsAndInAppDisplayLocked)
    }

    fun updatePushSettings(enabled: Boolean) {
        A4S.get(context).pushEnabled = enabled
    }

    /**
     * Reads the local user and sends each profile field. Null fields, including every field when
     * there is no local user, are skipped by updateDeviceInformation. The region key gets the zip
     * code.
     */
    fun updateDeviceInformations() {
        val localUser = AppRepositories.userRepository.getLocalUser()
        updateDeviceInformation(FIRST_NAME_KEY, localUser?.firstName)
        updateDeviceInformation(USER_CITY_KEY, localUser?.address?.city)
        updateDeviceInformation(USER_REGION_KEY, localUser?.address?.zip)
        // Any gender other than MALE, including a missing user, sends "F".
        updateDeviceInformation(
            USER_GENDER_KEY, if (localUser?.userGender == UserGender.MALE)
                "M" else "F")
        updateDeviceInformation(BIRTHDAY_KEY, localUser?.birthDate)
        // Sends the sum of local points and order-status points for the session card number, for
        // example 120 + 30 = 150.
        updateDeviceInformation(MOBILE_POINTS_KEY,
            AppRepositories.pointsRepository.getLocalPoints(SessionManager.cardNumber) +
                    AppRepositories.orderStatusRepository.getLocalOrderStatusPoints(SessionManager.cardNumber))
    }

    /**
     * Does nothing without privacy consent. For the three tracked partners it recomputes the
     * expiry dates from the full local coupon list, not only this coupon, and then sends the cart
     * event.
     */
    fun trackCouponActivation(coupon: Coupon) {
        if (!SessionManager.privacyPolicySetting) {
            return
        }
        if ("EDEKA" == coupon.partnerName || "Netto" == coupon.partnerName || "Esso" == coupon.partnerName) {
            analyseCouponsForAccengage(
                AppRepositories.couponRepository.getLocalCouponList(SessionManager.cardNumber))
        }
        // A missing public partner id is sent as an empty string.
        sendCouponActivationEvent(coupon.publicPromotionId, coupon.publicPartnerId ?: "")
    }

    /**
     * The first run waits one full period, because onAppBecameForeground has already loaded the
     * messages; after that it repeats every 60000 ms on the Timer's own thread.
     */
    private fun startAccengageMessageRefreshTimer() {
        accengageRefreshTimer = Timer()
        accengageRefreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                loadAccengageMessages()
            }
        }, ACCENGAGE_MESSAGE_REFRESH_PERIOD, ACCENGAGE_MESSAGE_REFRESH_PERIOD)
    }

    /**
     * A cancelled Timer cannot be scheduled again, so the field is cleared and the next start
     * creates a new one.
     */
    private fun stopAccengageMessageRefreshTimer() {
        accengageRefreshTimer?.let {
            it.cancel()
            accengageRefreshTimer = null
        }
    }

    /**
     * Loads at once so the inbox is current on return, then starts the periodic refresh.
     */
    override fun onAppBecameForeground() {
        loadAccengageMessages()
        startAccengageMessageRefreshTimer()
    }

    /**
     * Stops the periodic refresh; nothing reloads the inbox until the app returns to the
     * foreground.
     */
    override fun onAppBecameBackground() {
        stopAccengageMessageRefreshTimer()
    }
}
