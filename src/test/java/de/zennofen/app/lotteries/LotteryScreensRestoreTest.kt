/*
 * Runs lottery campaign screens inside LotteryActivity under Robolectric and checks what survives
 * recreation or a trip to the back stack. Most tests hand fragments to rotatedWith. It adds them
 * to fl_container under tags, recreates the activity through its controller and reads each
 * restored fragment's page name, which is compared with the campaign singletons' tracking
 * parameters. Each built controller is appended to the inherited controllers list, so recreate
 * always acts on the one just built. Campaign singletons get a context and flags before their
 * screens are built; other tests check a prize list row, a scanner animation and video playback.
 */
package de.zennofen.app.lotteries

import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2022_12_esso.ui.EssoScannerFragment
import de.zennofen.app.lotteries.lottery_2023_09_winni_dreht.WinniDrehtLottery
import de.zennofen.app.lotteries.lottery_2024_02_psm.ui.RodelnLotteryTermsFragmentViewModel
import de.zennofen.app.lotteries.lottery_2023_09_winni_dreht.ui.WinniDrehtInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.DigitalLotteryTicketLottery
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.initial_info.DigitalLotteryTicketInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.prize.DigitalLotteryTicketPrizeListFragment
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.GluecksDrehLottery2024
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui.prize.GluecksDrehLottery2024PrizeListFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeListFragment
import de.zennofen.app.lotteries.lottery_hero.HeroLottery
import de.zennofen.app.lotteries.lottery_hero.HeroLotteryPrizeListFragment
import de.zennofen.app.lotteries.lottery_piggy_bank.PiggyBankLottery
import de.zennofen.app.lotteries.lottery_piggy_bank.ui.PiggyBankOverviewFragment
import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepSaveAndWinOverviewFragment
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.ui.terms.LotteryTermsFragment
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import de.zennofen.app.lotteries.lottery_2024_04_slot_machine.SlotMachineLottery as SlotMachineLottery2024
import de.zennofen.app.lotteries.lottery_2024_04_slot_machine.ui.initial_info.SlotMachineInitialInfoFragment as SlotMachineInitialInfoFragment2024
import de.zennofen.app.lotteries.lottery_2024_04_slot_machine.ui.prize.SlotMachinePrizeListFragment as SlotMachinePrizeListFragment2024
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.SlotMachineLottery as SlotMachineLottery2411
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.prize.SlotMachinePrizeListFragment as SlotMachinePrizeListFragment2411

/**
 * A campaign's screen shown when the device rotates: the system makes the activity and its fragments anew from the saved state;
 * or left for another screen, its view gone while it waits on the back stack; the save-and-win overview plays its video.
 */
@RunWith(AppTestRunner::class)
class LotteryScreensRestoreTest : BootedAppTest() {

    /** Each screen shown in a campaign activity, the device rotated; returns the page names the screens have afterwards. */
    private fun rotatedWith(screens: List<Fragment>): List<String?> {
        // setup() drives the activity through create, start and resume, so fragments can be
        // committed into its layout right away.
        val shown = Robolectric.buildActivity(LotteryActivity::class.java).also { controllers += it }.setup().get()
        // Recreation gives new fragment instances, so the tags "screen0", "screen1", … are the
        // only way to find the restored copies; commitNow attaches each screen before the next one
        // is added.
        screens.forEachIndexed { i, screen -> shown.supportFragmentManager.beginTransaction().add(R.id.fl_container, screen, "screen$i").commitNow() }
        idle()
        // recreate saves the state, destroys the activity and builds a new one from that state, as
        // a rotation does; the fragment objects in screens are not the ones read back.
        val restored = controllers.last().recreate().get() as LotteryActivity
        idle()
        // A missing fragment, or one without tracking parameter or page name, yields null at that
        // index, so the result always has one entry per screen, in the order given.
        return screens.indices.map { (restored.supportFragmentManager.findFragmentByTag("screen$it") as BaseFragment?)?.pageTrackingParameter?.pageName }
    }

