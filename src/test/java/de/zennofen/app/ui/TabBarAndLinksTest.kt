package de.zennofen.app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.R
import de.zennofen.app.ui.bonusshop.BonusShopActivity
import de.zennofen.app.ui.coupons.CouponCenterFragment
import de.zennofen.app.ui.dashboard.DCPHomeFragment
import de.zennofen.app.ui.dashboard.DCPHomeGuestFragment
import de.zennofen.app.ui.offerista.OfferistaFragment
import de.zennofen.app.ui.shoppingList.ShoppingListActivity
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The two tab activities: their tab bars switch the tab fragment on a tap, and a dc://openview link
 * handed to them opens its target, or DeeplinkFallbackActivity for a name the app does not know.
 */
@RunWith(AppTestRunner::class)
class TabBarAndLinksTest : BootedAppTest() {

    override val idleAfterClose: Duration = Duration.ofSeconds(2)

    private fun <T : Activity> start(type: Class<T>, link: String? = null): T {
        // The intent names the class, so it reaches the activity without going through the
        // manifest's filters; the link, if one is given, becomes its data.
        val intent = Intent(Intent.ACTION_VIEW, link?.let { Uri.parse(it) }, androidx.test.core.app.ApplicationProvider.getApplicationContext(), type)
        // Without a link the action is cleared, so the activity sees a plain start instead of a
        // VIEW intent with no data.
        if (link == null) intent.action = null
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        idle(2000)
        return controller.get()
    }

    private fun bar(activity: Activity) = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!

    /** Taps the tab at the position as a user would. */
    private fun tap(activity: Activity, position: Int) {
        val bar = bar(activity)
        ((bar.getChildAt(0) as ViewGroup).getChildAt(position)).performClick()
        idle(2000)
    }

    /**
     * Only visible fragments in the tab container count, so hidden tab fragments still held by the
     * manager are left out.
     */
    private fun shown(activity: BaseActivity): List<Class<out Fragment>> =
        activity.supportFragmentManager.fragments.filter { it.id == R.id.fl_container && it.isVisible }.map { it.javaClass }

    /**
     * nextStartedActivity takes the oldest recorded start or returns null; null becomes an
     * assertion failure.
     */
    private fun nextStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity
        ?: throw AssertionError("no activity started")

    @Test
    fun guestModeTabsSwitchAndLinksOpenTheirTargets() {
        val activity = start(GuestModeActivity::class.java)
        // Guest mode has four tabs; the member bar checked later has five.
        assertEquals(4, bar(activity).itemsCount)
        assertEquals(listOf(DCPHomeGuestFragment::class.java), shown(activity))
        tap(activity, GuestModeActivity.TAB_OFFERISTA)
        assertEquals(listOf(OfferistaFragment::class.java), shown(activity))

        // a link as LaunchActivity hands it on to guest mode
        val linked = start(GuestModeActivity::class.java, "dc://openview?name=bonusShop")
        // The second activity gets the link in its starting intent and must start the bonus shop
        // itself.
        assertEquals(BonusShopActivity::class.java.name, nextStarted(linked).component!!.className)

        // a link given to the running guest mode; a name the app does not know
        shadowOf(activity).clearNextStartedActivities()
        controllers[0].newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dc://openview?name=gibtEsNicht")))
        idle(2000)
        val fallback = nextStarted(activity)
        assertEquals(DeeplinkFallbackActivity::class.java.name, fallback.component!!.className)
        // An unknown name opens the fallback with the UPDATE target layer.
        assertEquals(DeeplinkFallbackActivity.Companion.DeeplinkFallbackTargetLayer.UPDATE,
            fallback.getSerializableExtra(DeeplinkFallbackActivity.KEY_TARGET_LAYER))
    }

    @Test
    fun guestModeWebViewLinkWithoutUrl_opensNothing() {
        val activity = start(GuestModeActivity::class.java)
        shadowOf(activity).clearNextStartedActivities()
        controllers[0].newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dc://openview?name=webview")))
        idle(2000)
        // A webview link with no url parameter starts nothing, and the home tab stays shown.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(DCPHomeGuestFragment::class.java), shown(activity))
    }

    @Test
    fun memberTabsSwitchAndLinksOpenTheirTargets() {
        JobTestSupport.logIn()

        // a link as the app receives it from outside (the manifest's VIEW filter)
        val activity = start(BottomNavigationActivity::class.java, "dc://openview?name=shoppinglist")
        assertEquals(5, bar(activity).itemsCount)
        assertEquals(ShoppingListActivity::class.java.name, nextStarted(activity).component!!.className)
        assertEquals(listOf(DCPHomeFragment::class.java), shown(activity))
        // Position 2 in the member bar is the coupon center.
        tap(activity, 2)
        assertEquals(listOf(CouponCenterFragment::class.java), shown(activity))

        idle(2000)
        controllers[0].newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dc://openview?name=gibtEsNicht")))
        idle(2000)
        assertEquals(DeeplinkFallbackActivity::class.java.name, nextStarted(activity).component!!.className)
        // The fallback leaves the member logged in; the session does not switch to guest mode.
        assertFalse(SessionManager.isGuestMode)
        assertTrue(SessionManager.isLoggedIn)
    }
}
