package de.zennofen.app.views.compose

import android.app.Application
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import de.zennofen.app.ui.theme.AppTheme
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The app's Compose bars load their icons with ImageVector.vectorResource (back arrow) and
 * painterResource (close button), which only take vector or bitmap drawables.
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
        ShadowLooper.idleMainLooper()

        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0).height > 0)
    }
}
