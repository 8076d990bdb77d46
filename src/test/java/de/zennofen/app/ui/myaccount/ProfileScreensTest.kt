package de.zennofen.app.ui.myaccount

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import de.renrifen.tools.views.HMTEditText
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.StartApp
import de.zennofen.app.databinding.FragmentMyAccountProfileBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.logIn
import de.zennofen.app.startLoggedInOn
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.rating.RatingActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.animationbutton.AnimationButton
import de.zennofen.app.views.animationbutton.AnimationButtonOutline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

/** The profile menu and the change-login forms, opened by their dc:// links and tapped as a member does. */
@RunWith(AppTestRunner::class)
class ProfileScreensTest : BootedAppTest() {

    @Before
    fun logIn() = JobTestSupport.logIn()

    /** The screen that [intent] starts, shown; frames come only as time passes, as on the start command's device. */
    private fun show(intent: android.content.Intent): Activity =
        show(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).also { idle(1500, 10) }

    /** Taps as a user does, once the view shows (it may come with an answer), and lets the stand-in server answer; returns what the tap did. */
    private fun tap(activity: Activity, tap: String) = tapOn(activity, tap)

    /** Waits until a window of [activity] shows [text], as it may come with an answer of the stand-in server. */
    private fun assertShows(activity: Activity, text: String) = waitUntil(text) { StartApp.Run.windows(activity).any { window ->
        ArrayList<View>().also { window.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    } }

    @Test
    fun profileMenu_showsTheMembersCard_andAnEntryOpensItsScreen() {
        val profile = show(open("dc://openview?name=myProfile"))
        assertShows(profile, "Kartennummer: 100 000 0010")
        // the pending points with their label
        assertNotNull(shown(profile, profile.getString(R.string.fragment_my_account_profile_tv_points_pending_text)))
        // the entry that opens the consent settings, under the terms entry
        assertShows(profile, "Datenschutz-Einstellungen")

        tap(profile, profile.getString(R.string.fragment_my_account_profile_rating))

        assertEquals(RatingActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }

    @Test
    fun profileMenu_closed_isNoLongerUpdatedWithThePoints() {
        val profile = show(open("dc://openview?name=myProfile")) as FragmentActivity
        val menu = profile.supportFragmentManager.fragments.filterIsInstance<MyAccountProfileFragment>().single()
        val viewModel = DataBindingUtil.getBinding<FragmentMyAccountProfileBinding>(menu.requireView())!!.viewModel!!
        controllers.single { it.get() === profile }.also { controllers.remove(it) }.close()
        var updates = 0
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { updates++ }
        })
        // the points page loads the member's points again later on
        JobTestSupport.await(AppRepositories.pointsRepository.getPointsData(JobTestSupport.CARD, true))
        idle(1000)
        assertEquals(0, updates)
    }

    @Test
    fun pinChange_afterThePasswordCheck_isHeldBackByAWrongRepeat_andSaved() {
        val check = afterThePasswordCheck("changePIN")

        tap(check, "et_old_pin=1234")
        tap(check, "et_new_pin=5678")
        tap(check, "et_repeat_pin=5679")
        assertTrue(tap(check, "Speichern").endsWith("disabled"))
        tap(check, "et_repeat_pin=5678")
        assertTrue(tap(check, "Speichern").startsWith("tapped"))

        assertShows(check, check.getString(R.string.myaccount_dialog_change_pin_success_txt))
    }

    @Test
    fun passwordChange_afterThePasswordCheck_refusesAWrongCurrentPassword() {
        val check = afterThePasswordCheck("changePassword")

        tap(check, "et_password=falsch")
        assertTrue(tap(check, check.getString(R.string.myaccount_change_password_btn)).startsWith("tapped"))

        assertShows(check, check.getString(R.string.myaccount_dialog_password_check_txt))
    }

