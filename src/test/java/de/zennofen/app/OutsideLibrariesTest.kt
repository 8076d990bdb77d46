/*
 * Drives RestaurantsActivity under Robolectric to check what two outside libraries leave behind.
 * The consent tests work through the privacy manager and the consent dialog, and they assert on
 * SessionManager's settings. Those settings are global state, so the tests reset fields before
 * checking that they are written again. The indicator test checks the dot count, the selection and
 * the drawn dot positions and colours. After each click or page change, the main looper is idled
 * so that posted callbacks run before the asserts; waitUntil covers work that arrives later than
 * that.
 */
package de.zennofen.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import com.rd.PageIndicatorView
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ActionType
import com.sourcepoint.cmplibrary.model.PMTab
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.dialogs.SourcepointConsentConfig
import de.zennofen.app.ui.dialogs.SourcepointConsentDialogFragment
import de.zennofen.app.ui.restaurants.RestaurantsActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's screens on the stand-ins of outside libraries that compute something: the consent layer and the page indicator. */
@RunWith(AppTestRunner::class)
class OutsideLibrariesTest : BootedAppTest() {

    /**
     * Runs setup() (create, start, resume) and records the controller in the inherited controllers
     * list before returning the activity.
     */
    private fun restaurants(): RestaurantsActivity =
        Robolectric.buildActivity(RestaurantsActivity::class.java).also { controllers.add(it) }.setup().get()

    /**
     * Walks the tree depth-first in child order; a matching view's own children are not searched,
     * and a non-ViewGroup that does not match gives an empty list.
     */
    private fun <T : View> find(root: View, type: Class<T>): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), type) } } ?: emptyList()

    @Test
    fun consentChosenInTheLayerSetsTheAppsSettingsAndIsGivenBackOnTheNextStart() {
        val activity: BaseActivity = restaurants()
        // as PrivacyPolicyFragment opens the privacy manager
        activity.spConsentLib.loadPrivacyManager(SourcepointConsentConfig.pmId, PMTab.PURPOSES, CampaignType.GDPR)
        // The layer's choices appear asynchronously, so the test waits for any CheckBox before
        // setting them.
        waitUntil("the layer's choices") { find(activity.window.decorView, CheckBox::class.java).isNotEmpty() }
        // Checks the two named boxes and clears every other, which gives the two true and three
        // false settings asserted below.
        find(activity.window.decorView, CheckBox::class.java).forEach { it.isChecked = it.text == "Firebase" || it.text == "Airship" }
        // single() fails unless exactly one button carries the SAVE_AND_EXIT tag.
        find(activity.window.decorView, Button::class.java).single { it.tag == ActionType.SAVE_AND_EXIT }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // No CheckBox left means the layer closed after saving.
        assertTrue(find(activity.window.decorView, CheckBox::class.java).isEmpty())
        assertTrue(SessionManager.privacyPolicySettingFirebase)
        assertTrue(SessionManager.privacyPolicySettingAirship)
        assertFalse(SessionManager.privacyPolicySettingWebtrekk)
        assertFalse(SessionManager.privacyPolicySettingAppsFlyer)
        assertFalse(SessionManager.privacyPolicySettingMarketingId)
        val consent = SessionManager.privacyPolicySettingAdServer
        assertTrue(consent.isNotEmpty())

        // the next start loads the message (as BottomNavigationActivity does): the stored choice comes back without the layer
        SessionManager.privacyPolicySettingFirebase = false
        // Clearing both settings shows that loadMessage, not leftover state, restores them.
        SessionManager.privacyPolicySettingAdServer = ""
        val next: BaseActivity = restaurants()
        next.spConsentLib.loadMessage()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SessionManager.privacyPolicySettingFirebase)
        assertEquals(consent, SessionManager.privacyPolicySettingAdServer)
        // The choice came back without the layer being shown again.
        assertTrue(find(next.window.decorView, CheckBox::class.java).isEmpty())
    }

    @Test
    fun consentDialogGivesBackTheConsentChosenInTheLayer() {
        val activity: BaseActivity = restaurants()
        activity.spConsentLib.loadPrivacyManager(SourcepointConsentConfig.pmId, PMTab.PURPOSES, CampaignType.GDPR)
        waitUntil("the layer's choices") { find(activity.window.decorView, CheckBox::class.java).isNotEmpty() }
        find(activity.window.decorView, Button::class.java).single { it.tag == ActionType.ACCEPT_ALL }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Reset so that the wait below passes only once the dialog sets the setting anew.
        SessionManager.privacyPolicySetting = false

        // the dialog reads the consent of the app's property: Webtrekk and AppsFlyer granted turn the setting on
        SourcepointConsentDialogFragment.newInstance(true).show(activity.supportFragmentManager, SourcepointConsentDialogFragment.TAG)
        waitUntil("the consent given back") { SessionManager.privacyPolicySetting }
    }

    @Test
    fun restaurantSliderIndicatorHasADotPerPageAndDrawsTheSelectedOne() {
        val activity = restaurants()
        // Idles so the pager and its indicator are bound before counting.
        shadowOf(Looper.getMainLooper()).idle()
        val indicator = activity.findViewById<PageIndicatorView>(R.id.page_indicator_view)!!
        val pager = activity.findViewById<DynamicHeightViewPager>(R.id.infinite_view_pager)!!
        assertEquals(4, indicator.count)

        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, indicator.selection)
        // UNSPECIFIED lets the indicator take its natural size, so the bitmap below gets a nonzero
        // width and height.
        indicator.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        indicator.layout(0, 0, indicator.measuredWidth, indicator.measuredHeight)
        val dots = mutableListOf<Pair<Float, Int>>()
        // The canvas records each circle's x centre and paint colour in draw order and draws
        // nothing.
        indicator.draw(object : Canvas(Bitmap.createBitmap(indicator.width, indicator.height, Bitmap.Config.ARGB_8888)) {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: android.graphics.Paint) { dots.add(cx to paint.color) }
        })
        // four dots of 8 dp with 8 dp between them: the centres lie at 4, 20, 36 and 52 dp
        val dp = activity.resources.displayMetrics.density
        // For page 2 at density 3, the expected list is (12, unselected), (60, unselected), (108,
        // selected), (156, unselected); the order and count must match exactly.
        assertEquals((0..3).map { (4 + 16 * it) * dp to if (it == 2) indicator.selectedColor else indicator.unselectedColor }, dots)
    }
}
