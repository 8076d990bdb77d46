/*
 * Logs a member in on StubServer and stores the returned tokens in SessionManager. It then calls
 * AirshipManager.updatePushSettings and waits until the member record holds a deviceInfo.deviceId.
 * That id must equal the Airship channel id, which SessionManager.channelId must hold as well.
 */
package de.zennofen.app.utils.airship

import com.urbanairship.UAirship
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import server.StubServer

/** Device information sync: the push settings update sends the Airship channel to the member. */
@RunWith(AppTestRunner::class)
class DeviceInformationSyncTest : BootedAppTest() {

    @Test
    fun pushSettingsUpdateSubmitsTheChannelOfTheLoggedInMember() {
        val server = StubServer.startForApp()
        // The login result is read by position: index 0 goes to xAuthToken and index 1 to
        // refreshToken.
        val tokens = server.login("1000000028", "passwort456")
        SessionManager.cardNumber = "1000000028"
        SessionManager.userCardNumber = "1000000028"
        SessionManager.isLoggedIn = true
        SessionManager.xAuthToken = tokens[0]
        SessionManager.refreshToken = tokens[1]

        AirshipManager.updatePushSettings()

        val channel = UAirship.shared().channel.id.toString()
        fun sent() = server.member("1000000028").getAsJsonObject("deviceInfo")?.get("deviceId")?.asString
        // The record is polled rather than read once, since the id need not be there when
        // updatePushSettings returns.
        waitUntil("the channel sent") { sent() != null }
        assertEquals(channel, sent())
        assertEquals(channel, SessionManager.channelId)
    }
}
