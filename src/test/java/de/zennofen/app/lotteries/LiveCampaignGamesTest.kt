package de.zennofen.app.lotteries

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fentario.OBSDK.SFWebView.SFWebViewWidget
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.JobTestSupport.CARD
import de.zennofen.app.R
import de.zennofen.app.StartApp
import de.zennofen.app.locatedInBerlinMitte
import de.zennofen.app.logIn
import de.zennofen.app.lotteries.lottery_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_advent.network.getAdventParameters
import de.zennofen.app.lotteries.lottery_advent.ui.AdventOverviewFragment
import de.zennofen.app.lotteries.lottery_advent.ui.AdventPrizeBonusshopFragment
import de.zennofen.app.lotteries.lottery_2020_05_punkte_jagd.PunkteJagdLottery
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.LuckySwingLottery
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingPrizeListFragment
import de.zennofen.app.lotteries.lottery_2024_06_win_code.WinCodeLottery
import de.zennofen.app.lotteries.lottery_esso_omv.ui.EssoOVMOverlayFragment
import de.zennofen.app.lotteries.lottery_glueckslos.GluecksLosLotteryScratchFragment
import de.zennofen.app.lotteries.lottery_inspiration.ui.SmartFeedWebViewAdapter
import de.zennofen.app.lotteries.lottery_mystery.ui.MysteryCouponPrizeFragment
import de.zennofen.app.lotteries.lottery_pixel_puzzle.PixelPuzzleLottery
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.ui.scanner.ScannerActivity
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.SessionManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * One round of each live campaign, played on its screens against the stand-in server (seed: Glücks-Los code GL4K7Q (100 points) and coupon code GL9X2M of campaign "mystery", pixel puzzle
 * campaign 2026_PixelPuzzle with score "0", Esso action code ESSO-BW3-4711).
 */
@RunWith(AppTestRunner::class)
class LiveCampaignGamesTest : BootedAppTest() {

    @Before
    fun member() = JobTestSupport.logIn()

    companion object {
        /** The recommendation feed's key (APILib's setting) as the start command sets it: DCApplication registers the feed with it. */
        @BeforeClass @JvmStatic
        fun feedKey() { System.setProperty("apiKeyOutbrain", "test-key") }

        @AfterClass @JvmStatic
        fun noFeedKey() { System.clearProperty("apiKeyOutbrain") }
    }

    private fun campaign(link: String): LotteryActivity = show(LotteryActivity::class.java, open("dc://openview?name=$link"))

    /** The campaign's terms layer, where the member has not accepted them yet. */
    private fun acceptTermsIfAsked(activity: LotteryActivity) {
        if (!StartApp.Run.tap(activity, "btn_accept").startsWith("no shown view")) idle(2000)
    }

