/*
 * Builds a ComponentActivity with Robolectric and sets Compose content inside the app's theme, to
 * check that the app's top bar, sheet header, text header, title button and action icon button lay
 * out and respond to taps. The second test finds each element in the merged semantics tree by its
 * text or content description. It taps by sending a down/up touch pair to the centre of that
 * element's bounds. After each step it idles the main looper, so composition, layout and click
 * handlers have run before anything is checked.
 */
package de.zennofen.app.views.compose

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import de.zennofen.app.R
import de.zennofen.app.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The app's Compose bars and headers lay out and take taps; they load their icons with
 * ImageVector.vectorResource (back arrow) and painterResource (close button), which only take
 * vector or bitmap drawables.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeDrawablesTest {

    @Test
    fun topAppBarAndBottomSheetHeaderDrawTheirIcons() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(darkTheme = false) {
                TopAppBarDefault(title = "Einkaufsliste", onNavigateBack = {})
                BottomSheetHeader(title = "Filter", showCloseButton = true)
            }
        }
        // Runs the queued main-thread work, so composition and layout have finished before any
        // size is read.
        ShadowLooper.idleMainLooper()

        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // A height above zero shows that the content root was measured with the bar and header in
        // it.
        assertTrue(content.getChildAt(0).height > 0)
    }

    @Test
    fun headerTitleButtonAndActionIconLayOutAndReactToTaps() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This is Compose state, so setting it in onClick recomposes the title button as disabled.
        var sheetShown by mutableStateOf(false)
        var titleTaps = 0
        var actionTaps = 0
        activity.setContent {
            AppTheme(darkTheme = false) {
                Column {
                    TextHeader(text = "Status")
                    // as the shopping list's bar: the title opens the lists sheet and is off while it shows
                    TopAppBarDefaultTitleComposableButton(text = "Meine Listen", enabled = !sheetShown,
                        trailingIconResId = R.drawable.svg_chevron_right, onClick = { titleTaps++; sheetShown = true })
                    TopAppBarDefaultActionComposableIconButton(R.drawable.svg_sort_order_manual, "Sortierung", onClick = { actionTaps++ })
                }
            }
        }
        ShadowLooper.idleMainLooper()
        // The content frame holds the ComposeView, and its first child is the ViewRootForTest that
        // gives access to the semantics owner.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).let { (it as ViewGroup).getChildAt(0) as ViewRootForTest }
        // With merging on, a button's label is found on the clickable node itself; single throws
        // unless exactly one node matches the label.
        fun node(label: String) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).single {
            // A label matches either the text or the content description, so "Sortierung" finds
            // the icon button.
            label in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { text -> text.text } +
                it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
        }
        fun tap(label: String) {
            val at = node(label).boundsInRoot.center
            val now = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // A down and an up at the same point and time count as one click.
                root.view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.x, at.y, 0))
            // Lets the click handler and the recomposition it causes finish before the next tap or
            // assertion.
            ShadowLooper.idleMainLooper()
        }

        assertTrue(node("Status").size.height > 0)
        tap("Meine Listen")
        // By now sheetShown is true and the button is disabled, so this tap must not count.
        tap("Meine Listen")
        tap("Sortierung")
        // Expects one title tap (the second was ignored) and one action tap.
        assertEquals(listOf(1, 1), listOf(titleTaps, actionTaps))
    }
}
