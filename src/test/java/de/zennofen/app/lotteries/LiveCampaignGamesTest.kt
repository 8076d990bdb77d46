package de.zennofen.app.lotteries

import android.app.Application
import android.os.Looper
import com.urbanairship.AirshipInitializer
import de.zennofen.app.JobTestSupport
import de.zennofen.app.JobTestSupport.CARD
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.lotteries.lottery_glueckslos.GluecksLosLottery
import de.zennofen.app.lotteries.lottery_inspiration.InspirationLottery
import de.zennofen.app.lotteries.lottery_inspiration.network.getInspirationParameters
import de.zennofen.app.lotteries.lottery_inspiration.network.updateInspirationParameters
import de.zennofen.app.lotteries.lottery_mystery.network.redeemMysteryCode
import de.zennofen.app.lotteries.lottery_pixel_puzzle.PixelPuzzleLottery
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.ActionCodeScannedRequest
import de.zennofen.app.utils.gsonInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

/**
 * §4 games of the live campaigns against the stand-in server (seed: Esso action codes
 * ESSO-BW3-4711/4712, Glücks-Los codes GL4K7Q (100 points) and GL0N1E (no win) of campaign
 * "mystery", pixel puzzle campaign 2026_PixelPuzzle with score "0").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveCampaignGamesTest {

    /** On a device the Airship provider takes off at process start (Utils reads its context); Robolectric leaves providers to the test. */
    @Before
    fun airshipTakesOff() {
        Robolectric.setupContentProvider(AirshipInitializer::class.java)
    }

    @Test
    fun essoCode_countsOncePerMember_aUsedOrUnknownCodeTakesTheErrorOverlayNotTheReLogin() {
        JobTestSupport.startLoggedIn()
        fun scan(code: String) = await(AppRepositories.userRepository.postActionCodeScanned(
            ActionCodeScannedRequest(CARD, code, "2026-12-15T10:00:00", 52.52, 13.40)))

        assertEquals(true, scan("ESSO-BW3-4711").data)
        val again = scan("ESSO-BW3-4711")
        assertEquals(DataResource.Status.ERROR, again.status)
        assertEquals(400, again.error?.responseCode)
        assertEquals(400, scan("ESSO-0000").error?.responseCode)
    }

    @Test
    fun inspirationFeed_participationDateIsStoredAndReadBack() {
        JobTestSupport.startLoggedIn()

        val posted = await(LotteryRepository.updateInspirationParameters("2026-12-15"))
        assertEquals(DataResource.Status.SUCCESS, posted.status)
        val read = await(LotteryRepository.getInspirationParameters()).data!!
        assertEquals("2026-12-15", read.single { it.key == InspirationLottery.PARAMETER_KEYS }.value)
    }

    @Test
    fun gluecksLosScratchCode_redeemsThroughTheMysteryCode_aBlankIsNoWin_aSecondRedeemFails() {
        JobTestSupport.startLoggedIn()
        assertTrue(GluecksLosLottery.isTodayActiveTimePeriod())
        val points = StubServer.startForApp().member(CARD)!!.get("points").asInt

        val win = await(LotteryRepository.redeemMysteryCode("GL4K7Q")).data!!
        assertEquals(WinType.DEFAULT, win.type)
        assertEquals(points + 100, StubServer.startForApp().member(CARD)!!.get("points").asInt)
        assertEquals(WinType.NULL, await(LotteryRepository.redeemMysteryCode("GL0N1E")).data!!.type)

        val used = await(LotteryRepository.redeemMysteryCode("GL4K7Q"))
        assertEquals(DataResource.Status.ERROR, used.status)
        assertEquals("Code bereits eingeloest",
            gsonInstance.safeFromJson(used.error?.message, LotteryErrorResponse::class.java)?.message)
    }

    @Test
    fun pixelPuzzle_campaignFromTheLinkLoadsTheSavedScore_aPostedScoreIsKept() {
        JobTestSupport.startLoggedIn()

        PixelPuzzleLottery.savedScore = -1
        PixelPuzzleLottery.configureCampaign("2026_PixelPuzzle")
        waitFor { PixelPuzzleLottery.savedScore == 0 }
        PixelPuzzleLottery.updateScoreParameter(120)
        waitFor { PixelPuzzleLottery.savedScore == 120 }

        PixelPuzzleLottery.savedScore = -1
        PixelPuzzleLottery.configureCampaign("2026_PixelPuzzle")
        waitFor { PixelPuzzleLottery.savedScore == 120 }
    }

    /** The pixel puzzle calls are not observed by the app; its score shows the answer. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no answer within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
