package de.zennofen.app.lotteries

import android.app.Application
import de.zennofen.app.JobTestSupport
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.lotteries.lottery_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.lottery_bon_scan_frequency.BonScanFrequency
import de.zennofen.app.lotteries.lottery_mystery.network.redeemMysteryCode
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** §4 live campaigns against the stand-in server (seed campaign "mystery" with code WIN1234). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LotteryCampaignJobsTest {

    @Test
    fun mysteryCoupon_aCodeRedeemsOnce_aUsedOrWrongCodeTakesTheErrorPath() {
        JobTestSupport.startLoggedIn()

        val win = await(LotteryRepository.redeemMysteryCode("WIN1234"))
        assertEquals(DataResource.Status.SUCCESS, win.status)
        assertEquals(WinType.COUPON, win.data?.type)
        assertEquals("PROMO-3", win.data?.publicPromotionId)

        assertEquals(DataResource.Status.ERROR, await(LotteryRepository.redeemMysteryCode("WIN1234")).status)
        assertEquals(DataResource.Status.ERROR, await(LotteryRepository.redeemMysteryCode("NOCODE1")).status)
    }

    @Test
    fun receiptChallenge_acceptedTermsAreTheMembersStatusAfterwards() {
        JobTestSupport.startLoggedIn()

        assertEquals(true, await(LotteryRepository.acceptConditions(BonScanFrequency, false, null)).data)
        assertEquals(true, await(LotteryRepository.getStatus(BonScanFrequency)).data)
        assertTrue(BonScanFrequency.userAcceptedLotteryConditions)
    }

    @Test
    fun adventDoor_prizeTypeIsReadCaseSensitively() {
        fun door(type: String) = AdventHiddenObject(
            "1", "door-1", Date(), "", "inactive", "findable", "found", 0, 0,
            isFound = false, type = type, layerText = null, layerImage = null, prizeId = null,
            publicPromotionId = null, bonusShopUrl = null
        )
        assertEquals(WinType.BONUSSHOP, door("BONUSSHOP").winType)
        assertEquals(WinType.CHANCE, door("CHANCE").winType)
        assertEquals(WinType.COUPON, door("chance").winType)
    }
}
