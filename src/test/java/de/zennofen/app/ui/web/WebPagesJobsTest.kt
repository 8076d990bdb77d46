package de.zennofen.app.ui.web

import android.app.Activity
import android.util.TypedValue
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import androidx.media3.ui.PlayerView
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.StartApp
import de.zennofen.app.logIn
import de.zennofen.app.ui.bonusshop.BonusShopActivityTest.PostedWebView
import de.zennofen.app.ui.contact.ContactActivity
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.contentpages.ContentPageFragment
import de.zennofen.app.ui.contentpages.ContentPageVideoActivity
import de.zennofen.app.ui.myaccount.MyAccountProfileActivity
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import server.StubServer
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * Pages opened by their dc:// links for a logged-in member: the SSO and campaign web views,
 * campaign content pages with their video, the push consent, the newsletter confirmation, the contact form and the
 * registration page's bridge.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [PostedWebView::class])
class WebPagesJobsTest : BootedAppTest() {

    @Before
    fun logIn() = JobTestSupport.logIn()

    /** The screen a dc:// link opens, as the app's deeplink handler starts it. */
    private fun <T : Activity> start(type: Class<T>, link: String): T {
        val intent = open(link).also { assertEquals(type.name, it.component!!.className) }
        return Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get().also { idle(500, 4) }
    }

    /** The first non-null [value] while the app's calls to the stand-in server answer. */
    private fun <T> eventually(value: () -> T?): T {
        repeat(50) {
            idle(100, 4)
            value()?.let { return it }
        }
        throw AssertionError("no answer within 5 s")
    }

    /**
     * The web view a link opens posts [url] with the member's card and the temporary refresh token the
     * server issued for this SSO, once the token refresh has answered.
     */
    private fun assertPostedSignedIn(type: Class<out Activity>, link: String, url: String) {
        val web = start(type, link + URLEncoder.encode(url, "UTF-8"))

        val (postedUrl, form) = eventually { Shadow.extract<PostedWebView>(web.findViewById<WebView>(R.id.webview)).posted }

        assertEquals(url, postedUrl)
        val token = StubServer.startForApp().member(JobTestSupport.CARD)!!.get("tempRefreshToken").asString
        assertTrue(form, form.split("&").containsAll(listOf("cardNumber=${JobTestSupport.CARD}", "tempRefreshToken=$token")))
    }

    @Test
    fun ssoWebview_postsItsUrlWithTheMembersFreshToken() =
        assertPostedSignedIn(WebActivity::class.java, "dc://openview?name=ssowebview&title=Portal&url=", StubServer.startForApp().baseUrl() + "sso/seite")

    @Test
    fun campaignWebview_postsItsUrlWithTheMembersFreshToken() =
        assertPostedSignedIn(CampaignWebActivity::class.java, "dc://openview?name=campaignWebview&url=", StubServer.startForApp().baseUrl() + "kampagne")

    @Test
    fun seasonalCampaign_showsItsPage_whoseVideoPlaysOnTheVideoPage() {
        val page = start(ContentPageActivity::class.java, "dc://openview?name=seasonalCampaign&identifier=aktion")
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data)!!
        val video = eventually { (0 until list.childCount).asSequence()
            .flatMap { list.getChildAt(it).touchables.asSequence() }
            .filterIsInstance<TextView>().firstOrNull { it.text.startsWith("\u25B6") } }

        video.performClick()

