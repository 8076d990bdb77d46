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

        val unread = MessageCenter.shared().inbox.unreadMessages
        assertEquals(listOf("m-1"), unread.map { it.messageId })
        assertEquals("Hallo #VORNAME#", unread[0].title)
        assertEquals("Neue Coupons", unread[0].extrasMap["body"])
    }
}
