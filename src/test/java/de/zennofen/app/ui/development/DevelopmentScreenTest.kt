/*
 * Drives the development screen: after login it expands the lottery section and checks one row per
 * active lottery, then taps the first lottery with both dates and reads its period from the newest
 * dialog.
 */
package de.zennofen.app.ui.development

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.lotteries.LotteryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

/**
 * The development screen, opened as a development build's dashboard opens it (this build is the playstore
 * flavour, whose dashboard has no entry): the active lotteries listed, a tap shows a lottery's dates.
 */
@RunWith(AppTestRunner::class)
class DevelopmentScreenTest : BootedAppTest() {

    @Test
    fun listsTheActiveLotteries_andATapShowsTheLotteryPeriod() {
        JobTestSupport.logIn()
        val screen = Robolectric.buildActivity(DevelopmentActivity::class.java).also { controllers.add(it) }.setup().get()
        // Runs main-looper tasks due within 500 ms, so the screen has finished setting up before
        // the toggle is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        screen.findViewById<TextView>(R.id.tv_lottery_toggle)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // The list is taken as the section's first child; another view placed first would make
        // this cast fail.
        val grid = screen.findViewById<LinearLayout>(R.id.ll_menu_entry_lottery)!!.getChildAt(0) as RecyclerView
        val lotteries = LotteryManager.activeLotteries
        assertEquals(lotteries.size, grid.adapter!!.itemCount)
        // With no lottery holding both dates this gives -1, and the next line throws.
        val at = lotteries.indexOfFirst { it.lotteryDateStart != null && it.lotteryDateEnd != null }
        val lottery = lotteries[at]
        grid.scrollToPosition(at)
        shadowOf(Looper.getMainLooper()).idle()
        // Only a row laid out by the scroll and idle above has a view holder; otherwise this is
        // null.
        val entry = grid.findViewHolderForAdapterPosition(at)!!.itemView
        assertTrue(entry.findViewById<TextView>(R.id.tv_menu_entry)!!.text.startsWith(screen.getString(lottery.menuTextResID)))

        entry.performClick()
        val day = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val text = ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.text)!!.text.toString()
        assertTrue(text, text.startsWith("Aktionszeitraum:\nvon ${day.format(lottery.lotteryDateStart!!)} bis ${day.format(lottery.lotteryDateEnd!!)}"))
    }
}
