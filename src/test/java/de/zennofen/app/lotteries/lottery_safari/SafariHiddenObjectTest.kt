/*
 * Tests how SafariHiddenObject maps its type string to a WinType and when it counts as visible.
 * hiddenObject fills all other fields with fixed values. By default the object is unfound and
 * dated Date(0), the epoch, which lies in the past.
 */
package de.zennofen.app.lotteries.lottery_safari

import android.app.Application
import de.zennofen.app.lotteries.lottery_safari.models.SafariHiddenObject
import de.zennofen.app.lotteries.models.codelottery.WinType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** A found hidden object decides which prize layer opens through its win type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafariHiddenObjectTest {

    private fun hiddenObject(type: String, found: Boolean = false, date: Date = Date(0)) = SafariHiddenObject(
        "Zebra", "2", date, "31-07-2022 23:59:59", "inactive", "findable", "found",
        10, 20, isFound = found, type = type, layerText = null, layerImage = null, prizeId = 7L,
        publicPromotionId = null, bonusShopUrl = null, lotteryKey = null
    )

    @Test
    fun knownTypesMapToTheirWinTypeAndUnknownOnesToCoupon() {
        assertEquals(WinType.GIFT_SOCKS, hiddenObject("GIFT_SOCKS").winType)
        assertEquals(WinType.BONUSSHOP, hiddenObject("BONUSSHOP").winType)
        // Matching is by exact case: lowercase "gift_socks" is not GIFT_SOCKS and falls to COUPON.
        assertEquals(WinType.COUPON, hiddenObject("gift_socks").winType)
    }

    @Test
    fun onlyUnfoundObjectsPastTheirDateAreVisible() {
        assertTrue(hiddenObject("CHANCE").isVisible)
        assertFalse(hiddenObject("CHANCE", found = true).isVisible)
        // 86_400_000 ms is one day, so this object lies a day ahead and is hidden though unfound.
        assertFalse(hiddenObject("CHANCE", date = Date(System.currentTimeMillis() + 86_400_000)).isVisible)
    }
}