    /** The one shown fragment of [type] once the server's answers have shown it (a screen shown twice fails). */
    private fun shown(activity: LotteryActivity, type: Class<*>): androidx.fragment.app.Fragment {
        waitUntil(type.simpleName) { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.isVisible } }
        return activity.supportFragmentManager.fragments.single { type.isInstance(it) && it.isVisible }
    }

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
        // the prize and its coupon once, though the coupon list is refreshed again behind it
        val coupons = shown(mystery, MysteryCouponPrizeFragment::class.java).requireView().findViewById<ViewGroup>(R.id.ll_coupon)!!
        waitUntil("the prize's coupon") { coupons.childCount > 0 }
        idle(3000)
        assertEquals(1, coupons.childCount)
        // its view made again, as when it comes back from the back stack: the coupon still once
        val prize = shown(mystery, MysteryCouponPrizeFragment::class.java)
        mystery.supportFragmentManager.beginTransaction().detach(prize).commitNow()
        mystery.supportFragmentManager.beginTransaction().attach(prize).commitNow()
        val again = prize.requireView().findViewById<ViewGroup>(R.id.ll_coupon)!!
        waitUntil("the prize's coupon again") { again.childCount > 0 }
        idle(3000)
        assertEquals(1, again.childCount)

        // one back press leaves the prize for the code entry; the campaign stays open
        tapOn(mystery, "back")
        assertNull(mystery.supportFragmentManager.findFragmentByTag(MysteryCouponPrizeFragment.TAG))
        assertFalse(mystery.isFinishing)
    }

    @Test
    fun winCode_typedWithoutALink_isSentToTheServer() {
        // the win code campaign opened without a code (from the menu): the member types one
        val host = Robolectric.buildActivity(Activity::class.java).also { controllers += it }.setup().get()
        WinCodeLottery.init(host.applicationContext)
        try {
            val winCode = show(LotteryActivity::class.java, LotteryActivity.createIntent(host, WinCodeLottery.lotteryCampaignName))
            tapOn(winCode, "et_code_left=AB12CD")
            tapOn(winCode, "btn_redeem_code")
            acceptTermsIfAsked(winCode)
            // the server got the typed code: it is none of the campaign's codes
            waitUntil("the server's answer") { shown(winCode, "Code ungueltig") != null }
        } finally {
            LotteryManager.lotteryList -= WinCodeLottery
            ForegroundWatcher.getInstance().removeListener(WinCodeLottery)
        }
    }

    @Test
    fun gluecksLos_scratchedFree_redeemsItsCodeForItsPoints() {
        val points = StubServer.startForApp().member(CARD)!!.get("points").asInt
        val scratch = campaign("gluecks-los&code=GL4K7Q")
        val redeem = scratch.findViewById<View>(R.id.btn_redeem_code)!!
        assertFalse(redeem.isEnabled)

        // the member rubs the layer off, as the start command's swipe step does
        StartApp.Run.swipe(scratch.findViewById(R.id.scratch_view)!!)
        idle()
        assertTrue(redeem.isEnabled)

        tapOn(scratch, "btn_redeem_code")
        val mystery = show(LotteryActivity::class.java, shadowOf(scratch).nextStartedActivity)
        acceptTermsIfAsked(mystery)
        val prize = shown(mystery, MysteryCouponPrizeFragment::class.java).requireView()
        assertTrue(prize.findViewById<TextView>(R.id.tv_txt)!!.isShown)
        assertEquals(points + 100, StubServer.startForApp().member(CARD)!!.get("points").asInt)
    }

    @Test
    fun gluecksLos_backInTheApp_showsItsScratchCardOnce() {
        val scratch = campaign("gluecks-los&code=GL4K7Q")
        controllers.last().pause().resume()
        idle()
        assertEquals(1, scratch.supportFragmentManager.fragments.count { it is GluecksLosLotteryScratchFragment })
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

        // the campaign loaded anew gives the round's score once the server has taken it
        waitUntil("the kept score") {
            PixelPuzzleLottery.savedScore = -1
            PixelPuzzleLottery.configureCampaign("2026_PixelPuzzle")
            idle(2000)
            PixelPuzzleLottery.savedScore == 120
        }
    }

    @Test
    fun essoActionCode_scannedAtTheStation_isTakenOnceWithThePosition_anUnknownCodeIsRefused() {
        JobTestSupport.locatedInBerlinMitte()
        // "Code scannen": the camera reads the station's QR code, the scanner opens the campaign with it anew
        val start = campaign("esso-bw3")
        idle(2000)
        tapOn(start, "btn_scan")
        val scanner = show(ScannerActivity::class.java, shadowOf(start).nextStartedActivity)
        StartApp.Run.scan("256:dc://openview?name=esso-bw3&code=ESSO-BW3-4711")
        idle(2000)
        val esso = show(LotteryActivity::class.java, shadowOf(scanner).nextStartedActivity)
        // taken: its result shows (the server takes a code once per member)
        val taken = shown(esso, EssoOVMOverlayFragment::class.java).requireView().findViewById<TextView>(R.id.tv_hdl)!!
        assertEquals(esso.getString(R.string.esso_ovm_overlay_success_hdl), taken.text.toString())
        assertEquals("ESSO-BW3-4711", StubServer.startForApp().member(CARD)!!.get("lastActionCode").asString)

        controllers.removeAt(controllers.lastIndex).close() // the member leaves the campaign, later scans another code
        val unknown = campaign("esso-bw3&code=ESSO-0000")
        val refused = shown(unknown, EssoOVMOverlayFragment::class.java).requireView().findViewById<TextView>(R.id.tv_hdl)!!
        assertEquals("Etwas ist\nschief gelaufen", refused.text.toString())
    }

    @Test
    fun inspirationWorld_participationOpensTheFeed() {
        val inspiration = campaign("inspirationsWelt")
        assertEquals(inspiration.getString(R.string.inspiration_btn_participate), (shown(inspiration, "btn_primary") as TextView).text.toString())
        tapOn(inspiration, "btn_primary")
        acceptTermsIfAsked(inspiration)
        // the feed in place of the start
        waitUntil("the feed") { inspiration.findViewById<View>(R.id.rv_outbrain)?.isShown == true }
        assertNull(shown(inspiration, "btn_primary"))
    }

    @Test
    fun inspirationWorld_feedOnALightDevice_isAskedForLight() {
        val inspiration = campaign("inspirationsWelt")
        tapOn(inspiration, "btn_primary")
        acceptTermsIfAsked(inspiration)
        waitUntil("the feed") { inspiration.findViewById<View>(R.id.rv_outbrain)?.isShown == true }
        val feed = inspiration.findViewById<RecyclerView>(R.id.rv_outbrain)!!
        // the device's light theme (the app follows the system): the smart feed is light too
        val smartFeed = (feed.adapter as SmartFeedWebViewAdapter).onCreateViewHolder(feed, 2).itemView as SFWebViewWidget
        assertFalse(smartFeed.config.darkMode)
    }

    @Test
    fun adventDoor_openedAfterTheSessionEnded_isFoundOnTheServerOnceTheReLoginIsDone() {
        // the 2025 calendar runs around today, as this year's build would date it
        val dates = listOf(AdventLottery.lotteryDateStart, AdventLottery.lotteryDateEnd, AdventLottery.entryDateStart, AdventLottery.entryDateEnd)
        val now = System.currentTimeMillis()
        AdventLottery.lotteryDateStart = Date(now - TimeUnit.DAYS.toMillis(14)); AdventLottery.entryDateStart = AdventLottery.lotteryDateStart
        AdventLottery.lotteryDateEnd = Date(now + TimeUnit.DAYS.toMillis(16)); AdventLottery.entryDateEnd = AdventLottery.lotteryDateEnd
        try {
            val advent = campaign("advent2025")
            val overview = shown(advent, AdventOverviewFragment::class.java) as AdventOverviewFragment
            // the server has ended the session behind the app's still unexpired token: its first answer is 401
            SessionManager.xAuthToken = SessionManager.xAuthToken.substringBeforeLast('.') + ".ended"
            overview.clickedHiddenObject(AdventLottery.adventHiddenObjectList.single { it.key == "3" }, Point(300, 60))
            shown(advent, AdventPrizeBonusshopFragment::class.java)

            // the door's found state as the server reads it back
            AdventLottery.adventHiddenObjectList = AdventLottery.adventHiddenObjectList.onEach { it.isFound = false }
            JobTestSupport.await(LotteryRepository.getAdventParameters())
            assertTrue(AdventLottery.adventHiddenObjectList.single { it.key == "3" }.isFound)
        } finally {
            AdventLottery.lotteryDateStart = dates[0]; AdventLottery.lotteryDateEnd = dates[1]
            AdventLottery.entryDateStart = dates[2]; AdventLottery.entryDateEnd = dates[3]
        }
    }

    /** [screen] of an earlier campaign, shown in the campaign activity as its overview opens it. */
    private fun onCampaignScreen(screen: Fragment): LotteryActivity {
        val campaign = show(LotteryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LotteryActivity::class.java))
        campaign.supportFragmentManager.beginTransaction().add(R.id.fl_container, screen, "screen").commitNow()
        idle()
        return campaign
    }

    /** The shop offer of a prize tapped on the lucky-codes tab: signed in with a new token, at the prize's page. */
    @Test
    fun prizeOnTheLuckyCodesTab_opensItsShopOfferAtThePrizeWithANewToken() {
        LuckySwingLottery.context = RuntimeEnvironment.getApplication()
        LuckySwingLottery.lotteryWinList = mutableListOf(LotterySingleWinCodes("AB12CD", "PRAEMIE_1"))
        val campaign = onCampaignScreen(LuckySwingPrizeListFragment.newInstance())
        SessionManager.bonusShopTargetUrl = "http://127.0.0.1/an-earlier-offer"
        SessionManager.newRefreshToken = ""
        tapOn(campaign, "btn_lucky_codes")
        tapOn(campaign, "btn_go_to_offer")
        waitUntil("the offer") { shadowOf(campaign).peekNextStartedActivity() != null }
        val offer = shadowOf(campaign).nextStartedActivity
        assertEquals(WebActivity::class.java.name, offer.component?.className)
        assertEquals(Uri.parse(offer.getStringExtra(WebActivity.KEY_URL_TO_LOAD)).getQueryParameter("url"), SessionManager.bonusShopTargetUrl)
        assertTrue(SessionManager.newRefreshToken.isNotEmpty())
    }

    /** The terms of the points hunt, its data refreshed: they name the points hunt's own conditions. */
    @Test
    fun pointsHuntTerms_nameItsOwnConditions() {
        PunkteJagdLottery.context = RuntimeEnvironment.getApplication()
        PunkteJagdLottery.refreshData()
        val campaign = show(LotteryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LotteryActivity::class.java))
        PunkteJagdLottery.showTermsDialog(campaign, { _, _ -> })
        idle()
        val terms = campaign.supportFragmentManager.findFragmentByTag(LotteryTermsDialogFragment.TAG) as LotteryTermsDialogFragment
        assertEquals("Es gelten die Teilnahmebedingungen für „Punktejagd“.", terms.requireDialog().findViewById<TextView>(R.id.tv_txt)!!.text.toString())
    }
}
