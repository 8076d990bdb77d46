package de.zennofen.app

import com.facebook.drawee.backends.pipeline.Fresco
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.lottery_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_bon_scan_frequency.BonScanFrequency
import de.zennofen.app.lotteries.lottery_esso_omv.EssoOVMLottery
import de.zennofen.app.lotteries.lottery_glueckslos.GluecksLosLottery
import de.zennofen.app.lotteries.lottery_inspiration.InspirationLottery
import de.zennofen.app.lotteries.lottery_mystery.MysteryLottery
import de.zennofen.app.lotteries.lottery_pixel_puzzle.PixelPuzzleLottery
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The app's own start: DCApplication.onCreate boots the bootcamp modules from the manifest. */
@RunWith(AppTestRunner::class)
class DCApplicationBootTest : BootedAppTest() {

    @Test
    fun onCreateBootsEveryModule_sessionRepositoriesLotteriesAndTrackingAreReady() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DCApplication)

        // DCModule: session read through its store (preInit resets the one-time coupon filter),
        // repositories and the live campaigns
        assertEquals("ALL", SessionManager.couponFilterStatus)
        assertTrue(AppRepositories.isInitialized())
        assertTrue(LotteryManager.lotteryList.containsAll(listOf(EssoOVMLottery, MysteryLottery, InspirationLottery,
            GluecksLosLottery, PixelPuzzleLottery, BonScanFrequency, AdventLottery)))
        // FrameworksModule, the last one, ran too
        assertTrue(Fresco.hasBeenInitialized())

        // TrackingModule: an action goes through Firebase and Webtrekk, whose session parameters
        // send the stored digital card tiles once and clear them
        SessionManager.setDigitalCardConfig("tiles")
        DCTrackingManager.trackAction(DCTrackingManager.PageTrackingParameter("Home", "Home", "Overview"), "click")
        assertEquals("", SessionManager.getDigitalCardConfig())
    }
}
