/*
 * Starts the Airship SDK through Autopilot and copies its Message Center inbox into the app's
 * local inbox repository. It also turns notification and inbox taps into deeplink strings stored
 * in SessionManager. createAirshipConfigOptions supplies keys and options. onAirshipReady then
 * registers this object as the push, token, notification and channel listener, and installs a
 * notification factory, a deep link listener and a second push listener that runs
 * observeAirshipData. The isInAppMessage flag, set by that push listener, decides whether the deep
 * link listener reports links as handled.
 */
package de.zennofen.app.helper

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.channel.AirshipChannelListener
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushTokenListener
import de.zennofen.api.APILib
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessageBuilder
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.airship.AirshipNotificationFactory
import de.zennofen.app.utils.safeLet
import kotlinx.coroutines.runBlocking

class AirshipAutopilot : Autopilot(), AirshipChannelListener, PushTokenListener, NotificationListener, PushListener {


	/**
	 * Name of the SharedPreferences file that holds only the first-run flag read in
	 * onAirshipReady.
	 */
	private val noBackupPreferences = "com.urbanairship.sample.no_backup"
	private val firstRunKey = "first_run"
	/**
	 * Reset and set on every push from the in-app extra; the deep link listener returns its
	 * negation.
	 */
	private var isInAppMessage = false

	/**
	 * Reading this before onAirshipReady or init assigns it throws
	 * UninitializedPropertyAccessException, so observeAirshipData must not run earlier.
	 */
	private lateinit var appContext : Context

	/**
	 * Treats a null user, a null firstName, an empty string and the literal text "null" all as
	 * missing; for example, a null user gives a null firstName and returns true.
	 */
	private fun isFirstNameNull(dcUser: User?): Boolean {
		return dcUser?.firstName == "" || dcUser?.firstName == "null" || dcUser?.firstName == null
	}

	/**
	 * Scans only unread messages and stores each one whose id has no row yet for the current card
	 * number. Messages skipped below keep a count of 0, so a later call examines them again.
	 */
	internal fun observeAirshipData() {
		if (MessageCenter.shared().inbox.unreadCount > 0) {
			for (message in MessageCenter.shared().inbox.unreadMessages) {

				// Check for message has already been added to the local db in InboxRepository
				if (AppRepositories.inboxRepository.getInboxMessageCountById(
						SessionManager.userCardNumber, message.messageId
					) == 0
				) {
					// Missing extras become "", so the builder and the emptiness check below
					// always receive non-null strings.
					val extras = message.extrasMap
					val messageTitle = message.title
					val messageContent = extras["body"] ?: ""
					val messageExternalId = extras["externalId"] ?: ""
					val messageIcon = extras["icon"] ?: ""
					val messageImage = extras["image"] ?: ""
					val messageDisplayType = extras["displayType"] ?: ""
					val messageIsRead = message.isRead
					val messageDeeplink = extras["messageDeeplink"] ?: ""
					val messageDeeplinkLabel = extras["messageDeeplinkLabel"] ?: ""
					val messageButtonDeeplink = extras["deeplinkButton"] ?: ""
					val messageButtonDeeplinkLabel = extras["deeplinkButtonTitle"] ?: ""

					// Firstname from user data
					val user = AppRepositories.userRepository.getLocalUser()
					// Uses the fallback resource string whenever isFirstNameNull holds.
					val username = if (!isFirstNameNull(user)) "${user?.firstName}" else Utils.getString(R.string.fallback_username)

					// Local points as int
					val userPoints = AppRepositories.pointsRepository.getLocalPoints(SessionManager.userCardNumber) +
							AppRepositories.pointsRepository.getLocalPendingPoints(SessionManager.userCardNumber)

					// Declared without a value so each branch assigns them once; the continue path
					// leaves them unset, which Kotlin's definite-assignment rules allow.
					val parsedMessageTitle: String
					val parsedMessageContent: String

					// Parse messages for #VORNAME# and #PUNKTESTAND#
					if(messageContent.contains("#PUNKTESTAND#")) {
						if( userPoints > 0 ) {
							parsedMessageTitle = messageTitle
								.replace("#VORNAME#", username)
								.replace("#PUNKTESTAND#", userPoints.toString())
							parsedMessageContent = messageContent
								.replace("#VORNAME#", username)
								.replace("#PUNKTESTAND#", userPoints.toString())
						} else {
							// Skip messages showing the points when the user has none
							continue
						}
					} else {
						parsedMessageTitle = messageTitle
							.replace("#VORNAME#", username)
							.replace("#PUNKTESTAND#", userPoints.toString())
						parsedMessageContent = messageContent
							.replace("#VORNAME#", username)
							.replace("#PUNKTESTAND#", userPoints.toString())
					}

					// If no content - no message
					if(parsedMessageTitle.isNotEmpty() && parsedMessageContent.isNotEmpty()) {
						// Inside this block the builder is the receiver, so the setters below and
						// create() act on it before the result is added to the repository.
						with(
							InboxMessageBuilder(appContext)
								.setTitle(parsedMessageTitle)
								.setMessage(parsedMessageContent)
								.setIcon(messageIcon)
								.setImage(messageImage)
								.setAccengageId(message.messageId)
								.setDate(message.sentDate)
								.setExpiryDate(message.expirationDate)
								.setExternalId(messageExternalId)
								.setIsRead(messageIsRead)
						) {
							// The builder takes the label first and then the link, the reverse of
							// the lambda's parameter order.
							safeLet(messageDeeplink, messageDeeplinkLabel) { link, label ->
								this.setMessageDeeplink(label, link)
							}
							safeLet(messageButtonDeeplink, messageButtonDeeplinkLabel ) { link, label ->
								this.setButtonDeeplink(label, link)
							}
							// Any value other than exactly "webview", including "", is stored as
							// "native".
							setDisplayType(
								if (messageDisplayType == "webview") messageDisplayType
								else "native"
							)
							AppRepositories.inboxRepository.addInboxMessage(create())
						}
					}
				}
			}
		}
	}

