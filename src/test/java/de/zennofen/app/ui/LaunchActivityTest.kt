package de.zennofen.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Start and route: the splash of LaunchActivity hands on to guest mode or, logged in, to home. */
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

    @Test
    fun guestGoesToGuestModeWithTheLink_loggedInMemberGoesHome() {
        val link = Uri.parse("dc://openview?name=offerista")
        val guest = afterSplash(Intent(Intent.ACTION_VIEW, link))
        assertEquals(GuestModeActivity::class.java.name, guest.component!!.className)
        assertEquals(link, guest.data)
        assertTrue(SessionManager.isGuestMode)

        // the session a login leaves: the member's card number and password
        SessionManager.userCardNumber = "1000000010"
        SessionManager.userPassword = "geheim123"
        SessionManager.isLoggedIn = true
        val home = afterSplash(Intent(Intent.ACTION_MAIN).putExtra(LaunchActivity.KEY_PROCEED_LOGIN, true))
        assertEquals(BottomNavigationActivity::class.java.name, home.component!!.className)
    }
}
