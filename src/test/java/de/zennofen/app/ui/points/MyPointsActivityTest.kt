package de.zennofen.app.ui.points

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.repositories.dc.AppRepositories
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Points balance and bookings: the score page lists the stand-in server's bookings of the member. */
@RunWith(AppTestRunner::class)
class MyPointsActivityTest : BootedAppTest() {

    @Test
    fun scorePageListsTheMembersBookings() {
        JobTestSupport.logIn()
        val controller = Robolectric.buildActivity(MyPointsActivity::class.java).also { controllers.add(it) }.setup()
        var list: RecyclerView? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list = controller.get().findViewById(R.id.rv_points_score)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(100)
        }
        // data.json: two bookings of the member, T-1001 (40 days ago) and T-1002 (12 days ago)
        assertEquals(2, AppRepositories.pointsRepository.getLocalPointsData(JobTestSupport.CARD)!!.bookings.size)
        assertEquals(2, list!!.adapter!!.itemCount)
    }
}
