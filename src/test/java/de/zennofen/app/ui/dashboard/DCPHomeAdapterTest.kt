/*
 * Robolectric tests for the start page's list adapter and a coupon tile's view model. adapter
 * builds a DCPHomeAdapter whose callbacks are all no-ops except the one that records each target
 * and title into targets. The terms and countdown tests give the adapter a single item, then
 * create and bind its holder by hand and read the first child of the holder's LinearLayout. The
 * last test keeps only a weak reference to a tile's view model, then runs the garbage collector to
 * show that nothing else holds it once loading is done.
 */
package de.zennofen.app.ui.dashboard

import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.urbanairship.AirshipInitializer
import de.zennofen.app.JobTestSupport
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.dashboard.adapter.DCPHomeAdapter
import de.zennofen.app.ui.dashboard.adapter.DashboardCouponsViewModel
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageCountdownItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageTermsItem
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference

/**
 * The start page's terms footer: its tapped link reaches the host's button listener with its target; a coupon tile's
 * view model is let go once its partner and coupons have loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DCPHomeAdapterTest {

    /**
     * Filled by the adapter's link callback; the terms test expects exactly one pair in it.
     */
    private val targets = ArrayList<Pair<String, String>>()

    private fun adapter(): DCPHomeAdapter {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Callbacks go by position; only the tenth records its arguments, and the rest ignore
        // them.
        return DCPHomeAdapter(
            context, arrayListOf(), { }, { _, _, _, _ -> }, { _, _, _ -> }, { _, _, _, _, _ -> }, { _, _ -> }, { },
            { _, _ -> }, { target, title -> targets.add(target to title) }, { _, _, _ -> }, { _, _ -> },
            MutableStateFlow(0u)
        )
    }

    @Test
    fun tappedTermsLinkOpensItsTarget() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val adapter = adapter()
        adapter.updateList(listOf(DCPContentPageTermsItem(StartPageItem.ContentPageTermsModule("Teilnahmebedingungen", "https://www.example.org/terms"))))
        // The FrameLayout only serves as the parent for inflating the holder's view.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        val link = (holder.view as LinearLayout).getChildAt(0) as TextView
        assertEquals("Teilnahmebedingungen", link.text.toString())
        // The click must pass the module's target and title to the callback, in that order.
        link.performClick()
        assertEquals(listOf("https://www.example.org/terms" to "Teilnahmebedingungen"), targets)
    }

    @Test
    fun countdownWithoutHeadlineShowsItsTime() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val adapter = adapter()
        // All headline fields are null, so the time text is the first child.
        adapter.updateList(listOf(DCPContentPageCountdownItem(StartPageItem.ContentPageCountdownModule("1", null, null, null, null, "3 Tage", 0, "contentPageCountdown"))))
        val holder = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals("3 Tage", ((holder.view as LinearLayout).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun couponTileLeft_itsViewModelIsLetGo() {
        // Registers the Airship initializer's provider, which Robolectric does not start on its
        // own.
        Robolectric.setupContentProvider(AirshipInitializer::class.java)
        JobTestSupport.startLoggedIn()
        val tile = boundCouponTile()
        // Ten rounds of garbage collection, looper idling and short sleeps give the collector its
        // chance.
        repeat(10) { System.gc(); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertNull(tile.get())
    }

    /** A coupon tile's view model once its partner and coupons have loaded; only a weak reference to it is kept. */
    private fun boundCouponTile(): WeakReference<Any> {
        // Built with an empty partner and no-op callbacks; loading starts without a bound view.
        val viewModel = DashboardCouponsViewModel(Partner(""), true, 0, 0, showCouponList = { _, _, _ -> },
            showPartnerDetails = { _, _, _, _ -> }, showStoreFinder = { })
        // 25 rounds of idling plus 20 ms of sleep let the partner and coupon calls answer first.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The strong reference ends with this function, so the weak one is all the test keeps.
        return WeakReference(viewModel)
    }
}