	/**
	 * Production mode is on when either the build type or the flavor equals "playstore", ignoring
	 * case. Airship then uses the production key pair instead of the development pair.
	 * Notifications use the launcher icon, the primary colour and the "Android" channel.
	 */
	override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
		val key = APILib()
		val isProd = BuildConfig.BUILD_TYPE
			.equals("playstore", ignoreCase = true) || BuildConfig.FLAVOR
			.equals("playstore", ignoreCase = true)
		return AirshipConfigOptions.Builder()
			.setInProduction(isProd)
			.setSite(AirshipConfigOptions.SITE_EU)
			.setDevelopmentAppKey(key.apiAirshipKeyDev)
			.setDevelopmentAppSecret(key.apiAirshipSecretDev)
			.setProductionAppKey(key.apiAirshipKey)
			.setProductionAppSecret(key.apiAirshipSecret)
			.setNotificationAccentColor(
				ContextCompat.getColor(context, R.color.dc_primary)
			)
			.setNotificationIcon(R.mipmap.ic_launcher)
			.setNotificationLargeIcon(R.mipmap.ic_launcher)
			.setNotificationChannel("Android")
			.setUrlAllowList(
				"http://*.zennofen.de/*",
				"https://*.zennofen.de/*",
				"dc://*",
				"https://play.google.com/store/apps/details?id=de.zennofen.app*"
			)
			.build()

	}

	/**
	 * Does nothing until UAirship.isFlying() reports takeoff, so neither AirshipManager nor
	 * appContext is set before then.
	 */
	fun init(context: Context) {
		if (UAirship.isFlying()) {
			AirshipManager.init(context)
			appContext = context
		}
	}

	override fun onAirshipReady(airship: UAirship) {
		// Assigned first so that observeAirshipData, reached through the listeners registered
		// below, has a context for InboxMessageBuilder.
		appContext = UAirship.getApplicationContext()

		val preferences = appContext.getSharedPreferences(
			noBackupPreferences, Context.MODE_PRIVATE
		)
		// The default true means the block runs only until false has been written once. Below API
		// 33 user notifications are enabled; on API 33 and later they are set to false.
		if (preferences.getBoolean(firstRunKey, true)) {
			val editor = preferences.edit()
			editor.putBoolean(firstRunKey, false)
			editor.apply()

			airship.pushManager.userNotificationsEnabled = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU

		}

		// Set the listener in the autopilot to handle push as well as display
		airship.pushManager.addPushListener(this)
		airship.pushManager.addPushTokenListener(this)

		// Set the listener in the autopilot to handle display
		airship.pushManager.notificationListener = this

		// Adds the AirshipNotificationFactory
		airship.pushManager.notificationProvider = AirshipNotificationFactory()

		airship.channel.addChannelListener(this)
		airship.channelCapture.isEnabled = true

		// Set the listener in the autopilot to handle deep links
		airship.setDeepLinkListener { deepLink: String? ->
			SessionManager.setDeeplinkString(deepLink ?: "")
			// The link is always stored in SessionManager. Returning true reports it as handled to
			// Airship, which happens only while the last push had no in-app extra.
			!isInAppMessage
		}

		// Send Messagecenter data to local DB
		airship.pushManager.addPushListener { message: PushMessage, _: Boolean ->

			runBlocking { observeAirshipData() }

			// Checks for inApp message
			isInAppMessage = false
			// The flag is updated after observeAirshipData has run, and only a non-empty in-app
			// extra sets it to true.
			if ((message.getExtra("com.urbanairship.in_app") ?: "").isNotEmpty()) {
				isInAppMessage = true
			}
		}

		// Logic if message from messagecenter list is opened
		MessageCenter.shared().setOnShowMessageCenterListener { messageId ->
			if(messageId != null) {
				// Blocks the calling thread until the inbox is synced and the inboxDetail deeplink
				// is stored. Returning true tells Airship the app shows the message itself; a null
				// id returns false.
				runBlocking {
					observeAirshipData()
					SessionManager.setDeeplinkString("dc://openview?name=inboxDetail&messageId=" + messageId)
				}
				true
			} else {
				false
			}
		}
	}

	/**
	 * Keeps the channel id in SessionManager for use elsewhere in the app.
	 */
	override fun onChannelCreated(channelId: String) {
		SessionManager.setChannelId(channelId)
	}

	override fun onPushTokenUpdated(token: String) {
		// Do nothing
	}

	/**
	 * Called when a new push message is received.
	 *
	 * @param message The push message.
	 * @param notificationPosted `true` if a notification was posted, otherwise `false`.
	 */
	override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
		// do nothing
	}

	override fun onNotificationPosted(notificationInfo: NotificationInfo) {
		// Do nothing
	}

	/**
	 * Stores the deeplink to open for the tapped notification.
	 *
	 * @return always `false`.
	 */
	override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
		// A non-empty "a4surl" extra wins. Otherwise, whether the extra is null or empty, the
		// inbox deeplink is stored and then replaced by inboxDetail when a rich push message id is
		// present.
		val message = notificationInfo.message
		message.getExtra("a4surl").let {
			if(it != null) {
				if(it.isNotEmpty()) {
					SessionManager.setDeeplinkString(it)
				} else {
					SessionManager.setDeeplinkString("dc://openview?name=inbox")
					if ((message.richPushMessageId ?: "").isNotEmpty()) {
						SessionManager.setDeeplinkString(
							"dc://openview?name=inboxDetail&messageId=" + message.richPushMessageId
						)
					}
				}
			} else {
				SessionManager.setDeeplinkString("dc://openview?name=inbox")
				if ((message.richPushMessageId ?: "").isNotEmpty()) {
					SessionManager.setDeeplinkString(
						"dc://openview?name=inboxDetail&messageId=" + message.richPushMessageId
					)
				}
			}
		}
		// Returning false leaves Airship's default open handling in place.
		return false
	}

	/**
	 * @return always `false`.
	 */
	override fun onNotificationForegroundAction(
		notificationInfo: NotificationInfo,
		actionButtonInfo: NotificationActionButtonInfo
	): Boolean {
		return false
	}

	override fun onNotificationBackgroundAction(
		notificationInfo: NotificationInfo,
		actionButtonInfo: NotificationActionButtonInfo
	) {
		// Do nothing
	}

	override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
		// Do nothing
	}
}
