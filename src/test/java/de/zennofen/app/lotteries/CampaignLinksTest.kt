/*
 * Checks that the live campaign links open the right screen when handled by DeeplinkHandler in a
 * running home activity, reading Robolectric's record of started activities. The test first sends
 * the advent link with the campaign's own dates and expects no LotteryActivity to start. It then
 * moves the advent and receipt campaign windows around today. For each link it takes the started
 * intent, builds LotteryActivity from it and checks that the expected fragment is visible. The
 * `finally` block puts the original dates back, because these campaign objects are shared with
 * other tests.
 */
package de.zennofen.app.lotteries

import android.content.Intent
import androidx.fragment.app.Fragment
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
import de.zennofen.app.lotteries.lottery_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_advent.ui.AdventOverviewFragment
import de.zennofen.app.lotteries.lottery_bon_scan_frequency.BonScanFrequency
import de.zennofen.app.lotteries.lottery_bon_scan_frequency.ui.BonScanFrequencyOverviewFragment
import de.zennofen.app.lotteries.lottery_esso_omv.ui.EssoOVMOverviewFragment
import de.zennofen.app.lotteries.lottery_glueckslos.GluecksLosLotteryScratchFragment
import de.zennofen.app.lotteries.lottery_inspiration.ui.InspirationOverviewFragment
import de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponOverviewFragment
import de.zennofen.app.lotteries.lottery_pixel_puzzle.PixelPuzzleGameFragment
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The seven live campaigns DCModule registers, each opened by its link as the running app receives
 * it: the link starts LotteryActivity for the campaign, which shows the campaign's first screen.
 */
@RunWith(AppTestRunner::class)
class CampaignLinksTest : BootedAppTest() {

    @Test
    fun eachLiveCampaignOpensFromItsLinkOnItsFirstScreen() {
        JobTestSupport.logIn()
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().also { controllers += it }
        idle(2000)
        // The advent calendar and the receipt challenge carry their 2025 windows, which have passed:
        // the link of an ended campaign opens no campaign screen.
        DeeplinkHandler.handle(home.get(), "dc://openview?name=advent2025")
        idle(2000)
        // Each read of nextStartedActivity removes that intent from the queue, so this call lists
        // every started class and also empties the queue.
        val opened = generateSequence { shadowOf(home.get()).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue("$opened", LotteryActivity::class.java.name !in opened)
        // For the rest of the test both run around today, as this year's build would date them.
        val year = listOf(AdventLottery, BonScanFrequency)
        // Stores the four dates of each campaign in index order 0..3, which the restore at the end
        // reads back.
        val dates = year.map { listOf(it.lotteryDateStart, it.lotteryDateEnd, it.entryDateStart, it.entryDateEnd) }
        val now = System.currentTimeMillis()
        // The window runs from 14 days ago to 16 days ahead; for example, a "now" of day 100 gives
        // days 86 to 116, and both the lottery and entry windows get it.
        val from = Date(now - TimeUnit.DAYS.toMillis(14))
        val to = Date(now + TimeUnit.DAYS.toMillis(16))
        year.forEach {
            it.lotteryDateStart = from; it.entryDateStart = from
            it.lotteryDateEnd = to; it.entryDateEnd = to
        }
        try {
            val campaigns = listOf<Pair<String, Class<out Fragment>>>(
                "esso-bw3" to EssoOVMOverviewFragment::class.java,
                "mysteryCoupon" to MysteryCouponOverviewFragment::class.java,
                "inspirationsWelt" to InspirationOverviewFragment::class.java,
                "gluecks-los&code=GL9X2M" to GluecksLosLotteryScratchFragment::class.java,
                "pixelPuzzle&campaignName=2026_PixelPuzzle" to PixelPuzzleGameFragment::class.java,
                "bon-challenge2025" to BonScanFrequencyOverviewFragment::class.java,
                "advent2025" to AdventOverviewFragment::class.java,
            )
            for ((link, screen) in campaigns) {
                // Empties any intents left over, so the read below returns the one started by this
                // link and not an earlier one.
                while (shadowOf(home.get()).nextStartedActivity != null) Unit
                DeeplinkHandler.handle(home.get(), "dc://openview?name=$link")
                // the link's guard is released 1.5 s after it was handled
                idle(2000)
                // If the link starts nothing, the null is assigned to a non-null `Intent` and
                // fails here before the assertion.
                val started: Intent = shadowOf(home.get()).nextStartedActivity
                assertEquals(link, LotteryActivity::class.java.name, started.component?.className)

                // Built from the captured intent, so the activity receives the link's extras.
                val campaign = Robolectric.buildActivity(LotteryActivity::class.java, started).setup().also { controllers += it }
                idle(1000)
                val shown = campaign.get().supportFragmentManager.fragments
                // isInstance also accepts subclasses of the expected screen, and isVisible needs
                // the fragment to be added, not hidden and attached to a view.
                assertTrue("$link shows $shown", shown.any { screen.isInstance(it) && it.isVisible })
                campaign.close()
                // Closed and removed here, so each round ends with only the home controller in the
                // list.
                controllers -= campaign
            }
        } finally {
            // zip pairs each campaign with its saved dates in the same order as `year`.
            year.zip(dates).forEach { (lottery, d) ->
                lottery.lotteryDateStart = d[0]; lottery.lotteryDateEnd = d[1]
                lottery.entryDateStart = d[2]; lottery.entryDateEnd = d[3]
            }
        }
    }
}
