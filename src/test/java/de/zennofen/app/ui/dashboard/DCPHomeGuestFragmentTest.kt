/*
 * Robolectric tests for the guest start page inside GuestModeActivity. guestStartPage builds the
 * activity, idles the main looper, finds the guest fragment by its tag and returns the activity
 * together with the adapter of its dashboard list. The tests check the module types in order, call
 * the adapter's button listener directly and recreate the activity to test that its bottom sheet
 * is restored.
 */
package de.zennofen.app.ui.dashboard

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.ui.GuestModeActivity
import de.zennofen.app.ui.dashboard.adapter.DCPHomeAdapter
import de.zennofen.app.ui.dashboard.dcp_models.DCPAdServerItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageDefaultItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageTermsItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPLargeTeaserItem
import de.zennofen.app.showsText
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.onboarding.GuestModeSheetType
import de.zennofen.app.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import org.robolectric.Shadows.shadowOf

/** The guest start page: its modules in order, and a tapped login target opening the login. */
@RunWith(AppTestRunner::class)
class DCPHomeGuestFragmentTest : BootedAppTest() {

    private fun guestStartPage(): Pair<GuestModeActivity, DCPHomeAdapter> {
        val activity = Robolectric.buildActivity(GuestModeActivity::class.java).also { controllers.add(it) }.setup().get()
        // One idle lets the fragment attach and fill its list before the view is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the activity did not add the guest fragment under its tag.
        val fragment = activity.supportFragmentManager.findFragmentByTag(DCPHomeGuestFragment.TAG) as DCPHomeGuestFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_dashboard)!!
        return activity to list.adapter as DCPHomeAdapter
    }

    @Test
    fun guestStartPageShowsItsModules() {
        val (_, adapter) = guestStartPage()
        // The exact types in order: a content page, the ad server, the large teasers and the
        // terms.
        assertEquals(
            listOf(DCPContentPageDefaultItem::class.java, DCPAdServerItem::class.java,
                DCPLargeTeaserItem::class.java, DCPContentPageTermsItem::class.java),
            adapter.itemList.map { it.javaClass }
        )
        val ad = adapter.itemList[1] as DCPAdServerItem
        // The ad module keeps its sortOrder from the page data.
        assertEquals(1, ad.adServer.sortOrder)
        val teasers = (adapter.itemList[2] as DCPLargeTeaserItem).tile.largeTeasers
        // Sorted by sortOrder first, so the assertion checks the data's order rather than the
        // list's.
        assertEquals(
            listOf("dc://openview?name=prospektwelt", "dc://openview?name=shopping_list",
                "dc://openview?name=bonscan", "dc://openview?name=bonusShop"),
            teasers.sortedBy { it.sortOrder }.map { it.targetUrl }
        )
    }

    @Test
    fun loginTargetOpensTheLogin() {
        val (activity, adapter) = guestStartPage()
        // a target naming both login and registration opens the login
        adapter.buttonListener("dc://openview?name=login&from=registration", "")
        // The listener starts an activity instead of changing the page, so it shows up as the next
        // started intent.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        // The extra defaults to false, so only a set flag passes.
        assertTrue(next.getBooleanExtra("KEY_SHOW_LOGIN", false))
    }

    /** The shopping-list teaser's sheet, as the teaser opens it, stays with its texts when the screen turns. */
    @Test
    fun shoppingListTeasersSheet_staysWhenTheScreenTurns() {
        // The controller is kept because recreate must go through it.
        val controller = Robolectric.buildActivity(GuestModeActivity::class.java).also { controllers.add(it) }.setup()
        controller.get().openGuestModeBottomSheet(GuestModeSheetType.SHOPPING_LIST, DCTrackingManager.ptpDashboard)
        idle()
        // Destroys the activity and builds it again, as a configuration change does; the sheet
        // must come back from saved state.
        controller.recreate()
        idle()

        assertTrue(controller.get().showsText(controller.get().getString(R.string.bottom_sheet_shopping_list_hdl)))
    }
}
