/*
 * Calls OpenViewDeeplinkHandler directly on a bare Robolectric activity and reads the intents it
 * starts through that activity's shadow. The setup order matters: UAirship takes off and
 * SessionManager is initialised before guest mode is set. Each handled link is then followed by
 * nextStartedActivity, which takes the next started intent off the queue, so the second link's
 * intent is read separately from the first.
 */
package de.zennofen.app.ui.shopping

import com.urbanairship.UAirship
import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import de.zennofen.app.R
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.OpenViewDeeplinkHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The price-comparison legal pages: dc://openview?name=termsPreisvergleich / ...Ranking open
 * WebActivity with the terms / ranking page (guest mode, where the handler starts the activity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PriceComparisonLegalPagesTest {

    @Test
    fun termsAndRankingOpenTheirWebPages() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        UAirship.takeOff(app, null) // as DCApplication starts it; Utils reads its context
        SessionManager.init(app)
        SessionManager.isGuestMode = true
        // A plain Activity is enough as the context the handler starts from, and setup() takes it
        // through create, start and resume.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        OpenViewDeeplinkHandler().handle(activity, "dc://openview?name=termsPreisvergleich")
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, terms.component!!.className)
        // The expected URL and title come from the app's own string resources, so the test follows
        // whatever those resources hold.
        assertEquals(app.getString(R.string.webview_url_price_term), terms.getStringExtra("KEY_URL_TO_LOAD"))
        assertEquals(app.getString(R.string.legal_btn_price_agb), terms.getStringExtra("KEY_PAGE_TITLE"))

        OpenViewDeeplinkHandler().handle(activity, "dc://openview?name=termsPreisvergleichRanking")
        val ranking = shadowOf(activity).nextStartedActivity
        // For the ranking link only the URL extra is compared, not the target class or the title.
        assertEquals(app.getString(R.string.webview_url_price_ranking), ranking.getStringExtra("KEY_URL_TO_LOAD"))
    }
}
