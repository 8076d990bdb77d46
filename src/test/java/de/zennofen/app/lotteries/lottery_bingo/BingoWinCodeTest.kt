package de.zennofen.app.lotteries.lottery_bingo

import android.app.Application
import de.zennofen.app.lotteries.lottery_bingo.models.BingoWinCode
import de.zennofen.app.lotteries.lottery_bingo.models.NetworkBingoWinCode
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.LotteryWinItemViewModel
import de.zennofen.app.lotteries.models.codelottery.WinType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The redeem answer of the bingo campaign turned into the code the prize and ticket screens read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BingoWinCodeTest {

    @Test
    fun redeemAnswerWithoutPrize_isNoWin() {
        val code = NetworkBingoWinCode(null, "4711", "T-1").toLBingoWinCode("AB12CD")
        assertEquals(WinType.NULL, code.type)
        assertEquals("NULL", code.type_2)
        assertEquals("4711", code.publicPromotionId)
        assertEquals("T-1", code.text)
    }

    @Test
    fun couponPrize_isACouponOnlyWithItsPromotionId() {
        assertEquals(WinType.COUPON, BingoWinCode("AB12CD", "COUPON_ESSO_5", "4711", null, "").type)
        assertEquals(WinType.COUPON_ESSO_5, BingoWinCode("AB12CD", "COUPON_ESSO_5", null, null, "").type)
        assertEquals("VERLOSUNG", BingoWinCode("AB12CD", "VERLOSUNG", null, null, "").type_2)
    }

    @Test
    fun winRowWithoutName_showsNoLuckyCode() {
        val row = LotteryWinItemViewModel(LotteryWin("1", type = "NIETE"), BingoLottery.lotteryCampaignName)
        assertEquals("", row.txt)
        assertFalse(row.txtVisible)
    }
}
