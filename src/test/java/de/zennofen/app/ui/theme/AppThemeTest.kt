/*
 * Renders the bottom sheet header inside AppTheme on a bare ComponentActivity and copies DCTheme
 * values into local variables from within the composed content. The assertions then run after the
 * main looper has carried out that composition. A light and a dark AppTheme are composed side by
 * side, so the dark background can be compared with the light one.
 */
package de.zennofen.app.ui.theme

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.zennofen.app.views.compose.BottomSheetHeader
import de.zennofen.app.views.compose.core.Colors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A Compose screen part of the app (the bottom sheet header) inside AppTheme reads DCTheme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThemeTest {

    @Test
    fun bottomSheetHeaderInsideAppThemeGetsTheAppsColoursTextStylesAndSizes() {
        // These start as null or 0.dp, so the assertions fail if the content lambdas never ran.
        var colors: ExtendedColors? = null
        var title: TextStyle? = null
        var padding = 0.dp
        var darkBackground: Color? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(darkTheme = false) {
                colors = DCTheme.colors
                title = DCTheme.typography.title4
                padding = DCTheme.dimen.padding
                BottomSheetHeader(title = "Vorteile", showCloseButton = false)
            }
            // The dark theme is composed only to capture its background for comparison.
            AppTheme(darkTheme = true) {
                darkBackground = DCTheme.colors.background
            }
        }
        // Runs the pending composition so that the captured values are set before they are read.
        ShadowLooper.idleMainLooper()

        assertEquals(Colors.Default.primary, colors!!.primary)
        // black is read in the scope of the ExtendedColors companion and must equal the light
        // theme's textPrimary.
        assertEquals(colors!!.textPrimary, with(ExtendedColors) { colors!!.black })
        assertEquals(fontAmsiPro, title!!.fontFamily)
        assertEquals(12.dp, padding)
        // The dark background must differ from the light one.
        assertNotEquals(colors!!.background, darkBackground)
        val content = activity.findViewById<android.view.View>(android.R.id.content) as android.view.ViewGroup
        // The composed content's first child must be laid out with a height greater than zero.
        assertTrue(content.getChildAt(0).height > 0)
    }
}
