package de.zennofen.app.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import de.zennofen.app.databinding.FragmentLoginInitBinding
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.dialogs.MaintenanceDialogFragment
import de.zennofen.app.ui.login.LoginInitFragment
import de.zennofen.app.utils.SessionManager
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.time.Duration

/**
 * Log in from OnboardingActivity (KEY_SHOW_LOGIN) against the stand-in server: the card number step
 * hands "doLogin" to the activity as LoginFragment does, the e-mail login goes through the
 * LoginInitFragment's fields; a wrong password and an empty card number end in the app's error dialog.
 */
@RunWith(AppTestRunner::class)
class OnboardingLoginTest : BootedAppTest() {

    private fun onboarding(): OnboardingActivity =
        Robolectric.buildActivity(OnboardingActivity::class.java,
            Intent().putExtra(OnboardingActivity.KEY_SHOW_LOGIN, true)).also { controllers.add(it) }.setup().get()

    /** Idles the main looper while the calls run on their own threads, until [done] or ~10 s. */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }

    @Test
    fun cardNumberAndPasswordLogInAndOpenHome() {
        val activity = onboarding()
        activity.supportFragmentManager.setFragmentResult("doLogin", bundleOf("cardNumber" to "1000000010", "password" to "geheim123"))

        val next = nextStarted(activity)
        assertEquals(BottomNavigationActivity::class.java.name, next!!.component!!.className)
        assertTrue(SessionManager.isLoggedIn)
        assertEquals("1000000010", SessionManager.parsedLoginToken(SessionManager.getXAuthToken())!!.cardNumber)
    }

    @Test
    fun emailAndPasswordTypedIntoTheLoginScreenLogIn() {
        val activity = onboarding()
        val fragment = activity.supportFragmentManager.findFragmentByTag(LoginInitFragment.TAG)!!
        val binding = DataBindingUtil.getBinding<FragmentLoginInitBinding>(fragment.requireView())!!
        binding.etCardnumber.setText("anna@example.org")
        binding.etPassword.setText("geheim123")
        binding.btLogin.performClick()

        val next = nextStarted(activity)
        assertEquals(BottomNavigationActivity::class.java.name, next!!.component!!.className)
        assertEquals("1000000010", SessionManager.parsedLoginToken(SessionManager.getXAuthToken())!!.cardNumber)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage_emptyCardNumberTheFieldError() {
        val activity = onboarding()
        activity.supportFragmentManager.setFragmentResult("doLogin", bundleOf("cardNumber" to "1000000028", "password" to "falsch"))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertFalse(SessionManager.isLoggedIn)
        assertEquals("", SessionManager.getUserPassword())
        ShadowDialog.getLatestDialog().dismiss()

        val fragment = activity.supportFragmentManager.findFragmentByTag(LoginInitFragment.TAG)!!
        val binding = DataBindingUtil.getBinding<FragmentLoginInitBinding>(fragment.requireView())!!
        binding.btLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.etCardnumber.hasErrors())
        assertFalse(SessionManager.isLoggedIn)
    }

    @Test
    fun serverIn503MaintenanceOpensTheMaintenanceDialog() {
        val server = StubServer.startForApp()
        val activity = onboarding()
        server.setMaintenance(true)
        try {
            activity.supportFragmentManager.setFragmentResult("doLogin", bundleOf("cardNumber" to "1000000010", "password" to "geheim123"))
            waitFor { activity.supportFragmentManager.findFragmentByTag(MaintenanceDialogFragment.TAG) != null }
        } finally {
            server.setMaintenance(false)
        }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(MaintenanceDialogFragment.TAG))
        assertFalse(SessionManager.isLoggedIn)
    }
}
