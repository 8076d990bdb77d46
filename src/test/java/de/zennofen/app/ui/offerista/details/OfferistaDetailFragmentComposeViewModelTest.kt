/*
 * Tests OfferistaDetailFragmentComposeViewModel with brochure 101 fetched through the repositories
 * from a local server, outside any activity. setUp starts the server and wires SessionManager and
 * the repository delegate before each test. The helpers pump the main looper so that LiveData and
 * state updates arrive within ten seconds.
 */
package de.zennofen.app.ui.offerista.details

import com.urbanairship.UAirship
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.DcRepositories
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

/** Reading a brochure: the detail screen's view model with brochure 101 of the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferistaDetailFragmentComposeViewModelTest {

    @Before
    fun setUp() {
        StubServer.startForApp()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        UAirship.takeOff(app, null) // as DCApplication starts it; Utils reads its context
        SessionManager.init(app)
        // AppRepositories forwards to this delegate, so offeristaRepository calls reach the server
        // started above.
        AppRepositories.delegate = DcRepositories(app)
    }

    /**
     * Observes forever and pumps the main looper every 10 ms until a value other than LOADING
     * arrives or 10 s pass; if nothing arrived at all, last!! throws.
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

    /**
     * The same pump loop but silent on timeout, so the assertion that follows reports the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun readBrochurePagesAndTheirProducts() {
        val brochure = AppRepositories.offeristaRepository.getBrochureById("101", 52.513f, 13.3767f).result().data!!
        val viewModel = OfferistaDetailFragmentComposeViewModel()
        viewModel.setBrochure(brochure)
        // The current page is set before the product pages for that page are requested.
        viewModel.setCurrentPage(2)
        viewModel.loadProductPages(2)
        // Product pages load asynchronously, so the state is read only after their resource
        // reports SUCCESS.
        idleUntil { viewModel.currentState.brochureProductPageRes.status == DataResource.Status.SUCCESS }

        val state = viewModel.currentState
        assertEquals(101, state.brochure?.id)
        // page 2 and its neighbours within the brochure's 3 pages
        assertEquals(listOf("Bio-Aepfel", "Vollmilch", "Kaffee Crema"),
            state.brochureProductPageRes.data!!.flatMap { it.products }.map { it.name })
        // the POINTS incentive shows on the page the screen was opened at
        assertEquals(101 to 0, state.displayIncentiveForPage)
    }

    @Test
    fun lastPageIsThePreviewOnlyWhenTheNextBrochureWasAppended() {
        val brochure = AppRepositories.offeristaRepository.getBrochureById("101", 52.513f, 13.3767f).result().data!!
        // The page count is taken from the fetched brochure, so the test does not fix the number
        // of pages.
        val pages = brochure.pages!!.size
        val viewModel = OfferistaDetailFragmentComposeViewModel()
        viewModel.setBrochure(brochure)
        viewModel.setCurrentPage(pages)
        // Without setIncludesPreview, even the last page is not the preview.
        assertFalse(viewModel.currentState.currentPageIsPreview)

        viewModel.setIncludesPreview(true)
        // Going to the next-to-last page first makes the move to the last page a real change; for
        // example, with 3 pages, page 2 then page 3 gives previousPage 2.
        viewModel.setCurrentPage(pages - 1)
        viewModel.setCurrentPage(pages)
        assertTrue(viewModel.currentState.currentPageIsPreview)
        assertEquals(pages - 1, viewModel.currentState.previousPage)
    }
}
