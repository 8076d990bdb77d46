package de.zennofen.app.ui.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
import de.zennofen.app.R
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.digitalcard.DigitalCardActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The digital-card widget: its update draws the small layout, a tap opens home on the dashboard and the card. The
 * widget links of the four sizes have a launcher that pins widgets place theirs.
 */
@RunWith(AppTestRunner::class)
class WidgetJobTest : BootedAppTest() {

    @Test
    fun digitalCardWidget_drawsItsLayout_andATapOpensTheDashboardWithTheCard() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The shadow inflates widget_layout_small and runs the provider's update, so the returned
        // view already shows what the update drew. A drawable on the icon is the proof that the
        // update ran.
        val id = widgets.createWidget(AppWidgetProviderDiKaSmall::class.java, R.layout.widget_layout_small)
        val widget = widgets.getViewFor(id)
        assertNotNull(widget.findViewById<ImageView>(R.id.iv_widget_icon)!!.drawable)

        widget.findViewById<View>(R.id.widget_root_small)!!.performClick()
        // The click fires the widget's pending intent. The shadow application records it instead
        // of launching anything, and nextStartedActivity hands it back for the checks below.
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(BottomNavigationActivity::class.java.name, tap.component!!.className)

        // Logging in comes first. The exact intent the widget sent is then passed to
        // buildActivity, so the home screen acts on what the tap produced.
        JobTestSupport.logIn()
        val controller = Robolectric.buildActivity(BottomNavigationActivity::class.java, tap).also { controllers.add(it) }.setup()
        // One second of main-looper time lets posted work run. After it, the dashboard tab is
        // selected and home has requested the card screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val home = controller.get()
        assertEquals(BottomNavigationActivity.TAB_DASHBOARD, home.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!.currentItem)
        assertEquals(DigitalCardActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun addWidgetLinks_haveTheLauncherPinTheirWidget() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = AppWidgetManager.getInstance(app)
        // With pin requests reported as supported, the shadow manager answers requestPinAppWidget
        // by adding a widget id for the requested provider. That id is what the counts below read.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        // the links start no screen: the app's deeplink handler asks from the running one
        val host = Robolectric.buildActivity(Activity::class.java).also { controllers.add(it) }.setup().get()
        // deeplinkTriggered is set back to false after every call, so each link starts from the
        // same session state.
        fun open(link: String) = DeeplinkHandler.handle(host, link).also { SessionManager.deeplinkTriggered = false }
        mapOf("small" to AppWidgetProviderDiKaSmall::class.java, "big" to AppWidgetProviderDiKaBig::class.java,
            "small_scan" to AppWidgetProviderBonScanSmall::class.java, "big_scan" to AppWidgetProviderBonScanBig::class.java
        ).forEach { (size, provider) ->
            open("dc://addwidget?size=$size")
            // The size doubles as the failure message. Each link must leave exactly one widget of
            // its own provider.
            assertEquals(size, 1, widgets.getAppWidgetIds(ComponentName(app, provider)).size)
        }
        // An upper-case size must not pin a second small widget: the count stays at one.
        open("dc://addwidget?size=SMALL")
        assertEquals(1, widgets.getAppWidgetIds(ComponentName(app, AppWidgetProviderDiKaSmall::class.java)).size)
    }
}
