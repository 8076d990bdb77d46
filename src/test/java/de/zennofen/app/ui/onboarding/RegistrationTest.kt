package de.zennofen.app.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import server.StubServer
import java.time.Duration

/**
 * Register a new member with a card (card number) or without one (a partner's card design), then
 * the two personal-data forms filled in through their fields, the data-protection form of the
 * server is confirmed, the member is registered and logged in.
 */
@RunWith(AppTestRunner::class)
class RegistrationTest : BootedAppTest() {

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

    /** The onboarding's native registration (its "Nativ" choice), on the method screen. */
    private fun openRegistration(): Pair<ActivityController<OnboardingActivity>, View> {
        // frames come when time passes, as on a device: the loading dialog's endless pulse would
        // otherwise keep Robolectric's idle running at one instant
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, Intent()).also { controllers.add(it) }.setup()
        val fragments = controller.get().supportFragmentManager
        controller.get().openRegistration()
        return controller to waitFor { fragments.findFragmentByTag(RegistrationMethodFragment.TAG).shown(R.id.bt_register_with_card) }
    }

    private fun OnboardingActivity.steps() =
        waitFor { supportFragmentManager.findFragmentByTag(RegistrationContainerFragment.TAG)?.childFragmentManager }

    /** Personal data 1 filled in, the birth date taken from the date picker (a day 40 years back). */
    private fun OnboardingActivity.personalData1(email: String): View {
        val data1 = waitFor { steps().findFragmentByTag(RegistrationPersonalData1Fragment.TAG).shown(R.id.bt_proceed) }
        data1.requireViewById<HMTSpinner>(R.id.sp_salutation).setSelection(2) // Divers
        data1.type(R.id.et_firstname, "Kim")
        data1.type(R.id.et_lastname, "Neu")
        data1.type(R.id.et_email, email)
        data1.requireViewById<HMTEditText>(R.id.et_birthdate).editTextView.performClick()
        waitFor {
            (supportFragmentManager.findFragmentByTag(LoginFragment.TAG) as? MaterialDatePicker<*>)?.view
                ?.requireViewById<View>(com.google.android.material.R.id.confirm_button)
        }.performClick()
        waitFor { data1.requireViewById<HMTEditText>(R.id.et_birthdate).text.ifEmpty { null } }
        return data1
    }

    /** Personal data 2 filled in and sent, the server's data-protection form confirmed: the stored member once logged in. */
    private fun OnboardingActivity.addressAndConsent(server: StubServer): JsonObject {
        val data2 = waitFor { steps().findFragmentByTag(RegistrationPersonalData2Fragment.TAG).shown(R.id.bt_register_now) }
        data2.type(R.id.et_street, "Rue de Rivoli")
        data2.type(R.id.et_street_number, "5")
        data2.type(R.id.et_zip, "75001")
        data2.type(R.id.et_city, "Paris")
        data2.requireViewById<HMTSpinner>(R.id.sp_country).setSelection(5) // Frankreich
        data2.requireViewById<View>(R.id.bt_register_now).performClick()

        // the data-protection dialog of the server's form: its confirm button, once bound and shown
        waitFor {
            supportFragmentManager.findFragmentByTag(DataProtectionDialogFragment.TAG)?.view
                ?.requireViewById<View>(R.id.btn_confirm)?.takeIf { it.hasOnClickListeners() }
        }.performClick()

        val next = waitFor { shadowOf(this).nextStartedActivity }
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertTrue(SessionManager.isLoggedIn)
        return server.member(SessionManager.parsedLoginToken(SessionManager.getXAuthToken())!!.cardNumber)
    }

    @Test
    fun newMemberFillsTheFormsConfirmsTheConsentIsRegisteredAndLoggedIn() {
        val server = StubServer.startForApp()
        val (controller, method) = openRegistration()
        val activity = controller.get()
        method.type(R.id.et_cardnumber, "1234567891")
        method.requireViewById<View>(R.id.bt_register_with_card).performClick()

        // an e-mail address without a domain keeps the member on the form, the field marked
        val data1 = activity.personalData1("kim@example")
        data1.requireViewById<View>(R.id.bt_proceed).performClick()
        pass()
        assertNull(activity.steps().findFragmentByTag(RegistrationPersonalData2Fragment.TAG))
        assertTrue(data1.requireViewById<HMTEditText>(R.id.et_email).hasErrors())
        data1.type(R.id.et_email, "kim@example.org")
        data1.requireViewById<View>(R.id.bt_proceed).performClick()

        val member = activity.addressAndConsent(server)
        assertEquals("kim@example.org", member.get("email").asString)
        assertEquals("D", member.get("genderKey").asString)
        assertEquals("fr", member.get("countryKey").asString)
        assertEquals("75001", member.get("zip").asString)
    }

    @Test
    fun dataProtectionDialog_closesWhenTheAppIsRestored() {
        val (controller, method) = openRegistration()
        val activity = controller.get()
        method.type(R.id.et_cardnumber, "1234567891")
        method.requireViewById<View>(R.id.bt_register_with_card).performClick()
        activity.personalData1("kim@example.org").requireViewById<View>(R.id.bt_proceed).performClick()
        val data2 = waitFor { activity.steps().findFragmentByTag(RegistrationPersonalData2Fragment.TAG).shown(R.id.bt_register_now) }
        data2.type(R.id.et_street, "Hauptstrasse")
        data2.type(R.id.et_street_number, "2")
        data2.type(R.id.et_zip, "10115")
        data2.type(R.id.et_city, "Berlin")
        data2.requireViewById<View>(R.id.bt_register_now).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag(DataProtectionDialogFragment.TAG)?.view }

        // the screen saved and stopped, then made again from its saved state, as the system restores it
        val state = Bundle()
        controller.saveInstanceState(state).pause().stop().destroy()
        val turned = Robolectric.buildActivity(OnboardingActivity::class.java, activity.intent).also { controllers.add(it) }.setup(state).get()
        pass()
        assertNull(turned.supportFragmentManager.findFragmentByTag(DataProtectionDialogFragment.TAG))
    }

    @Test
    fun newMemberWithoutCardChoosesACardDesignAndIsRegisteredWithIt() {
        val server = StubServer.startForApp()
        val (controller, method) = openRegistration()
        val activity = controller.get()
        method.requireViewById<View>(R.id.bt_register_no_card).performClick()

        // the designs of the premium partners that have one (seed: Supermarkt Sonne, Drogerie Mond);
        // the member pages on to the second
        val select = waitFor { activity.steps().findFragmentByTag(RegistrationSelectCardFragment.TAG).shown(R.id.bt_proceed) }
        val cards = select.requireViewById<ViewPager>(R.id.vp_cards)
        waitFor { cards.adapter?.takeIf { it.count == 2 } }
        cards.currentItem = 1
        select.requireViewById<View>(R.id.bt_proceed).performClick()

        activity.personalData1("lou@example.org").requireViewById<View>(R.id.bt_proceed).performClick()
        val member = activity.addressAndConsent(server)
        // the app orders the card with the design's key as cardOrder.motive
        assertEquals("MOON-1", member.get("motifKey").asString)
    }
}