    @Test
    fun startDialogs_rotated_showTheirCampaignAgain() {
        val campaigns = listOf<Lottery>(WinniDrehtLottery, SlotMachineLottery2024, DigitalLotteryTicketLottery)
        val screens = listOf(WinniDrehtInitialInfoFragment.newInstance(WinniDrehtLottery), SlotMachineInitialInfoFragment2024(SlotMachineLottery2024),
            DigitalLotteryTicketInitialInfoFragment(DigitalLotteryTicketLottery))
        // The three initial info screens must come back with the initial-info page names of
        // WinniDreht, the 2024 slot machine and the digital ticket, in that order.
        assertEquals(campaigns.map { it.ptpInitialInfo.pageName }, rotatedWith(screens))
    }

    @Test
    fun prizeLists_rotated_showTheirCampaignAgain() {
        val campaigns = listOf<Lottery>(SlotMachineLottery2024, DigitalLotteryTicketLottery, GluecksDrehLottery2024, SlotMachineLottery2411, HeroLottery)
        // The campaigns are shared objects; each is given the application context before its prize
        // list is built and restored.
        campaigns.forEach { it.context = RuntimeEnvironment.getApplication() }
        val screens = listOf(SlotMachinePrizeListFragment2024.newInstance(SlotMachineLottery2024), DigitalLotteryTicketPrizeListFragment.newInstance(),
            GluecksDrehLottery2024PrizeListFragment.newInstance(), SlotMachinePrizeListFragment2411.newInstance(SlotMachineLottery2411),
            HeroLotteryPrizeListFragment.newInstance(HeroLottery))
        // DigitalLotteryTicketPrizeListFragment and GluecksDrehLottery2024PrizeListFragment take
        // no campaign argument, yet all five must come back with their campaign's ptpPrizes page
        // name, in list order.
        assertEquals(campaigns.map { it.ptpPrizes.pageName }, rotatedWith(screens))
    }

    /** A won bonus shop prize of the Hero campaign, with its link, listed on its prize list. */
    @Test
    fun heroPrizeList_showsAWonPrize() {
        HeroLottery.context = RuntimeEnvironment.getApplication()
        // One win of type "PRAEMIE" with a bonus shop deep link; the expected count of 1 relies on
        // one row per entry of winList.
        HeroLottery.winList = listOf(LotteryWin("1", type = "PRAEMIE", name = "Prämie", description = "Prämie", url = "dc://openview?name=bonusshop"))
        val shown = Robolectric.buildActivity(LotteryActivity::class.java).also { controllers += it }.setup().get()
        shown.supportFragmentManager.beginTransaction().add(R.id.fl_container, HeroLotteryPrizeListFragment.newInstance(HeroLottery), "screen").commitNow()
        idle()
        // childCount counts laid-out rows, so the idle before it lets the RecyclerView lay out;
        // the !! fails the test if rv_praemien is not in the activity.
        assertEquals(1, shown.findViewById<RecyclerView>(R.id.rv_praemien)!!.childCount)
    }

    @Test
    fun prizeListOfTwoCampaigns_rotated_showsTheOneItWasOpenedFor() {
        WinniDrehtLottery.context = RuntimeEnvironment.getApplication()
        // The Glücksdreh prize list is opened for WinniDrehtLottery, so after recreation it must
        // still carry WinniDreht's prize page name.
        assertEquals(listOf(WinniDrehtLottery.ptpPrizes.pageName), rotatedWith(listOf(GluecksDrehPrizeListFragment.newInstance(WinniDrehtLottery))))
    }

    /** The overview that showed them shows them again, with its participate callback. */
    @Test
    fun campaignTerms_rotated_closeWithoutTheirOverview() {
        val app = RuntimeEnvironment.getApplication()
        WinniDrehtLottery.context = app
        // The terms fragment takes a view model and an empty callback; the expected list holds a
        // single null, so after recreation screen0 must be absent or have no page name.
        assertEquals(listOf<String?>(null), rotatedWith(listOf(LotteryTermsFragment(WinniDrehtLottery, RodelnLotteryTermsFragmentViewModel(app)) {})))
    }