        val intent = shadowOf(page).nextStartedActivity
        assertEquals(ContentPageVideoActivity::class.java.name, intent.component!!.className)
        val player = Robolectric.buildActivity(ContentPageVideoActivity::class.java, intent).also { controllers.add(it) }
            .setup().get().findViewById<PlayerView>(R.id.player_view)!!.player!!
        assertEquals("https://www.example.org/aktion/so-gehts.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun blackWeekCampaign_showsItsPageInTheBlackWeekColours() {
        val page = start(ContentPageActivity::class.java, "dc://openview?name=blackWeekCampaign&identifier=aktion")
        val fragment = page.supportFragmentManager.findFragmentByTag(ContentPageFragment.TAG)!!

        val primary = TypedValue()
        fragment.requireView().context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true)
        assertEquals(page.getColor(R.color.black_week_primary), primary.data)
    }

    @Test
    fun pushConsentLink_isRevokedInTheSystemSettings() {
        val push = start(MyAccountProfileActivity::class.java, "dc://openview?name=privacySettingsPush")
        // the button says "revoke" once the member's consent settings have answered
        eventually { StartApp.Run.tap(push, push.getString(R.string.consent_push_btn_revoke)).takeIf { it.startsWith("tapped") } }
        idle(500, 4)
        assertTrue(StartApp.Run.tap(push, push.getString(R.string.general_lbl_yes)).startsWith("tapped"))
        idle(500, 4) // the dialog hands its button's click on through the main looper

        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(push).nextStartedActivity.action)
    }

    @Test
    fun newsletterSuccess_confirmLeadsHomeAndThenToTheProfile() {
        val success = start(de.zennofen.app.ui.newsletter.NewsletterSuccessActivity::class.java, "dc://openview?name=newsletter-success")

        idle(1500, 4) // the link handler frees the deeplink guard 1.5 s after opening the page
        success.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()

        // the settings answer takes the member home, with the profile as the next link
        val home = eventually { shadowOf(success).nextStartedActivity }
        assertEquals(de.zennofen.app.ui.BottomNavigationActivity::class.java.name, home.component!!.className)
        assertEquals("dc://openview?name=my_profile", SessionManager.deeplinkString)
    }

    @Test
    fun contactForm_opensOnItsSubject_holdsBackAWrongEmail_andIsSent() {
        val contact = start(ContactActivity::class.java, "dc://openview?name=contact&subject=Coupons")
        assertEquals("Coupons", contact.findViewById<Spinner>(R.id.sp_contact_reason)!!.selectedItem)

        StartApp.Run.tap(contact, "et_contact_email=anna@")
        StartApp.Run.tap(contact, "et_contact_message=Wo bleiben meine Punkte?")
        assertTrue(StartApp.Run.tap(contact, contact.getString(R.string.contact_btn_sendrequest)).endsWith("disabled"))
        StartApp.Run.tap(contact, "et_contact_email=anna@example.org")
        StartApp.Run.tap(contact, "et_contact_message=Wo bleiben meine Punkte?")
        assertTrue(StartApp.Run.tap(contact, contact.getString(R.string.contact_btn_sendrequest)).startsWith("tapped"))

        // the stand-in server's answer brings the confirmation
        eventually { StartApp.Run.windows(contact).drop(1).singleOrNull { shows(it, contact.getString(R.string.contact_dialog_txt)) } }

        // a reason picked in the drop-down with fields of its own shows them: a reward order asks for the order's details
        StartApp.Run.tap(contact, "sp_contact_reason")
        idle(500, 4)
        assertTrue(StartApp.Run.tap(contact, contact.getString(R.string.contact_itm_rewards)).startsWith("tapped row"))
        idle(500, 4)
        assertTrue(contact.findViewById<android.view.View>(R.id.ll_contact_form_container_rewards)!!.isShown)
    }

    /**
     * The registration page hands the new member's card and password to the app's "dcapp" bridge (on the bridge's own
     * thread, as on a device), which logs them in; a page of another site, followed from it, gets no such answer.
     */
    @Test
    fun registrationPagesBridge_logsTheNewMemberIn_anotherSitesPageChangesNothing() {
        val registration = start(DCWebViewActivity::class.java, "dc://openview?name=guest_registration")
        val web = registration.findViewById<WebView>(R.id.webview)!!
        val bridge = Shadow.extract<ShadowWebView>(web).getJavascriptInterface("dcapp")
        fun register() = thread {
            bridge.javaClass.getMethod("registerUserCredentials", String::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(bridge, "1000000028", "passwort456")
        }.also { while (it.isAlive) idle(100, 1) }

        web.loadUrl("https://www.example.org/partner")
        register()
        idle()
        assertEquals(JobTestSupport.CARD, SessionManager.cardNumber)
        assertNull(shadowOf(registration).nextStartedActivity)

        web.loadUrl(registration.getString(R.string.webview_url_registration))
        register()
        val restart = eventually { shadowOf(registration).nextStartedActivity }
        assertEquals(de.zennofen.app.ui.LaunchActivity::class.java.name, restart.component!!.className)
        assertEquals("1000000028", SessionManager.cardNumber)
    }

    private fun shows(window: android.view.View, text: String) =
        ArrayList<android.view.View>().also { window.findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}
