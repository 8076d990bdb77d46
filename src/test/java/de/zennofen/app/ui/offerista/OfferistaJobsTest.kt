/*
 * Drives the brochure tab as a logged-in member located in Berlin Mitte: the nearby tile list, a
 * brochure's detail pages, category chips, and the search for companies and products. A guest's
 * view is tested through GuestModeActivity, and the search fragment's arguments through a parcel
 * round trip. Each test starts from brochures() or sets up its own session, then waits on what is
 * shown rather than on fixed delays. Compose screens are read through their semantics nodes, and
 * classic views through the inherited view helpers.
 */
package de.zennofen.app.ui.offerista

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.databinding.DataBindingUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.maps.model.LatLng
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.R
import de.zennofen.app.JobTestSupport
import de.zennofen.app.StartApp
import de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding
import de.zennofen.app.locatedInBerlinMitte
import de.zennofen.app.logIn
import de.zennofen.app.onScreen
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.showsText
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.GuestModeActivity
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentCompose
import de.zennofen.app.ui.offerista.searchResults.OfferistaLocationTerm
import de.zennofen.app.ui.offerista.searchResults.OfferistaSearchResultFragment
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Brochures (tab 1) as the member in Berlin Mitte sees them: the nearby list, a brochure's pages, the search. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OfferistaJobsTest : BootedAppTest() {

    /** The brochure tab, started with its link as LaunchActivity hands it on, once its nearby brochures show. */
    private fun brochures(): BottomNavigationActivity {
        // Session steps run in order: log in, wait for the card's front-end ids, then set the
        // location, all before the activity starts.
        JobTestSupport.logIn()
        JobTestSupport.await(AppRepositories.userRepository.getFrontendIds(JobTestSupport.CARD)) // as the onboarding login does
        JobTestSupport.locatedInBerlinMitte()
        // The flag is shared across tests through SessionManager, so it is cleared before every
        // start.
        SessionManager.deeplinkTriggered = false
        val link = Intent(RuntimeEnvironment.getApplication(), BottomNavigationActivity::class.java).setData(Uri.parse("dc://openview?name=offerista"))
        // The controller is kept in the inherited controllers list, and setup() brings the
        // activity to resumed.
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, link).also { controllers += it }.setup().get()
        // Returns only once the first nearby tile's text is shown, so every test that calls this
        // starts with the list loaded.
        waitUntil("the nearby brochures") { home.showsText("Supermarkt Sonne") }
        return home
    }

    /** Whether a Compose node of the activity's windows shows [words]. */
    private fun composeShows(activity: Activity, words: String): Boolean {
        // Lays out first so that the semantics reflect the current state.
        StartApp.Run.layOut(activity)
        // Only window roots that are Compose roots (ViewRootForTest) are searched, across all
        // their semantics nodes with merging on, by substring.
        return StartApp.Run.views(activity).filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.any { StartApp.Run.words(it).contains(words) }
    }

    /**
     * Fails with the searched words as the message unless the tap's report starts with "tapped",
     * then idles 2 s so the tap's effects settle.
     */
    private fun tapCompose(activity: Activity, words: String) {
        assertTrue(words, StartApp.Run.tapCompose(activity, words, null).startsWith("tapped"))
        idle(2000)
    }

    @Test
    fun nearbyBrochuresAreListed_andABrochureOpensItsPages() {
        val home = brochures()
        StartApp.Run.layOut(home)
        // Fills one IntArray(2) per title with the on-screen x and y of its view, taking the x/y
        // array for both tiles; a missing view fails at !!.
        val (first, second) = listOf("Supermarkt Sonne", "Drogerie Mond").map { IntArray(2).also(shown(home, it)!!::getLocationOnScreen) }
        // Index 1 is y and index 0 is x, so, for example, (40, 600) and (560, 600) pass as one
        // row.
        assertTrue("a row holds two tiles side by side", first[1] == second[1] && first[0] < second[0])
        tapOn(home, "Supermarkt Sonne")

        waitUntil("the brochure's pages") { home.supportFragmentManager.findFragmentByTag(OfferistaDetailFragmentCompose.TAG) != null }
        // data.json: Wochenangebote is valid to 5 days from today
        val validTo = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(Date(System.currentTimeMillis() + 5 * 86_400_000L))
        val app = RuntimeEnvironment.getApplication()
        waitUntil("the brochure's first page") {
            // Both strings are formatted from resources with the same arguments the screen uses:
            // the valid-until date, then page 1 of 4.
            composeShows(home, app.getString(R.string.offerista_detail_page_subtitle_valid_until, validTo)) &&
                composeShows(home, app.getString(R.string.offerista_page_index, 1, 4))
        }
    }

    @Test
    fun theHeaderSaysThePointsInWords_andTheBaumarktChipListsGartenzeit() {
        val home = brochures()
        // the stand-in's rewards limit: 0 of 500 points this month, in words
        listOf("0 von 500 Punkten gesammelt", "Noch 500 Punkte zu sammeln").forEach { waitUntil(it) { shown(home, it)?.onScreen() == true } }

        tapOn(home, "Baumarkt") // data.json: Gartenzeit of Baumarkt Hammer, near Berlin Mitte
        waitUntil("Gartenzeit under its chip") { shown(home, "Baumarkt Hammer")?.onScreen() == true }
        // Tapping the chip replaces the list, so the nearby tile from the unfiltered list must be
        // gone.
        assertFalse(home.showsText("Supermarkt Sonne"))
    }

    @Test
    fun searchFindsTheProductsBrochure_andATermWithNoHitsShowsNoResult() {
        val home = brochures()
        tapOn(home, "search_bar")
        tapOn(home, "Supermarkt Sonne") // the company chip opens the Prospekte tab
        waitUntil("the company's brochure") { composeShows(home, "1 Prospekt") }
        tapOn(home, "back")
        // After back, the search field may still be open, so the bar is tapped only when the field
        // is absent.
        if (shown(home, "search_view") == null) tapOn(home, "search_bar")
        tapOn(home, "search_view=milch")
        tapOn(home, "milch") // the suggestion
        waitUntil("the product found") { composeShows(home, "Vollmilch") }
        tapCompose(home, "Prospekte")
        waitUntil("its brochure") { composeShows(home, "1 Prospekt") }
        // Checked after the hit shows, so the no-result text must be absent alongside it.
        assertFalse(composeShows(home, home.getString(R.string.offerista_no_result)))

        tapOn(home, "back") // to the search
        if (shown(home, "search_view") == null) tapOn(home, "search_bar")
        tapOn(home, "search_view=xyz")
        tapOn(home, "xyz")
        // A term with no hits must end on the no-result text, not on an empty or loading screen.
        waitUntil("the empty result") { composeShows(home, home.getString(R.string.offerista_no_result)) }
    }

    @Test
    fun aProductFoundBySearchOpensItsBrochure_againAfterComingBack() {
        val home = brochures()
        tapOn(home, "search_bar")
        tapOn(home, "search_view=milch")
        tapOn(home, "milch") // the suggestion
        // The second round proves that returning from the brochure shows the results again and
        // that they still open the brochure.
        repeat(2) {
            waitUntil("the product found") {
                // The product alone is not enough: the detail fragment from the previous round
                // must be gone first.
                home.supportFragmentManager.findFragmentByTag(OfferistaDetailFragment.TAG) == null && composeShows(home, "Vollmilch")
            }
            tapCompose(home, "Vollmilch")
            waitUntil("its brochure") { home.supportFragmentManager.findFragmentByTag(OfferistaDetailFragment.TAG) != null }
            tapOn(home, "back")
        }
    }

    @Test
    fun aGuestSeesTheNearbyBrochures_withTheirCovers() {
        // Guest mode is set before GuestModeActivity is shown, so it starts as a guest.
        SessionManager.isGuestMode = true
        JobTestSupport.locatedInBerlinMitte()
        val guest = show(GuestModeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GuestModeActivity::class.java))
        tapOn(guest, "Prospekte")
        waitUntil("the nearby brochures") { guest.showsText("Supermarkt Sonne") }
        // After 3 s more, the list must still be there once the postcode request has finished.
        idle(3000) // the request for the guest's postcode keeps them
        assertTrue(guest.showsText("Supermarkt Sonne"))

        // its cover, shown: the stand-in's page image, which the app asks for by https, is in the image pipeline (the
        // host's legacy graphics cannot decode it into the view; the start command's native graphics draw it)
        var tile = shown(guest, "Supermarkt Sonne")!!
        // Walks up from the tile's title through its parents until an ancestor holds the cover
        // view.
        while (tile.findViewById<SimpleDraweeView>(R.id.iv_brochure) == null) tile = tile.parent as android.view.View
        val cover = tile.findViewById<SimpleDraweeView>(R.id.iv_brochure)!!
        // The cover must be visible and laid out with a non-zero size.
        assertTrue(cover.isShown && cover.width > 0 && cover.height > 0)
        // The URL comes from the tile's data binding view model, the same source the cover loads
        // from.
        val url = Uri.parse(DataBindingUtil.findBinding<ViewOfferistaLeafletSliderBinding>(cover)!!.viewModel!!.getImageUrl())
        assertEquals("https", url.scheme)
        // Passes once Fresco's disk cache holds that URL, which means the image was fetched.
        waitUntil("the cover image") { Fresco.getImagePipeline().isInDiskCacheSync(url) }
    }

    @Test
    fun searchResultsArguments_surviveTheSavedState() {
        // A term with a Berlin position, a search text and the SHOPS toggle, built as the search
        // screen gets it.
        val term = OfferistaLocationTerm(LatLng(52.513, 13.3767), "milch", ShoppingToggleState.SHOPS)
        // the fragment's arguments written to a parcel, as the system keeps a saved state
        val parcel = Parcel.obtain()
        // writeBundle flattens the arguments in the same way as a saved state.
        parcel.writeBundle(OfferistaSearchResultFragment.newInstance(term).requireArguments())
        // The position is rewound to 0, or the read would start after the written data.
        parcel.setDataPosition(0)
        // The test's class loader lets the bundle resolve the term's class when reading.
        val saved = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()
        // getSerializable(String) is deprecated on newer APIs; the suppression covers this call.
        @Suppress("DEPRECATION")
        assertEquals(term, saved.getSerializable(OfferistaSearchResultFragment.KEY_LOCATION_TERM))
    }
}