    @Test
    fun piggyBankOfAMemberWhoTakesPart_rotatedRightAfterOpening_showsAgain() {
        PiggyBankLottery.context = RuntimeEnvironment.getApplication()
        // Accepted conditions make this the member who takes part, as the test name has it.
        PiggyBankLottery.userAcceptedLotteryConditions = true
        val shown = Robolectric.buildActivity(LotteryActivity::class.java).also { controllers += it }.setup().get()
        shown.supportFragmentManager.beginTransaction().add(R.id.fl_container, PiggyBankOverviewFragment(), "screen").commitNow()
        // Unlike rotatedWith, no idle runs between commit and recreate, so the screen is saved in
        // the state it has right after opening.
        val restored = controllers.last().recreate().get() as LotteryActivity
        idle()
        // The non-null cast fails the test if the restored activity has no fragment under
        // "screen".
        assertEquals(DCTrackingManager.ptpPiggyBank.pageName, (restored.supportFragmentManager.findFragmentByTag("screen") as BaseFragment).pageTrackingParameter?.pageName)
    }

    @Test
    fun codeScanner_leftWithAFullCode_itsButtonPulsesNoMore() {
        val shown = Robolectric.buildActivity(LotteryActivity::class.java).also { controllers += it }.setup().get()
        val scanner = EssoScannerFragment.newInstance()
        shown.supportFragmentManager.beginTransaction().add(R.id.fl_container, scanner, "scanner").commitNow()
        // frames come as time passes, as on a device: a full code pulses the redeem button
        ShadowChoreographer.setPaused(true)
        // requireView needs the scanner attached, which commitNow ensures; "ABC123" fills the
        // first code field.
        scanner.requireView().findViewById<EditText>(R.id.et_code_one)!!.setText("ABC123")
        val button = scanner.requireView().findViewById<View>(R.id.btn_redeem_code)!!
        idle(250, 5)
        // A scale above 1 shows the pulse had begun before the scanner is left.
        assertTrue(button.scaleX > 1f)
        // the member goes on to another screen; the scanner waits on the back stack without its view
        shown.supportFragmentManager.beginTransaction().replace(R.id.fl_container, Fragment()).addToBackStack(null).commit()
        // commit only schedules the replace; executePendingTransactions applies it now, so the
        // scanner's view is gone before the baseline scale is read.
        shown.supportFragmentManager.executePendingTransactions()
        // button still refers to the view of the scanner now on the back stack; its scale at this
        // moment is the baseline.
        val scale = button.scaleX
        idle(250, 5)
        // An equal scale after the same idle means nothing keeps animating the detached button.
        assertEquals(scale, button.scaleX)
    }

    @Test
    fun saveAndWinOverview_playsItsVideo() {
        JobTestSupport.logIn()
        val app = RuntimeEnvironment.getApplication()
        PuepSaveAndWinLottery.context = app
        // a member who has seen the campaign's intro
        PuepSaveAndWinLottery.lotteryPuepInstructionShowed = true
        // the device plays the app's raw videos
        R.raw::class.java.fields.forEach {
            // R.raw fields are read by reflection, and getInt(null) gives each static resource id
            // for an android.resource URI. MediaInfo(5000, 0) means a 5000 ms duration and no
            // preparation delay, so whichever raw video the overview picks can be set and
            // prepared.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/${it.getInt(null)}")), ShadowMediaPlayer.MediaInfo(5000, 0))
        }
        val players = mutableListOf<ShadowMediaPlayer>()
        // The create listener sees every ShadowMediaPlayer made from here on, including the
        // overview's.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val shown = Robolectric.buildActivity(LotteryActivity::class.java).also { controllers += it }.setup().get()
        shown.supportFragmentManager.beginTransaction().add(R.id.fl_container, PuepSaveAndWinOverviewFragment(), "screen").commitNow()
        // Passes once any player created after the listener was set is PREPARED or STARTED.
        waitUntil("the video") { players.any { it.state == ShadowMediaPlayer.State.PREPARED || it.state == ShadowMediaPlayer.State.STARTED } }
    }
}
