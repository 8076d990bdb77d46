/*
 * Runs OfferistaRepository calls against the StubServer and checks the data each returned LiveData
 * delivers. It covers nearby brochures and categories, a brochure's pages, page image and
 * products, click and page-view tracking as the server records them, and brochure, product and
 * suggestion search. setUp starts the server, takes off Airship, initialises SessionManager and
 * installs the DcRepositories delegate before any repository is used.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import com.urbanairship.UAirship
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.DcRepositories
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochureImage.Companion.toUrl
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.net.URL

/** The brochure jobs through OfferistaRepository against the stand-in server; Berlin-Mitte as location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferistaRepositoryTest {

    private lateinit var server: StubServer
    /**
     * This is a getter, so the repository is fetched from AppRepositories at each use, after setUp
     * has installed the delegate.
     */
    private val repository get() = AppRepositories.offeristaRepository

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        UAirship.takeOff(app, null) // as DCApplication starts it; Utils reads its context
        SessionManager.init(app)
        AppRepositories.delegate = DcRepositories(app)
    }

    /**
     * Keeps the last emitted resource and idles the main looper every 10 ms until it is non-null
     * and no longer LOADING, or until 10 s have passed. A resource still LOADING at that point is
     * returned as is. If nothing was emitted, last!! throws.
     */
    private fun <T> LiveData<DataResource<T>>.result(): DataResource<T> {
        var last: DataResource<T>? = null
        observeForever { last = it }
        val end = System.currentTimeMillis() + 10_000
        while ((last == null || last!!.status == DataResource.Status.LOADING) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return last!!
    }

    @Test
    fun browseNearbyBrochuresByCategory() {
        // This call takes the coordinates as strings, while the later calls take floats.
        val brochures = repository.getBrochures("52.5130", "13.3767").result().data!!
        // the Hamburg brochure (104) is out of range
        assertEquals(listOf(101, 102, 103), brochures.map { it.id })
        val categories = repository.getCategories().result().data!!
        assertEquals(listOf("Lebensmittel", "Drogerie", "Baumarkt"), categories.map { it.name })
        // Of the nearby brochures, only 101 lists category 1, the first category returned.
        assertEquals(listOf(101), brochures.filter { 1 in it.categoryIds }.map { it.id })
        // The rewards limit resource must report the monthly limit as not reached.
        assertFalse(repository.getRewardsLimit().result().data!!.monthlyLimitReached)
    }

    @Test
    fun readBrochurePagesProductsAndTrack() {
        val brochure = repository.getBrochureById("101", 52.513f, 13.3767f).result().data!!
        // The brochure comes with its three pages.
        assertEquals(3, brochure.pages!!.size)
        // the page image the app builds names a picture the server serves (by TLS, as the app asks)
        val url = brochure.pages!![0].image.toUrl()
        // Opening the built URL and getting an image/png content type shows that the URL resolves
        // to a picture on the server.
        assertEquals("image/png", URL(url).openConnection().contentType)

        val pages = repository.getBrochureProductPages(101, listOf(1, 2)).result().data!!
        // Products of pages 1 and 2 are flattened in page order, so the names come out in that
        // order.
        assertEquals(listOf("Bio-Aepfel", "Vollmilch", "Kaffee Crema"), pages.flatMap { it.products }.map { it.name })

        val location = BrochureTrackingLocation("DEVICE", 52.513, 13.3767)
        // Posting a click returns a click hash, which the page view below must carry.
        val hash = repository.postBrochureTrackingClick(BrochureTrackingClick("user-1", 101, location)).result().data!!
        assertTrue(hash.clickHash!!.isNotEmpty())
        assertTrue(repository.postBrochureTrackingPageView(
            BrochureTrackingPageView("user-1", 101, location, 1, 3, "track-1", hash.clickHash!!, 11)).result().data!!)
        // The server recorded exactly two trackings, the click before the page view, matching the
        // order of the calls.
        assertEquals(listOf("click", "pageview"), server.brochureTrackings().map { it.get("type").asString })
    }

    @Test
    fun searchBrochuresAndProducts() {
        // the search result screen names limit and offset; the first page starts at offset 0
        val hits = repository.getSearchBrochure(52.513f, 13.3767f, "milch", limit = 30, offset = 0).result().data!!
        assertEquals(1, hits.total)
        assertEquals(101, hits.entries[0].brochure.id)
        // A query with no hits still succeeds, with a total of 0.
        assertEquals(0, repository.getSearchBrochure(52.513f, 13.3767f, "xyz", limit = 30, offset = 0).result().data!!.total)
        val products = repository.getSearchProducts(52.513f, 13.3767f, "kaffee", limit = 30, offset = 0).result().data!!
        // A product hit reports its place in the brochure, here page 2.
        assertEquals(2, products.entries[0].brochure.pageNumber)
        // Suggestions come back as plain names, here exactly one.
        assertEquals(listOf("Supermarkt Sonne"), repository.getSearchSuggestions(52.513f, 13.3767f, "sonne").result().data)
    }
}
