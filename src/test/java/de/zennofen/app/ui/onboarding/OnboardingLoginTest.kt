package de.zennofen.app.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.RadioButton
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.R
import de.renrifen.tools.views.HMTEditText
import de.zennofen.app.showsText
import de.zennofen.app.tapOn
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.GuestModeActivity
import de.zennofen.app.ui.dialogs.MaintenanceDialogFragment
import de.zennofen.app.ui.login.LoginFragment
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer

/**
 * Log in from the guest start page's "Anmelden" against the stand-in server: the card number, then the password on
 * the next step; or the e-mail with its password at once. A wrong password shows the error text, an empty field
 * keeps the button off.
 */
@RunWith(AppTestRunner::class)
class OnboardingLoginTest : BootedAppTest() {

    /** The login screen as the guest start page's link opens it. */
    private fun loginScreen(): OnboardingActivity {
        val guest = Robolectric.buildActivity(GuestModeActivity::class.java).also { controllers.add(it) }.setup().get()
        idle()
        guest.tapOn(guest.getString(R.string.guest_dcp_default_btn_login))
        val next = shadowOf(guest).nextStartedActivity
        return Robolectric.buildActivity(OnboardingActivity::class.java, next).also { controllers.add(it) }.setup().get().also { idle() }
    }

    /** The card number typed and sent on: the password step. */
    private fun passwordStep(cardNumber: String): OnboardingActivity {
        val login = loginScreen()
        login.tapOn("et_cardnumber=$cardNumber")
        idle()
        login.tapOn("bt_login")
        idle()
        assertNotNull(login.supportFragmentManager.findFragmentByTag(LoginFragment.TAG))
        return login
    }

    /** Idles while the calls run on their own threads, until [done] or ~20 s. */
    private fun <T : Any> waitFor(done: () -> T?): T {
        repeat(100) {
            done()?.let { return it }
            idle(200, 1)
        }
        throw AssertionError("not reached")
    }

    private fun home(activity: Activity) = waitFor { shadowOf(activity).nextStartedActivity }.also {
        assertEquals(BottomNavigationActivity::class.java.name, it.component!!.className)
        assertTrue(SessionManager.isLoggedIn)
        assertEquals("1000000010", SessionManager.parsedLoginToken(SessionManager.getXAuthToken())!!.cardNumber)
    }

    @Test
    fun cardNumberThenPasswordLogInAndOpenHome() {
        val login = passwordStep("1000000010")
        // the password type shows as chosen; its field hides what is typed until its eye is tapped
        assertTrue(login.findViewById<RadioButton>(R.id.btn_password)!!.isChecked)
        login.tapOn("et_password=geheim123")
        val typed = login.findViewById<HMTEditText>(R.id.et_password)!!.editTextView
        assertTrue(typed.transformationMethod is PasswordTransformationMethod)
        login.tapOn(login.getString(R.string.fragment_login_bt_toggle_eye_pwd))
        idle()
        assertFalse(typed.transformationMethod is PasswordTransformationMethod)
        // the password step asks for the password; birth date and postcode once that login type is chosen instead
        assertNull(shown(login, "et_birthdate"))
        login.tapOn("btn_birthdate")
        idle()
        assertNotNull(shown(login, "et_zip"))
        assertNull(shown(login, "et_password"))
        login.tapOn("btn_password")
        idle()
        login.tapOn("et_password=geheim123")
        idle()
        login.tapOn("bt_login")
        home(login)
    }

    @Test
    fun emailShowsThePasswordFieldAndLogsInWithIt() {
        val login = loginScreen()
        assertFalse(login.findViewById<View>(R.id.rl_password)!!.isShown)
        login.tapOn("et_cardnumber=anna@example.org")
        idle()
        assertTrue(login.findViewById<View>(R.id.rl_password)!!.isShown)
        login.tapOn("et_password=geheim123")
        idle()
        login.tapOn("bt_login")
        home(login)
    }

    @Test
    fun emptyFieldKeepsTheButtonOff_wrongPasswordShowsTheErrorText() {
        val login = loginScreen()
        assertFalse(login.findViewById<View>(R.id.bt_login)!!.isEnabled)
        login.tapOn("et_cardnumber=1000000028")
        idle()
        assertTrue(login.findViewById<View>(R.id.bt_login)!!.isEnabled)
        login.tapOn("bt_login")
        idle()
        login.tapOn("et_password=falsch")
        idle()
        login.tapOn("bt_login")
        waitFor { login.showsText(login.getString(R.string.error_txt_login_error_type)).takeIf { it } }
        assertFalse(SessionManager.isLoggedIn)
        assertEquals("", SessionManager.getUserPassword())
    }

    @Test
    fun serverInMaintenanceOpensTheMaintenanceDialog() {
        val server = StubServer.startForApp()
        val login = passwordStep("1000000010")
        server.setMaintenance(true)
        try {
            login.tapOn("et_password=geheim123")
            idle()
            login.tapOn("bt_login")
            waitFor { login.supportFragmentManager.findFragmentByTag(MaintenanceDialogFragment.TAG) }
        } finally {
            server.setMaintenance(false)
        }
        assertFalse(SessionManager.isLoggedIn)
    }

    @Test
    fun turningTheScreenKeepsTheLoginStepOnce() {
        loginScreen()
        @Suppress("UNCHECKED_CAST")
        val controller = controllers.last() as ActivityController<OnboardingActivity>
        controller.recreate()
        idle()
        val login = controller.get()
        assertEquals(1, login.supportFragmentManager.backStackEntryCount)
    }
}
