/*
 * Feeds data pushes straight into AirshipFirebaseMessagingService.onMessageReceived and checks the
 * outcome in Airship's message center inbox. The first test takes off with default config options
 * and looks for the new unread message. The second takes off through the app's autopilot and logs
 * a member in. It then hands a read copy of the pushed message to AirshipManager.updateMessage and
 * expects the inbox message to turn read. Both tests enable the PUSH and MESSAGE_CENTER privacy
 * features before building the service.
 */
package de.zennofen.app.utils.airship

import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.messagecenter.MessageCenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AirshipFirebaseMessagingServiceTest {

    @Test
    fun pushWithMessageIdLandsInTheInboxList() {
        UAirship.takeOff(RuntimeEnvironment.getApplication(), AirshipConfigOptions.Builder().build())
        UAirship.shared().privacyManager.enable(PrivacyManager.Feature.PUSH, PrivacyManager.Feature.MESSAGE_CENTER)
        val service = Robolectric.buildService(AirshipFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setData(mapOf("message_id" to "m-1", "title" to "Hallo #VORNAME#", "body" to "Neue Coupons"))
                .build()
        )

        // the inbox may also hold the stand-in server's seed messages, loaded as activities resumed in earlier tests
        val unread = MessageCenter.shared().inbox.unreadMessages.filter { it.messageId == "m-1" }
        assertEquals(listOf("m-1"), unread.map { it.messageId })
        // The title arrives unchanged, placeholder included. The body data field ends up in the
        // message's extras map.
        assertEquals("Hallo #VORNAME#", unread[0].title)
        assertEquals("Neue Coupons", unread[0].extrasMap["body"])
    }

    @Test
    fun messageReadInTheAppsInboxIsMarkedReadInTheMessageCenter() {
        com.urbanairship.Autopilot.automaticTakeOff(RuntimeEnvironment.getApplication()) // the app's autopilot, as its manifest provider does
        // the inbox sync runs only for a logged-in member: the onboarding login stores the password once the login call succeeds
        de.zennofen.app.JobTestSupport.startLoggedIn().also { de.zennofen.app.utils.SessionManager.userPassword = "geheim123" }
        UAirship.shared().privacyManager.enable(PrivacyManager.Feature.PUSH, PrivacyManager.Feature.MESSAGE_CENTER)
        Robolectric.buildService(AirshipFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setData(mapOf("message_id" to "m-2", "title" to "Punkte", "body" to "Neu")).build())

        // InboxFragment hands the message it showed to AirshipManager.updateMessage
        val read = de.zennofen.app.repositories.dc.repositories.inbox.InboxMessageBuilder(RuntimeEnvironment.getApplication())
            .setTitle("Punkte").setMessage("Neu").setAccengageId("m-2").setIsRead(true).create()
        // The builder's accengage id carries the push's message_id, the id under which the inbox
        // message is looked up afterwards.
        AirshipManager.updateMessage(read)

        val inbox = MessageCenter.shared().inbox
        // The message itself and the unread list must both reflect the read state.
        org.junit.Assert.assertTrue(inbox.getMessage("m-2")!!.isRead)
        org.junit.Assert.assertFalse(inbox.unreadMessages.any { it.messageId == "m-2" })
    }
}
