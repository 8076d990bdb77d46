package de.zennofen.app.lotteries

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.JobTestSupport.CARD
import de.zennofen.app.R
import de.zennofen.app.StartApp
import de.zennofen.app.locatedInBerlinMitte
import de.zennofen.app.logIn
import de.zennofen.app.lotteries.lottery_esso_omv.ui.EssoOVMOverlayFragment
import de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponPrizeFragment
import de.zennofen.app.lotteries.lottery_pixel_puzzle.PixelPuzzleLottery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer

/**
 * §4 one round of each live campaign, played on its screens against the stand-in server (seed: Glücks-Los code GL4K7Q (100 points) and coupon code GL9X2M of campaign "mystery", pixel puzzle
 * campaign 2026_PixelPuzzle with score "0", Esso action code ESSO-BW3-4711).
 */
@RunWith(AppTestRunner::class)
class LiveCampaignGamesTest : BootedAppTest() {

    @Before
    fun member() = JobTestSupport.logIn()

    private fun campaign(link: String): LotteryActivity = show(LotteryActivity::class.java, open("dc://openview?name=$link"))

    /** The campaign's terms layer, where the member has not accepted them yet. */
    private fun acceptTermsIfAsked(activity: LotteryActivity) {
        if (!StartApp.Run.tap(activity, "btn_accept").startsWith("no shown view")) idle(2000)
    }

    private fun shown(activity: LotteryActivity, type: Class<*>) =
        activity.supportFragmentManager.fragments.first { type.isInstance(it) && it.isVisible }

    @Test
    fun mysteryCode_typedAndRedeemed_showsItsPrize_aCodeWithLettersItCannotHaveIsRefused() {
        val mystery = campaign("mysteryCoupon")
        tapOn(mystery, "et_code_left=NOCODE")
        tapOn(mystery, "btn_redeem_code")
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast)!!
        assertEquals(mystery.getString(R.string.lottery_redeem_code_error_invalid_characters), toast.text.toString())

        tapOn(mystery, "et_code_left=GL9X2M")
        tapOn(mystery, "btn_redeem_code")
        acceptTermsIfAsked(mystery)
        idle(3000)
        shown(mystery, MysteryCouponPrizeFragment::class.java)
    }

    @Test
    fun gluecksLos_scratchedFree_redeemsItsCodeForItsPoints() {
        val points = StubServer.startForApp().member(CARD)!!.get("points").asInt
        val scratch = campaign("gluecks-los&code=GL4K7Q")
        val redeem = scratch.findViewById<View>(R.id.btn_redeem_code)!!
        assertFalse(redeem.isEnabled)

        // the member rubs the layer off, line by line
        val layer = scratch.findViewById<View>(R.id.scratch_view)!!
        for (y in 0..layer.height step 40) {
            val time = SystemClock.uptimeMillis()
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to layer.width / 2f, MotionEvent.ACTION_UP to layer.width.toFloat()))
                layer.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y.toFloat(), 0))
        }
        idle()
        assertTrue(redeem.isEnabled)

        tapOn(scratch, "btn_redeem_code")
        val mystery = show(LotteryActivity::class.java, shadowOf(scratch).nextStartedActivity)
        acceptTermsIfAsked(mystery)
        idle(3000)
        shown(mystery, MysteryCouponPrizeFragment::class.java)
        assertEquals(points + 100, StubServer.startForApp().member(CARD)!!.get("points").asInt)
    }

    @Test
    fun pixelPuzzle_loadsTheGameWithTheSavedScore_aBetterRoundIsKept() {
        val game = campaign("pixelPuzzle&campaignName=2026_PixelPuzzle")
        val page = game.findViewById<WebView>(R.id.webview)!!
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.endsWith("?score=0"))

        // the game page reports a finished round through its bridge
        val bridge = shadowOf(page).getJavascriptInterface("androidBridge")
        bridge.javaClass.getMethod("sendMessageToNative", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"action":"didEndGame","score":120}""")
        idle(2000)

        PixelPuzzleLottery.savedScore = -1
        PixelPuzzleLottery.configureCampaign("2026_PixelPuzzle")
        idle(2000)
        assertEquals(120, PixelPuzzleLottery.savedScore)
    }

    @Test
    fun essoActionCode_scannedAtTheStation_isTakenWithThePosition_anUnknownCodeIsRefused() {
        JobTestSupport.locatedInBerlinMitte()
        // the station's QR code opens the campaign with its code, as the scanner follows it
        val esso = campaign("esso-bw3&code=ESSO-BW3-4711")
        idle(3000)
        val taken = shown(esso, EssoOVMOverlayFragment::class.java).requireView().findViewById<TextView>(R.id.tv_hdl)!!
        assertEquals(esso.getString(R.string.esso_ovm_overlay_success_hdl), taken.text.toString())
        assertEquals("ESSO-BW3-4711", StubServer.startForApp().member(CARD)!!.get("lastActionCode").asString)

        controllers.removeAt(controllers.lastIndex).close() // the member leaves the campaign, later scans another code
        val unknown = campaign("esso-bw3&code=ESSO-0000")
        idle(3000)
        val refused = shown(unknown, EssoOVMOverlayFragment::class.java).requireView().findViewById<TextView>(R.id.tv_hdl)!!
        assertEquals("Etwas ist\nschief gelaufen", refused.text.toString())
    }

    @Test
    fun inspirationWorld_participationOpensTheFeed() {
        val inspiration = campaign("inspirationsWelt")
        tapOn(inspiration, "btn_primary")
        acceptTermsIfAsked(inspiration)
        idle(2000)
        assertEquals(View.VISIBLE, inspiration.findViewById<View>(R.id.rv_outbrain)!!.visibility)
    }
}
