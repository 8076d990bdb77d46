package de.zennofen.app.ui.myaccount

import android.view.View
import de.renrifen.tools.views.HMTEditText
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.ui.newsletter.NewsletterActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Consents, newsletter and the first password, opened by their dc:// links and tapped as a member does. */
@RunWith(AppTestRunner::class)
class PrivacyScreensTest : BootedAppTest() {

    @Test
    fun onlineMarketingConsent_isGivenOnItsPage_andRevokedAfterTheQuestion() {
        JobTestSupport.logIn()
        val centre = show(MyAccountProfileActivity::class.java, open("dc://openview?name=privacyCenter"))
        tapOn(centre, centre.getString(R.string.myaccount_permission_overview_online_marketing_btn))

        tapOn(centre, centre.getString(R.string.consent_online_marketing_btn_accept))
        tapOn(centre, centre.getString(R.string.consent_online_marketing_btn_revoke))
        // The question's positive answer confirms the revoke; the accept button only returns after
        // it.
        tapOn(centre, centre.getString(R.string.consent_online_marketing_alert_btn_positive))

        waitUntil("the consent revoked") { shown(centre, centre.getString(R.string.consent_online_marketing_btn_accept)) != null }
    }

    @Test
    fun newsletter_isSubscribedWithTheMembersAddress_andAwaitsTheConfirmation() {
        JobTestSupport.logIn()
        val newsletter = show(NewsletterActivity::class.java, open("dc://openview?name=newsletter"))

        tapOn(newsletter, newsletter.getString(R.string.consent_newsletter_btn_accept))

        waitUntil("the confirmation asked for") { shown(newsletter, newsletter.getString(R.string.consent_newsletter_alert_txt)) != null }
        waitUntil("the unconfirmed subscription") { newsletter.findViewById<View>(R.id.ll_unconfirmed)!!.isShown }
    }

    @Test
    fun firstPassword_afterTheBirthDateCheck_refusesATooShortOne_andIsSet() {
        // The birth date and zip in the login's second argument are the ones typed into the check
        // below.
        JobTestSupport.logIn("1000000036", "1990-05-17|12345") // the seed member without a password
        val profile = show(MyAccountProfileActivity::class.java, open("dc://openview?name=createPassword"))
        // The link's profile screen starts the birth date check as a further activity, taken from
        // its started intent.
        val check = show(MyAccountActivity::class.java, shadowOf(profile).nextStartedActivity)
        (shown(check, "et_birthdate") as HMTEditText).editTextView.performClick()
        idle()
        // Switches the date picker to text entry so the date can be typed.
        tapOn(check, "mtrl_picker_header_toggle")
        tapOn(check, "mtrl_picker_text_input_date=17.05.1990")
        tapOn(check, "confirm_button")
        tapOn(check, "et_zip=12345")
        tapOn(check, "Anmelden")
        val form = check.findViewById<View>(R.id.create_password)!!
        // Save is clicked on the form's orange background view directly.
        val save = form.findViewById<View>(R.id.v_background_orange)!!

        tapOn(check, "et_new_password=abc1")
        tapOn(check, "et_repeat_password=abc1")
        save.performClick()
        // abc1 has four characters; after two seconds the refusal asking for at least eight shows.
        idle(2000)
        assertNotNull(shown(check, "Mindestens 8 Zeichen"))
        // Closes the refusal before the fields are filled again.
        tapOn(check, "OK")
        tapOn(check, "et_new_password=neuesPasswort1")
        tapOn(check, "et_repeat_password=neuesPasswort1")
        save.performClick()

        waitUntil("the password set") { shown(check, check.getString(R.string.myaccount_txt_create_password_success)) != null }
    }
}
