package de.zennofen.app.ui.points

import android.view.View
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Points balance and bookings: the score page from its link shows the member's balance and bookings. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // the start command's phone: both bookings show
class MyPointsActivityTest : BootedAppTest() {

    @Test
    fun scorePageShowsBalanceAndBookings() {
        JobTestSupport.logIn()
        val page = show(MyPointsActivity::class.java, open("dc://openview?name=scoring"))
        idle(2000)
        waitUntil("the bookings") { shown(page, "Supermarkt Sonne") != null }
        assertNotNull(shown(page, "1.250")) // data.json: the member's balance
        // the pending and the expiring points each with their label
        assertNotNull(shown(page, page.getString(R.string.activity_my_points_tv_points_pending_text)))
        assertEquals(2, listOf(R.id.tv_points_pending_p, R.id.tv_points_expire_p).count { page.findViewById<View>(it)!!.isShown })
        // data.json: two bookings of the member, T-1001 (40 days ago) and T-1002 (12 days ago)
        assertNotNull(shown(page, "Drogerie Mond"))
        assertNotNull(shown(page, "Supermarkt Sonne"))
    }
}
