/*
 * Tests how the bingo redeem answer becomes a BingoWinCode, how BingoWinCode picks its type, the
 * lucky-code text of a win row, and whether the coupon prize screen can be collected once let go.
 * The last test sets up Airship, login and Fresco and inflates FragmentBingoPrizeBinding. It then
 * keeps only a weak reference to its root and forces collection.
 */
package de.zennofen.app.lotteries.lottery_bingo

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.facebook.drawee.backends.pipeline.Fresco
import com.urbanairship.AirshipInitializer
import de.zennofen.app.JobTestSupport
import de.zennofen.app.databinding.FragmentBingoPrizeBinding
import de.zennofen.app.lotteries.lottery_bingo.models.BingoWinCode
import de.zennofen.app.lotteries.lottery_bingo.models.NetworkBingoWinCode
import de.zennofen.app.lotteries.lottery_bingo.ui.BingoPrizeFragmentViewModel
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.LotteryWinItemViewModel
import de.zennofen.app.lotteries.models.codelottery.WinType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference

/**
 * The redeem answer of the bingo campaign turned into the code the prize and ticket screens read,
 * and the prize screen it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BingoWinCodeTest {

    @Test
    fun redeemAnswerWithoutPrize_isNoWin() {
        // A null prize with promotion "4711" and text "T-1"; the redeemed code "AB12CD" is passed
        // separately.
        val code = NetworkBingoWinCode(null, "4711", "T-1").toLBingoWinCode("AB12CD")
        assertEquals(WinType.NULL, code.type)
        // type_2 holds the string "NULL" beside the enum value.
        assertEquals("NULL", code.type_2)
        assertEquals("4711", code.publicPromotionId)
        assertEquals("T-1", code.text)
    }

    @Test
    fun couponPrize_isACouponOnlyWithItsPromotionId() {
        assertEquals(WinType.COUPON, BingoWinCode("AB12CD", "COUPON_ESSO_5", "4711", null, "").type)
        // The same "COUPON_ESSO_5" gives COUPON when a promotion id is present and COUPON_ESSO_5
        // when it is null.
        assertEquals(WinType.COUPON_ESSO_5, BingoWinCode("AB12CD", "COUPON_ESSO_5", null, null, "").type)
        // type_2 keeps the raw prize string "VERLOSUNG".
        assertEquals("VERLOSUNG", BingoWinCode("AB12CD", "VERLOSUNG", null, null, "").type_2)
    }

    @Test
    fun winRowWithoutName_showsNoLuckyCode() {
        // A "NIETE" win built without a name.
        val row = LotteryWinItemViewModel(LotteryWin("1", type = "NIETE"), BingoLottery.lotteryCampaignName)
        assertEquals("", row.txt)
        assertFalse(row.txtVisible)
    }

    @Test
    fun couponPrize_shownAndLeft_itsScreenIsLetGo() {
        Robolectric.setupContentProvider(AirshipInitializer::class.java)
        JobTestSupport.startLoggedIn()
        Fresco.initialize(RuntimeEnvironment.getApplication())
        // The Material3 theme wrapper gives the inflater a Material theme to resolve the layout's
        // attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar)
        val screen = shownCouponPrize(context)
        // the member has left the prize
        repeat(10) { System.gc(); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // A cleared reference means nothing strongly holds the root view any more.
        assertNull(screen.get())
    }

    /** The prize screen of a coupon prize once its coupon shows; only a weak reference to its views is kept. */
    private fun shownCouponPrize(context: ContextThemeWrapper): WeakReference<Any> {
        // Inflated outside any activity, from the themed context.
        val binding = FragmentBingoPrizeBinding.inflate(LayoutInflater.from(context))
        BingoPrizeFragmentViewModel(context, BingoWinCode("AB12CD", "COUPON", "PROMO-1", null, null)).init(binding)
        // Polls at most 250 times, 20 ms each (about 5 s), idling the main looper until llCoupon
        // gains a child; after that the remaining rounds do nothing.
        repeat(250) { if (binding.llCoupon.childCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertTrue(binding.llCoupon.childCount > 0)
        // Only the root is wrapped, and binding is local, so once this method returns no frame of
        // the test refers to it.
        return WeakReference(binding.root)
    }
}
