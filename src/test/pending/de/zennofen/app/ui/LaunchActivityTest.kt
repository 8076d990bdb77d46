package de.zennofen.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import de.zennofen.app.AppTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration

/** Start and route: the splash of LaunchActivity hands on to guest mode or, logged in, to home. */
@RunWith(AppTestRunner::class)
class LaunchActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StubServer.startForApp()
        }
    }

    private fun afterSplash(intent: Intent): Intent {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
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

        SessionManager.isLoggedIn = true
        val home = afterSplash(Intent(Intent.ACTION_MAIN).putExtra(LaunchActivity.KEY_PROCEED_LOGIN, true))
        assertEquals(BottomNavigationActivity::class.java.name, home.component!!.className)
    }
}
