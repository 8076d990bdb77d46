package de.zennofen.app.ui.points

import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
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
        assertNotNull(shown(page, "1.250")) // data.json: the member's balance
        // data.json: two bookings of the member, T-1001 (40 days ago) and T-1002 (12 days ago)
        assertNotNull(shown(page, "Drogerie Mond"))
        assertNotNull(shown(page, "Supermarkt Sonne"))
    }
}
