package de.zennofen.app.ui.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import de.renrifen.tools.views.HMTEditText
import de.renrifen.tools.views.HMTSpinner
import de.zennofen.app.R
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.dialogs.DataProtectionDialogFragment
import de.zennofen.app.ui.login.LoginFragment
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * Register a new member with a card: card number, then the two personal-data forms filled in
 * through their fields, the data-protection form of the server is confirmed, the member is
 * registered and logged in.
 */
@RunWith(AppTestRunner::class)
class RegistrationTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StubServer.startForApp()
        }
    }

    /** Lets time pass (frames, server answers) until [find] gives something. */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(200) {
            pass()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("never reached")
    }

    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** The step's view once laid out, with its button bound. */
    private fun Fragment?.shown(button: Int): View? =
        this?.view?.takeIf { it.isLaidOut && it.requireViewById<View>(button).hasOnClickListeners() }

    private fun View.type(id: Int, text: String) = requireViewById<HMTEditText>(id).editTextView.setText(text)

    @Test
    fun newMemberFillsTheFormsConfirmsTheConsentIsRegisteredAndLoggedIn() {
        val server = StubServer.startForApp()
        // frames come when time passes, as on a device: the loading dialog's endless pulse would
        // otherwise keep Robolectric's idle running at one instant
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, Intent()).setup()
        val activity = controller.get()
        val fragments = activity.supportFragmentManager
        // the native registration, as the onboarding screen opens it (its "Nativ" choice)
        activity.openRegistration()

        // with a card: without one the first step is a choice of card motifs, and no partner of
        // the stand-in server's seed has one, so that step could not move on

        val method = waitFor { fragments.findFragmentByTag(RegistrationMethodFragment.TAG).shown(R.id.bt_register_with_card) }
        method.type(R.id.et_cardnumber, "1234567891")
        method.requireViewById<View>(R.id.bt_register_with_card).performClick()

        val steps = { waitFor { fragments.findFragmentByTag(RegistrationContainerFragment.TAG)?.childFragmentManager } }
        val data1 = waitFor { steps().findFragmentByTag(RegistrationPersonalData1Fragment.TAG).shown(R.id.bt_proceed) }
        data1.requireViewById<HMTSpinner>(R.id.sp_salutation).setSelection(2) // Divers
        data1.type(R.id.et_firstname, "Kim")
        data1.type(R.id.et_lastname, "Neu")
        data1.type(R.id.et_email, "kim@example")
        // the birth date comes from the date picker, which opens on a day 40 years back
        data1.requireViewById<HMTEditText>(R.id.et_birthdate).editTextView.performClick()
        waitFor {
            (fragments.findFragmentByTag(LoginFragment.TAG) as? MaterialDatePicker<*>)?.view
                ?.requireViewById<View>(com.google.android.material.R.id.confirm_button)
        }.performClick()
        waitFor { data1.requireViewById<HMTEditText>(R.id.et_birthdate).text.ifEmpty { null } }

        // an e-mail address without a domain keeps the member on the form, the field marked
        data1.requireViewById<View>(R.id.bt_proceed).performClick()
        pass()
        assertNull(steps().findFragmentByTag(RegistrationPersonalData2Fragment.TAG))
        assertTrue(data1.requireViewById<HMTEditText>(R.id.et_email).hasErrors())
        data1.type(R.id.et_email, "kim@example.org")
        data1.requireViewById<View>(R.id.bt_proceed).performClick()

        val data2 = waitFor { steps().findFragmentByTag(RegistrationPersonalData2Fragment.TAG).shown(R.id.bt_register_now) }
        data2.type(R.id.et_street, "Rue de Rivoli")
        data2.type(R.id.et_street_number, "5")
        data2.type(R.id.et_zip, "75001")
        data2.type(R.id.et_city, "Paris")
        data2.requireViewById<HMTSpinner>(R.id.sp_country).setSelection(5) // Frankreich
        data2.requireViewById<View>(R.id.bt_register_now).performClick()

        // the data-protection dialog of the server's form: its confirm button, once bound and shown
        waitFor {
            fragments.findFragmentByTag(DataProtectionDialogFragment.TAG)?.view
                ?.requireViewById<View>(R.id.btn_confirm)?.takeIf { it.hasOnClickListeners() }
        }.performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertTrue(SessionManager.isLoggedIn)
        val member = server.member(SessionManager.parsedLoginToken(SessionManager.getXAuthToken())!!.cardNumber)
        assertEquals("kim@example.org", member.get("email").asString)
        assertEquals("D", member.get("genderKey").asString)
        assertEquals("fr", member.get("countryKey").asString)
        assertEquals("75001", member.get("zip").asString)
        controller.close()
    }
}
