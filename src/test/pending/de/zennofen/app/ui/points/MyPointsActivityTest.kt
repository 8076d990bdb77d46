package de.zennofen.app.ui.points

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration

/** Points balance and bookings: the score page lists the stand-in server's bookings of the member. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class MyPointsActivityTest {

    @Test
    fun scorePageListsTheMembersBookings() {
        val server = StubServer.startForApp()
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // the app's start as DCApplication runs it: the session and repositories, tracking, Airship's
        // take-off (its provider, which Robolectric does not start) and Fresco
        SessionManager.init(app)
        com.urbanairship.Autopilot.automaticTakeOff(app)
        de.zennofen.app.bootcamp.modules.DCModule(app).initialize()
        de.zennofen.app.bootcamp.modules.TrackingModule(app).initialize()
        com.facebook.drawee.backends.pipeline.Fresco.initialize(app)
        val card = "1000000010"
        val (token, refresh) = server.login(card, "geheim123")
        SessionManager.xAuthToken = token
        SessionManager.refreshToken = refresh
        SessionManager.userCardNumber = card

        val activity = Robolectric.buildActivity(MyPointsActivity::class.java).setup().get()
        var list: RecyclerView? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list = activity.findViewById(R.id.rv_points_score)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(100)
        }
        // data.json: two bookings of the member, T-1001 (40 days ago) and T-1002 (12 days ago)
        assertEquals(2, AppRepositories.pointsRepository.getLocalPointsData(card)!!.bookings.size)
        assertEquals(2, list!!.adapter!!.itemCount)
    }
}
