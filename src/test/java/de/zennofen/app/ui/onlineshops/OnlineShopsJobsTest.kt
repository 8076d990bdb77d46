package de.zennofen.app.ui.onlineshops

import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
import de.zennofen.app.ui.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import server.StubServer

/**
 * The partner shops A-Z as the member opens them: the list with its count and the shops' incentives, a shop's
 * detail page, and its click-out button, which registers the click-out for the member's card before the shop opens.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // the start command's phone
class OnlineShopsJobsTest : BootedAppTest() {

    @Test
    fun shopListDetailsAndClickOut() {
        JobTestSupport.installPlayServices()
        JobTestSupport.logIn()
        val server = StubServer.startForApp()
        val home = show(BottomNavigationActivity::class.java, open("dc://openview?name=onlineShopsAlphabetical"))
        shown(home, "ALLE AKZEPTIEREN")?.let { tapOn(home, "ALLE AKZEPTIEREN") }
        waitUntil("the shops") { shown(home, "4 Shops") != null } // data.json: four online shops
        tapOn(home, "3 pro Euro") // Elektro Blitz's row
        assertNotNull(shown(home, "Elektro Blitz online"))

        val before = server.clickOuts().size()
        tapOn(home, "Zum Shop")
        waitUntil("the click-out") { server.clickOuts().size() > before }
        assertEquals(before + 1, server.clickOuts().size())
        val registered = server.clickOuts().last().asJsonObject
        assertEquals(JobTestSupport.CARD, registered.get("cardNumber").asString)
        assertEquals("webview", registered.get("browser").asString) // data.json: Elektro Blitz opens in the app's web view
    }
}