    @Test
    fun passwordChange_afterDeletingATypedCharacter_isStillChecked() {
        val check = afterThePasswordCheck("changePassword")

        tap(check, "et_password=falschx")
        check.findViewById<View>(R.id.change_password)!!.findViewById<HMTEditText>(R.id.et_password)!!.editTextView.text!!.run { delete(length - 1, length) }
        assertTrue(tap(check, check.getString(R.string.myaccount_change_password_btn)).startsWith("tapped"))

        assertShows(check, check.getString(R.string.myaccount_dialog_password_check_txt))
    }

    @Test
    fun personalData_afterThePasswordCheck_isEditedAndSaved() {
        val form = personalDataForm()

        tap(form, "et_zipcode=1011")
        tap(form, "Speichern")
        assertShows(form, form.getString(R.string.error_txt_inputfieldserror) + " " + form.getString(R.string.general_req_zipcode))
        tap(form, "OK")
        tap(form, "et_zipcode=10115")
        tap(form, "et_street=Neue Strasse")
        tap(form, "Speichern")

        assertShows(form, form.getString(R.string.myaccount_save_success_txt))
        assertEquals("Neue Strasse", StubServer.startForApp().member(JobTestSupport.CARD)!!.get("street").asString)
    }

    @Test
    fun loginEmailChange_takesTheMailedCode_afterAWrongOne() = onOwnServer { server ->
        val form = personalDataForm()
        tap(form, "et_email=anna.neu@example.org")
        tap(form, "Speichern")
        waitUntil("the code's field") { shown(form, "et_code") != null }
        val mailed = server.member(JobTestSupport.CARD)!!.get("authorizationCode").asString

        tap(form, "et_code=" + String.format("%06d", (mailed.toInt() + 1) % 1_000_000))
        tap(form, "btn_validate_code")
        assertShows(form, form.getString(R.string.myaccount_two_factor_dialog_invalid_txt))
        tap(form, form.getString(R.string.myaccount_two_factor_dialog_invalid_btn))
        tap(form, "et_code=$mailed")
        tap(form, "btn_validate_code")

        assertShows(form, form.getString(R.string.myaccount_two_factor_dialog_success_txt))
        assertEquals("anna.neu@example.org", server.member(JobTestSupport.CARD)!!.get("email").asString)
    }

    @Test
    fun loginEmailChange_codeScreen_closesWhenTheAppIsRestored() = onOwnServer { _ ->
        val form = personalDataForm()
        tap(form, "et_email=anna.neu@example.org")
        tap(form, "Speichern")
        waitUntil("the code's field") { shown(form, "et_code") != null }

        // the screen saved and stopped, then made again from its saved state, as the system restores it
        val state = Bundle()
        controllers.last().saveInstanceState(state).pause().stop().destroy()
        val turned = Robolectric.buildActivity(form.javaClass, form.intent).also { controllers += it }.setup(state).get() as FragmentActivity
        idle()
        assertNull(turned.supportFragmentManager.findFragmentByTag(TwoFactorCodeFragment.TAG))
    }

    @Test
    fun lostCard_isReplacedOnceTheBlockIsConfirmed_andTheMemberLoggedOut() = onOwnServer { server ->
        val form = show(open("dc://openview?name=replacementCard"))

        tap(form, "btn_order_card")
        tap(form, form.getString(R.string.myaccount_txt_lostcard_lock_alert_btn_neg))
        assertEquals("ACTIVE", server.member(JobTestSupport.CARD)!!.get("cardStatus").asString)
        tap(form, "btn_order_card")
        tap(form, form.getString(R.string.myaccount_txt_lostcard_lock_alert_btn_pos))
        tap(form, "OK")

        assertEquals("SUSPENDED", server.member(JobTestSupport.CARD)!!.get("cardStatus").asString)
        assertTrue(shadowOf(form).nextStartedActivity.getBooleanExtra(BottomNavigationActivity.KEY_LOGOUT, false))
    }

    @Test
    fun deleteAccount_isDemandedWhenConfirmed_andRevoked() {
        val form = show(open("dc://openview?name=deleteAccount"))

        tap(form, "btn_delete_account")
        tap(form, "Abbrechen")
        assertTrue(form.findViewById<View>(R.id.btn_delete_account)!!.isShown)
        tap(form, "btn_delete_account")
        tap(form, "Konto löschen")
        waitUntil("the demand") { form.findViewById<View>(R.id.btn_delete_storno)!!.isShown }

        tap(form, "Löschantrag zurückziehen") // its words say what it withdraws, unlike the dialog's "Abbrechen"
        waitUntil("the withdrawal") { form.findViewById<View>(R.id.btn_delete_account)!!.isShown }
    }

