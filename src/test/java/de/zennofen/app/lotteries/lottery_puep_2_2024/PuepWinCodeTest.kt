/*
 * Tests NetworkPuepWinCode.toLPuepWinCode and the prize info the result gives, resolved against
 * the application context. That info is the drawable and button setup of the prize layer.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_puep_2_2024.models.NetworkPuepWinCode
import de.zennofen.app.lotteries.lottery_puep_2_2024.models.PuepWinCode.PuepPrizeButtonConfig
import de.zennofen.app.lotteries.models.codelottery.WinType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A redeemed save-and-win code and the prize layer it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PuepWinCodeTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun redeemAnswerWithoutPrize_isNoWin() {
        // A null prize with promotion "4711" and text "T-1".
        val code = NetworkPuepWinCode(null, "4711", "T-1").toLPuepWinCode("AB12CD")
        assertEquals(WinType.NULL, code.type)
        assertEquals("4711", code.publicPromotionId)
        assertEquals("T-1", code.text)
        // A no-win code yields no prize info at all.
        assertNull(code.getPrizeInfo(context))
    }

    @Test
    fun edekaVoucher_showsItsImageAndLeadsBackToTheGame() {
        // The !! fails the test if this type gets no prize info.
        val info = NetworkPuepWinCode("GUTSCHEIN_EDEKA_10", null, null).toLPuepWinCode("AB12CD").getPrizeInfo(context)!!
        assertEquals(R.drawable.dc_2024_puep1_gewinne_edeka10euro, info.drawableRes)
        assertEquals(PuepPrizeButtonConfig.GAME_AND_BACK, info.btnConfig)
    }

    @Test
    fun partnerPoints_nameTheirPartner() {
        // The !! fails the test if "O_PKT_500" gets no prize info.
        val info = NetworkPuepWinCode("O_PKT_500", null, null).toLPuepWinCode("AB12CD").getPrizeInfo(context)!!
        assertEquals(R.drawable.dc_2024_puep1_gewinne_500punkte_otto, info.drawableRes)
        assertEquals(PuepPrizeButtonConfig.GAME_AND_PARTNER, info.btnConfig)
        // The partner carried by the button config is "otto".
        assertEquals("otto", info.btnConfig.partner)
    }
}
