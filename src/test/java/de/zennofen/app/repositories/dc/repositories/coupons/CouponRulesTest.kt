/*
 * Tests Coupon's derived day counts and CouponListSorter on coupons built relative to the current
 * time. It checks which coupons the sorter drops, and the order and 1-based index it gives the
 * rest. It also covers the online flag, and that product-finder mode on one coupon changes only
 * that coupon's button. Before each test, SessionManager's triggered coupons are emptied, because
 * whether a hidden coupon is shown depends on them.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.urbanairship.Autopilot
import de.zennofen.app.R
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponRulesTest {

    /**
     * One hour in milliseconds, the unit every offset below is built from.
     */
    private val hour = 3_600_000L
    /**
     * This is a getter, so each use reads the clock again. Dates within one coupon() call can
     * differ by a few milliseconds, which the day counts tested here tolerate.
     */
    private val now get() = System.currentTimeMillis()

    /**
     * By default a coupon has not been registered (NRG), has been visible since 48 h ago, and
     * stays visible and registrable for 30 more days. Each test overrides only the date it is
     * about.
     */
    private fun coupon(
        id: String,
        sortOrder: Int,
        status: CouponStatus = CouponStatus.NRG,
        visibleFrom: Long = now - 48 * hour,
        visibleTo: Long = now + 30 * 24 * hour,
        registrationTo: Long = now + 30 * 24 * hour
    ) = Coupon(id, "1000000010", Date(visibleFrom), Date(visibleTo), Date(now - 48 * hour), Date(registrationTo), status)
        .also { it.sortOrder = sortOrder }

    @Before
    fun setUp() {
        SessionManager.init(ApplicationProvider.getApplicationContext())
        SessionManager.triggeredCoupons = emptySet()
    }

    @Test
    fun validDaysCountWholeDaysLeftAndGoNegativeOnceOver() {
        // Day counts round down. 36 h left gives 1, 12 h gives 0, and an hour past the end gives
        // −1 rather than 0.
        assertEquals(1, coupon("A", 1, visibleTo = now + 36 * hour).validDays)
        assertEquals(0, coupon("B", 1, visibleTo = now + 12 * hour).validDays)
        assertEquals(-1, coupon("C", 1, visibleTo = now - hour).validDays)
        // visibleDays counts the same way from the start. 60 h since visibleFrom gives 2, and a
        // start one hour ahead gives −1.
        assertEquals(2, coupon("D", 1, visibleFrom = now - 60 * hour).visibleDays)
        assertEquals(-1, coupon("E", 1, visibleFrom = now + hour).visibleDays)
    }

    @Test
    fun sorterDropsRedeemedHiddenExpiredAndNotYetVisible_andSortsBySortOrderWithOneBasedIndex() {
        val hidden = coupon("HIDDEN", 0).also { it.hidden = true }
        val hiddenButRegistered = coupon("HIDDEN-REG", 5, CouponStatus.REG).also { it.hidden = true }
        // The sorter is expected to drop the redeemed coupon, the hidden one that was never
        // triggered, the one whose registration ended an hour ago and the one not visible yet. A
        // hidden coupon that is already registered (REG) stays.
        val sorted = CouponListSorter.sortCouponList(
            listOf(
                coupon("C3", 3),
                coupon("RDM", 0, CouponStatus.RDM),
                hidden,
                coupon("EXPIRED", 0, registrationTo = now - hour),
                coupon("LATER", 0, visibleFrom = now + hour),
                coupon("C1", 1),
                hiddenButRegistered,
                coupon("C2", 1)
            )
        )

        // C1 and C2 share sortOrder 1 and keep their input order, so ties are expected to stay in
        // place. HIDDEN-REG, with sortOrder 5, comes last.
        assertEquals(listOf("C1", "C2", "C3", "HIDDEN-REG"), sorted.map { it.publicPromotionId })
        // sortIndex is the position after filtering, starting at 1, so dropped coupons leave no
        // gaps.
        assertEquals(listOf(1, 2, 3, 4), sorted.map { it.sortIndex })
    }

    @Test
    fun hiddenCouponShowsOnceTriggered() {
        SessionManager.triggeredCoupons = setOf("HIDDEN")
        // With its id among the triggered coupons, the hidden coupon passes the sorter.
        val sorted = CouponListSorter.sortCouponList(listOf(coupon("HIDDEN", 1).also { it.hidden = true }))
        assertEquals(listOf("HIDDEN"), sorted.map { it.publicPromotionId })
    }

    @Test
    fun onlineMeansShopPartnerProductLinkOrAffiliateLinkOfNoBonScanCoupon() {
        val bonScanWithLink = coupon("BON", 1).also { it.partnerSubgroup = "BON"; it.affiliateURLApp = "https://x.example" }
        val withLink = coupon("LINK", 1).also { it.affiliateURLApp = "https://x.example" }
        val plain = coupon("PLAIN", 1)
        // An affiliate link makes a coupon online unless its partnerSubgroup is BON. A coupon with
        // neither a link nor a shop product counts as offline.
        assertEquals(listOf(false, true, false), listOf(bonScanWithLink, withLink, plain).map { it.isOnline() })
    }

    @Test
    fun productFinderModeOfOneCouponLeavesTheLabelAndCartOfTheOthers() {
        Autopilot.automaticTakeOff(ApplicationProvider.getApplicationContext<Application>()) // Utils asks Airship for the app
        val inFinder = coupon("FINDER", 1).also { it.productUrl = "https://shop.example/a" }
        val other = coupon("OTHER", 2).also { it.productUrl = "https://shop.example/b" }

        // Only inFinder is switched, although both coupons have a productUrl.
        inFinder.setAsProductFinder(true)

        // In finder mode the coupon shows the activate label and no cart icon. The other coupon
        // still shows the go-to-shop label and the cart.
        assertEquals(R.string.coupon_btn_activate, inFinder.getActivateText())
        assertFalse(inFinder.showCartDrawable())
        assertEquals(R.string.coupon_btn_gotoshop, other.getActivateText())
        assertTrue(other.showCartDrawable())
    }
}
