/*
 * Runs CouponAdapter against the stub server and the app's repositories without starting any
 * activity. The first test logs in on the server, loads coupons into the local store, binds one
 * new coupon, and then checks that both the object and the stored copy are no longer new. The
 * second test binds one holder twice to check that a section header hidden for an empty title is
 * shown again on reuse. JUnit makes a new instance for each test, so each test starts its own
 * server, which is stopped afterwards.
 */
package de.zennofen.app.ui.coupons

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.urbanairship.Autopilot
import de.zennofen.app.JobTestSupport
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.DcRepositories
import de.zennofen.app.ui.receiptscanner.GenericSectionHeader
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.StubServer

/** Browsing coupons: a new coupon shown in the list is stored as seen, so it is no longer new. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponAdapterTest {

    private val card = "1000000010"
    private val server = StubServer.startForApp()

    @After
    fun tearDown() = server.stop()

    /**
     * Lets a repository's LiveData be awaited inline as a call chain.
     */
    private fun <T> LiveData<DataResource<T>>.await() = JobTestSupport.await(this)

    @Test
    fun shownNewCouponIsStoredAsSeen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(app)
        // the Airship provider's take-off at process start (Robolectric starts no providers)
        Autopilot.automaticTakeOff(app)
        // The repositories point at the real DcRepositories, so coupons go through the network
        // layer to the stub server and into local storage.
        AppRepositories.delegate = DcRepositories(app)
        // The server's login returns the access and refresh tokens, stored in SessionManager as
        // after an app login.
        val (token, refresh) = server.login(card, "geheim123")
        SessionManager.xAuthToken = token
        SessionManager.refreshToken = refresh
        SessionManager.userCardNumber = card

        // forceRefresh skips any cached list; first() throws if PROMO-1 is missing.
        val coupon = AppRepositories.couponRepository.refreshCouponList(card, forceRefresh = true).await().data!!
            .first { it.publicPromotionId == "PROMO-1" }
        // The stored copy is new before binding, so the later false can only come from the bind.
        assertTrue(AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(card, "PROMO-1")!!.isNew)

        Fresco.initialize(app) // as the app's FrameworksModule does at start
        val themed = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val adapter = CouponAdapter(
            themed,
            arrayListOf<BaseListItem>(coupon), null, true, {}, {}, {}, {}, {}, MutableStateFlow(0u)
        )
        val holder = adapter.onCreateViewHolder(FrameLayout(themed), BaseListItem.TYPE_COUPON)
        adapter.onBindViewHolder(holder, 0)
        // Marking the coupon as seen finishes after onBindViewHolder returns; 30 rounds of idling
        // with short sleeps give it time to write back.
        repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }

        assertFalse(coupon.isNew)
        // The stored copy must change too, not only the object in the list.
        assertFalse(AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(card, "PROMO-1")!!.isNew)
    }

    @Test
    fun sectionHeaderHiddenForAnEmptyTitleShowsAgainWhenReusedForATitle() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(app)
        val themed = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val adapter = CouponAdapter(
            themed,
            arrayListOf<BaseListItem>(GenericSectionHeader(""), GenericSectionHeader("Aktiviert")), null, true, {}, {}, {}, {}, {}, MutableStateFlow(0u)
        )
        // one recycled holder: first the empty header, then the titled one
        val holder = adapter.onCreateViewHolder(FrameLayout(themed), BaseListItem.TYPE_GENERIC_SECTION_HEADER)
        // Binding the empty title first leaves the holder in its hidden state.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)

        val header = holder.itemView.findViewById<android.widget.TextView>(de.zennofen.app.R.id.tv_section_header)!!
        // The second bind must set the header visible again, not leave it as the first bind left
        // it.
        assertEquals(android.view.View.VISIBLE, header.visibility)
        assertEquals("Aktiviert", header.text.toString())
        // measure(0, 0) is unspecified in both directions; a positive height shows that the header
        // takes up space again.
        header.measure(0, 0)
        assertTrue(header.measuredHeight > 0)
    }
}
