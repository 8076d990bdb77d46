package de.zennofen.app.ui

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
import de.zennofen.app.onScreen
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentContentPageBinding
import de.zennofen.app.databinding.FragmentRestaurantsLandingPageBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.contentpages.ContentPageFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.rating.RatingActivity
import de.zennofen.app.ui.restaurants.RestaurantsActivity
import de.zennofen.app.ui.restaurants.RestaurantsLandingPageFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.net.URLEncoder

/** Rating, web and content jobs on the app's own screens, opened by their dc:// links for a logged-in member. */
@RunWith(AppTestRunner::class)
class PagesJobsTest : BootedAppTest() {

    @Before
    fun logIn() = JobTestSupport.logIn()

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get().also { idle(500, 4) }

    @Test
    fun rateTheApp_thumbUpOpensThePlayStoreListing() {
        val intent = open("dc://openview?name=rate")
        assertEquals(RatingActivity::class.java.name, intent.component!!.className)
        val rating = start(RatingActivity::class.java, intent)

        // The thumb-up choice is found by its text; the returned description must show that the
        // click reached the RelativeLayout around the label.
        assertTrue(de.zennofen.app.StartApp.Run.tap(rating, "Ja, gefällt mir").startsWith("tapped RelativeLayout"))

        val store = shadowOf(rating).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The listing URL comes from the deeplink_playstore string, so the check follows whatever
        // that resource holds.
        assertEquals(rating.getString(R.string.deeplink_playstore), store.dataString)
    }

    @Test
    fun webviewLink_opensTheWebScreenOnItsUrl_underItsTitle() {
        // The page is served by a local stub server, so the web screen gets a real URL; the URL is
        // encoded because it travels inside the link's url parameter.
        val url = StubServer.startForApp().baseUrl() + "content/forms/OMA-2018-001-APP.html"
        val intent = open("dc://openview?name=webview&title=Einwilligung&url=" + URLEncoder.encode(url, "UTF-8"))
        assertEquals(WebActivity::class.java.name, intent.component!!.className)

        val web = start(WebActivity::class.java, intent)

        // Robolectric's WebView shadow records the URL passed to it, so the test compares URLs,
        // not rendered content.
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals("Einwilligung", web.findViewById<Toolbar>(R.id.toolbar)!!.title)
    }

    @Test
    fun appPrivacyLegalPage_showsThePolicy_andOffersTheConsentToAMemberWhoHasNotAgreed() {
        // With the setting false the member has not agreed yet, so the accept/revoke button must
        // read general_lbl_agree.
        SessionManager.privacyPolicySetting = false
        val page = start(WebActivity::class.java, open("dc://openview?name=privacypolicyapp"))

        assertEquals(page.getString(R.string.webview_url_privacyprotection_app), shadowOf(page.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl)
        assertEquals(page.getString(R.string.general_lbl_agree), page.findViewById<TextView>(R.id.btn_accept_revoke)!!.text.toString())
    }

    @Test
    fun contentPage_showsTheCmsModulesOfItsPage() {
        // A bare Activity serves only as the context for createIntent.
        val host = Robolectric.buildActivity(Activity::class.java).also { controllers.add(it) }.setup().get()
        val page = start(ContentPageActivity::class.java, ContentPageActivity.createIntent(host, "aktion"))
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data)
        // The modules arrive asynchronously; waiting for a non-empty adapter avoids asserting on a
        // list that has not loaded yet.
        waitUntil("the page's modules") { (list!!.adapter?.itemCount ?: 0) > 0 }

        assertEquals("Aktion", page.findViewById<Toolbar>(R.id.toolbar)!!.title)
    }

    /** Closes the page the link opened, then the points page loads the member's points again: counts what still reaches [viewModel]. */
    private fun updatesAfterClosing(page: Activity, viewModel: Observable): Int {
        // The controller is taken out of the shared list before it is closed, so the list holds no
        // closed controller.
        controllers.single { it.get() === page }.also { controllers.remove(it) }.close()
        var updates = 0
        // The callback is attached only after closing, so every counted change comes after the
        // page is gone.
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { updates++ }
        })
        // Forces a fresh points fetch (true) for the test card and waits for it; idle(1000) then
        // lets any posted updates reach the main thread.
        JobTestSupport.await(AppRepositories.pointsRepository.getPointsData(JobTestSupport.CARD, true))
        idle(1000)
        return updates
    }

    @Test
    fun contentPageAndRestaurantsPage_closed_areNoLongerUpdatedWithThePoints() {
        val page = show(ContentPageActivity::class.java, open("dc://openview?name=seasonalCampaign&identifier=aktion")) as FragmentActivity
        val content = page.supportFragmentManager.fragments.filterIsInstance<ContentPageFragment>().single()
        // Zero means the closed content fragment's view model is no longer fed by the points
        // repository.
        assertEquals(0, updatesAfterClosing(page, DataBindingUtil.getBinding<FragmentContentPageBinding>(content.requireView())!!.viewModel!!))

        // the restaurants page, as its entry in the menu opens it
        val restaurants = show(RestaurantsActivity::class.java, Intent(page, RestaurantsActivity::class.java))
        // The intent uses the closed content page only as its context.
        val landing = restaurants.supportFragmentManager.fragments.filterIsInstance<RestaurantsLandingPageFragment>().single()
        assertEquals(0, updatesAfterClosing(restaurants, DataBindingUtil.getBinding<FragmentRestaurantsLandingPageBinding>(landing.requireView())!!.viewModel!!))
    }

    @Test
    fun unknownContentPage_saysThatItIsNotAvailable() {
        val page = show(ContentPageActivity::class.java, open("dc://openview?name=seasonalCampaign&identifier=Unbekannt"))
        // The message is polled for, not asserted at once, because the unknown identifier only
        // shows up after the page's load returns.
        waitUntil("the empty page's words") { shown(page, "Diese Seite ist zurzeit nicht verfügbar. Bitte versuchen Sie es später noch einmal.")?.onScreen() == true }
    }
}
