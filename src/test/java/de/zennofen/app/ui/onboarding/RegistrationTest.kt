package de.zennofen.app.ui.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.dc.repositories.user.UserAddress
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.dialogs.DataProtectionDialogFragment
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import de.zennofen.app.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.StubServer
import java.time.Duration
import java.util.GregorianCalendar

/**
 * Register a new member: the personal data step hands its member to the registration container,
 * the data-protection form of the server is confirmed, the member is registered and logged in.
 */
@RunWith(AppTestRunner::class)
class RegistrationTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StubServer.startForApp()
        }
    }

    private fun idle(rounds: Int = 1, done: () -> Boolean = { false }) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun newMemberConfirmsTheConsentIsRegisteredAndLoggedIn() {
        val server = StubServer.startForApp()
        // frames come when time passes, as on a device: the loading dialog's endless pulse would
        // otherwise keep Robolectric's idle running at one instant
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, Intent()).setup()
        val activity = controller.get()
        val container = RegistrationContainerFragment.newInstance(RegistrationMethodFragment.RegistrationMethod.WITHOUT_CARD, null)
        activity.supportFragmentManager.beginTransaction().replace(R.id.fl_container, container, RegistrationContainerFragment.TAG).commitNow()

        val user = User("").apply {
            firstName = "Berta"
            lastName = "Neu"
            email = "berta@example.org"
            birthDate = GregorianCalendar(1990, 4, 17).time
            isoCountryCode = "DE"
            address = UserAddress().apply { street = "Hauptstr."; streetNumber = "5"; zip = "10115"; city = "Berlin" }
        }
        container.childFragmentManager.setFragmentResult("data2", bundleOf("user" to user))

        // the data-protection dialog of the server's form: its confirm button, once bound and shown
        var confirm: View? = null
        idle(200) {
            val dialog = activity.supportFragmentManager.findFragmentByTag(DataProtectionDialogFragment.TAG)
            confirm = dialog?.view?.findViewById(R.id.btn_confirm)
            confirm?.hasOnClickListeners() == true
        }
        confirm!!.performClick()

        var next: Intent? = null
        idle(200) { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(BottomNavigationActivity::class.java.name, next!!.component!!.className)
        assertTrue(SessionManager.isLoggedIn)
        val card = SessionManager.parsedLoginToken(SessionManager.getXAuthToken())!!.cardNumber
        assertEquals("berta@example.org", server.member(card).get("email").asString)
        controller.close()
    }
}
