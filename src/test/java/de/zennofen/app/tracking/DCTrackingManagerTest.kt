package de.zennofen.app.tracking

import android.app.Application
import com.urbanairship.AirshipInitializer
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCTrackingManagerTest {

    @Test
    fun pageViewRightAfterADeeplinkIsSkippedOnce_thenPagesAreTracked() {
        val application = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(AirshipInitializer::class.java) // the process start takes off Airship
        SessionManager.init(application)
        DCWebtrekkTracker.init(application)
        SessionManager.isDeeplinkTracking = true

        // the deeplink's own page view was sent already: this one is skipped and clears the flag
        DCTrackingManager.trackPage(DCTrackingManager.PageTrackingParameter("Home", "Home", "Overview"))
        assertFalse(SessionManager.isDeeplinkTracking)

        // the next page goes to Webtrekk and leaves the flag as it is
        DCTrackingManager.trackPage(DCTrackingManager.PageTrackingParameter("Coupons", "Coupons", "List"))
        assertFalse(SessionManager.isDeeplinkTracking)
    }
}