    /** A job that leaves the member changed (login e-mail, blocked card) runs on a stand-in server of its own. */
    private fun onOwnServer(job: (StubServer) -> Unit) {
        val server = StubServer.start()
        try {
            startLoggedInOn(server)
            SessionManager.cardNumber = JobTestSupport.CARD
            SessionManager.userPassword = "geheim123"
            job(server)
        } finally {
            server.stop()
            StubServer.startForApp()
        }
    }

    /** The form of the link's change-login section, after its password check (once with a wrong password). */
    private fun afterThePasswordCheck(name: String): Activity {
        val check = show(shadowOf(show(open("dc://openview?name=$name"))).nextStartedActivity)
        tap(check, "et_password=falsch")
        tap(check, "Anmelden")
        assertShows(check, check.getString(R.string.error_txt_login_error_type))
        tap(check, "OK")
        tap(check, "et_password=geheim123")
        tap(check, "Anmelden")
        return check
    }

    /** The personal data form once it holds the member's data, which comes after it shows (edits typed earlier are overwritten). */
    private fun personalDataForm() = afterThePasswordCheck("personalData").also { form ->
        waitUntil("the member's data") { shown(form, "anna@example.org") != null }
    }

    @Test
    fun pinChange_withAWrongOldPin_saysTheEntryIsWrong() {
        val check = afterThePasswordCheck("changePIN")

        tap(check, "et_old_pin=9999")
        tap(check, "et_new_pin=4321")
        tap(check, "et_repeat_pin=4321")
        tap(check, "Speichern")

        assertShows(check, check.getString(R.string.error_txt_code_113))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // the start command's phone: the drop-downs have room below the fields
    fun personalData_passwordCheckClosesInWords_dropDownsLabelled_saveReadable() {
        val check = show(shadowOf(show(open("dc://openview?name=personalData"))).nextStartedActivity)
        // the password check's close button is found by its words
        assertTrue(StartApp.Run.views(check).any { it.isShown && it.contentDescription == "Schließen" })
        tap(check, "et_password=geheim123")
        tap(check, "Anmelden")
        waitUntil("the form") { shown(check, "sp_salutation") != null }

        assertTrue("Anrede" in drawnWords(check.findViewById<View>(R.id.sp_salutation)!!))
        assertTrue("Land" in drawnWords(check.findViewById<View>(R.id.sp_country)!!))
        // the save button's word on its background, disabled (nothing changed yet) and enabled
        val save = check.findViewById<AnimationButton>(R.id.btn_save)!!.viewBinding!!
        assertTrue(reads(save.tvButtonTextActivate, save.vBackgroundOrange))
        tap(check, "et_street=Neue Strasse")
        assertTrue(save.vBackgroundOrange.isEnabled && reads(save.tvButtonTextActivate, save.vBackgroundOrange))
    }

    @Test
    fun contactForm_sendButtonReadsWhileDisabled() {
        val send = show(open("dc://openview?name=contact&subject=Coupons")).findViewById<AnimationButtonOutline>(R.id.bt_contact_send)!!.viewBinding!!
        assertTrue(!send.vBackgroundOrange.isEnabled && reads(send.tvButtonTextActivate, send.vBackgroundOrange))
    }

    /** Whether [word] reads on [background]'s colour (over the white page) in the state it is in: a contrast of 4.5 at least, as text needs. */
    private fun reads(word: TextView, background: View) = ColorUtils.calculateContrast(word.currentTextColor,
        ColorUtils.compositeColors(background.backgroundTintList!!.getColorForState(background.drawableState, 0), Color.WHITE)) >= 4.5

    /** The words [view] paints itself (a drop-down its label). */
    private fun drawnWords(view: View) = mutableListOf<String>().also { words ->
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { words += text }
        })
    }
}
