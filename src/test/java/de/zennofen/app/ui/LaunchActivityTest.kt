package de.zennofen.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.R
import de.zennofen.app.showsText
import de.zennofen.app.tapOn
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The launcher: the splash of LaunchActivity hands on to the guest start page (the consent layer over it until the
 * guest chooses) or, logged in, to the member's home.
 */
@RunWith(AppTestRunner::class)
class LaunchActivityTest : BootedAppTest() {

    private fun afterSplash(intent: Intent): Intent {
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        controllers.add(controller)
        val activity = controller.get()
        // the window manager shows the app's window, as on a device (Robolectric's legacy graphics leaves
        // it GONE, so the splash drawable stays hidden and its animation waits to be shown)
        activity.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        // the splash animation is parsed off the main thread: idle until it has played and handed on
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the splash did not hand on")
    }

    private fun guestMode(intent: Intent) =
        Robolectric.buildActivity(GuestModeActivity::class.java, intent).also { controllers.add(it) }.setup().get().also { idle(2000) }

    @Test
    fun launcherOpensTheGuestStartPage_theConsentLayerStaysUntilAChoiceIsStored() {
        val next = afterSplash(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals(GuestModeActivity::class.java.name, next.component!!.className)
        assertTrue(SessionManager.isGuestMode)
        val guest = guestMode(next)
        // resumed again while the layer stands (a link's new intent, a screen closed over it): still one layer
        controllers.last().pause().resume()
        idle(2000)

        assertTrue(guest.showsText("Datenschutz-Einstellungen"))
        guest.tapOn("Alle akzeptieren")
        idle()
        assertFalse(guest.showsText("Datenschutz-Einstellungen"))
        // the start page's register and log-in links, the guest tab bar
        val texts = listOf(guest.getString(R.string.guest_dcp_default_btn_register), guest.getString(R.string.guest_dcp_default_btn_login),
            "Start", "Prospekte", "Bonscan", "Shopping")
        texts.forEach { assertTrue(it, guest.showsText(it)) }

        // the choice is stored: the next start shows no layer
        assertFalse(guestMode(Intent()).showsText("Datenschutz-Einstellungen"))
    }

    @Test
    fun loggedInMemberGoesHomeWithTheLink() {
        // the session a login leaves: the member's card number and password
        SessionManager.userCardNumber = "1000000010"
        SessionManager.userPassword = "geheim123"
        SessionManager.isLoggedIn = true
        val link = Uri.parse("dc://openview?name=offerista")
        val home = afterSplash(Intent(Intent.ACTION_VIEW, link).putExtra(LaunchActivity.KEY_PROCEED_LOGIN, true))
        assertEquals(BottomNavigationActivity::class.java.name, home.component!!.className)
        assertEquals(link, home.data)
    }
}
