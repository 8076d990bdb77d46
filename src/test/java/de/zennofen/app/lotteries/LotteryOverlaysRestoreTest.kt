package de.zennofen.app.lotteries

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.EssoFrequenzPrize
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeter
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterLevel
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterStatus
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzStatusLayerFragment
import de.zennofen.app.lotteries.lottery_2024_02_psm.ui.RodelnLotteryOverFragmentViewModel
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.DigitalLotteryTicketLottery
import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonPrizeFragment
import de.zennofen.app.lotteries.lottery_2024_06_win_code.ui.WinCodePrizeFragment
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.GluecksDrehLottery2024
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragment
import de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode
import de.zennofen.app.lotteries.lottery_hero.HeroLottery
import de.zennofen.app.lotteries.lottery_puep_2_2024.models.PuepWinCode
import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepDigitalCouponFragment
import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepPrizeFragment
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.ui.LotteryNotificationAlert
import de.zennofen.app.lotteries.ui.LotteryPreStartFragment
import de.zennofen.app.lotteries.ui.end.LotteryOverFragment
import de.zennofen.app.lotteries.ui.initialInfo.BaseLotteryInitialInfoFragmentViewModel
import de.zennofen.app.lotteries.ui.initialInfo.LotteryInitialInfoFragment as GenericInitialInfoFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.showsText
import de.zennofen.app.tapOn
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Campaign screens shown over LotteryActivity while the device is rotated: the system recreates the activity and its
 * fragments from their saved state, and each screen shows the same as before. Also what a spin's prize layer announces.
 */
@RunWith(AppTestRunner::class)
class LotteryOverlaysRestoreTest : BootedAppTest() {

    /** LotteryActivity with [screens] on it, then recreated as a rotation does it. */
    private fun rotatedWith(screens: (LotteryActivity) -> Unit): LotteryActivity {
        val controller = Robolectric.buildActivity(LotteryActivity::class.java).also { controllers.add(it) }.setup()
        screens(controller.get())
        idle()
        controller.recreate()
        idle()
        return controller.get()
    }

    /** A start dialog's content as a campaign gives it: texts and an image. */
    private class InfoContent : BaseLotteryInitialInfoFragmentViewModel() {
        override val headlineTopResId = R.string.lottery_rodeln_initial_info_hdl_top
        override val headlineBottomResId: Int? = null
        override val sublineResId = R.string.lottery_rodeln_initial_info_subline
        override val imageResId: Int? = R.drawable.clear
        override val lottieFileName: String? = null
        override val fullscreenLottieFileName: String? = null
        override val partnerResId = R.drawable.clear
    }

    private fun LotteryActivity.fragment(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)

    /** The generic end screen, of a lottery that LotteryManager knows, with the Rodeln texts. */
    @Test
    fun lotteryOver_showsTheSameLotteryAndTexts() {
        DigitalLotteryTicketLottery.init(RuntimeEnvironment.getApplication())
        val activity = rotatedWith {
            it.supportFragmentManager.beginTransaction().replace(R.id.fl_container,
                LotteryOverFragment(DigitalLotteryTicketLottery, RodelnLotteryOverFragmentViewModel(it)), LotteryOverFragment.TAG).commit()
        }

        assertTrue(activity.fragment(LotteryOverFragment.TAG)!!.isVisible)
        assertTrue(activity.showsText(DigitalLotteryTicketLottery.toolbarTitle))
        assertTrue(activity.showsText(activity.getString(R.string.lottery_rodeln_initial_info_hdl_top)))
    }

    /** The screen before a campaign starts, naming the day it starts. */
    @Test
    fun preStartScreen_showsTheSameStartDay() {
        DigitalLotteryTicketLottery.init(RuntimeEnvironment.getApplication())
        val activity = rotatedWith {
            it.supportFragmentManager.beginTransaction().replace(R.id.fl_container, LotteryPreStartFragment(DigitalLotteryTicketLottery), "pre").commit()
        }

        assertTrue(activity.showsText("Es geht bald los! Start ist am 03. Juni."))
    }

    /** The start dialogs of both generic kinds, with their content and their campaign's page. */
    @Test
    fun genericStartDialogs_showTheSameContentForTheirCampaign() {
        val activity = rotatedWith {
            it.supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, GenericInitialInfoFragment(DigitalLotteryTicketLottery, InfoContent()), "info")
                .add(R.id.fl_container, LotteryInitialInfoFragment(HeroLottery, LotteryInitialInfoFragment.config {
                    contentLayoutRes = R.layout.fragment_hero_lottery_initial_info
                }), "hero").commit()
        }

        assertEquals(DigitalLotteryTicketLottery.ptpInitialInfo.pageName, (activity.fragment("info") as BaseFragment).pageTrackingParameter!!.pageName)
        assertTrue(activity.showsText(activity.getString(R.string.lottery_rodeln_initial_info_hdl_top)))
        assertEquals(HeroLottery.ptpInitialInfo.pageName, (activity.fragment("hero") as BaseFragment).pageTrackingParameter!!.pageName)
        assertEquals(1, activity.fragment("hero")!!.requireView().findViewById<ViewGroup>(R.id.content_frame_layout)!!.childCount)
    }

    /** The start dialogs of both kinds as the start page shows them, on the back stack: recreated without its listener, each closes as its close icon does. */
    @Test
    fun startDialogsOfTheStartPage_closeWhenRecreated() {
        val activity = rotatedWith {
            it.supportFragmentManager.beginTransaction().add(R.id.fl_container, GenericInitialInfoFragment(DigitalLotteryTicketLottery, InfoContent()), "info").addToBackStack("info").commit()
            it.supportFragmentManager.beginTransaction().add(R.id.fl_container, LotteryInitialInfoFragment(HeroLottery), "hero").addToBackStack("hero").commit()
        }

        assertNull(activity.fragment("info"))
        assertNull(activity.fragment("hero"))
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    /** The alarm dialog of a lottery whose alarm is on: it offers to turn it off, and its close button still closes it. */
    @Test
    fun notificationAlert_staysShownForItsLottery_andCloses() {
        JobTestSupport.logIn()
        GluecksDrehLottery2024.init(RuntimeEnvironment.getApplication())
        GluecksDrehLottery2024.notificationEnabled = true
        val activity = rotatedWith {
            LotteryNotificationAlert(GluecksDrehLottery2024) {}.show(it.supportFragmentManager, LotteryNotificationAlert.TAG)
        }

        val alert = activity.fragment(LotteryNotificationAlert.TAG) as DialogFragment
        assertTrue(alert.dialog!!.isShowing)
        assertTrue(activity.showsText(activity.getString(R.string.notification_deactivate)))
        tapOn(activity, "close_button")
        assertNull(activity.fragment(LotteryNotificationAlert.TAG))
    }

    /** The alarm dialog, turned on, and the app sent to the background before the dialog closes itself: it closes, without a crash. */
    @Test
    fun notificationAlert_turnedOnThenAppLeft_closes() {
        JobTestSupport.logIn()
        GluecksDrehLottery2024.init(RuntimeEnvironment.getApplication())
        GluecksDrehLottery2024.notificationEnabled = false
        val controller = Robolectric.buildActivity(LotteryActivity::class.java).also { controllers.add(it) }.setup()
        val activity = controller.get()
        LotteryNotificationAlert(GluecksDrehLottery2024) {}.show(activity.supportFragmentManager, LotteryNotificationAlert.TAG)
        idle()
        activity.tapOn("v_background_orange")
        waitUntil("the alarm shown on") { activity.showsText(activity.getString(R.string.notification_activated)) }
        controller.pause().saveInstanceState(Bundle()).stop()
        idle()
        controller.restart().resume()
        idle()

        assertNull(activity.fragment(LotteryNotificationAlert.TAG))
    }

    /** The alarm dialog, turned on, and the device turned before the dialog closes itself: no crash. */
    @Test
    fun notificationAlert_turnedOnThenRotated_staysWithoutCrash() {
        JobTestSupport.logIn()
        GluecksDrehLottery2024.init(RuntimeEnvironment.getApplication())
        GluecksDrehLottery2024.notificationEnabled = false
        val controller = Robolectric.buildActivity(LotteryActivity::class.java).also { controllers.add(it) }.setup()
        LotteryNotificationAlert(GluecksDrehLottery2024) {}.show(controller.get().supportFragmentManager, LotteryNotificationAlert.TAG)
        idle()
        controller.get().tapOn("v_background_orange")
        waitUntil("the alarm shown on") { controller.get().showsText(controller.get().getString(R.string.notification_activated)) }
        controller.recreate()
        idle()

        assertTrue(controller.get().showsText(controller.get().getString(R.string.notification_deactivate)))
    }

    /** Esso Frequenz's status layer, of the March meter whose first level gives 500 points. */
    @Test
    fun essoFrequenzStatusLayer_showsTheSameStatus() {
        val meter = ProgressMeter("", "", listOf(ProgressMeterLevel("", "", 3, EssoFrequenzPrize(type = "PKT_500"))), 3, 0, "2024-03-05", "2024-03-31")
        val activity = rotatedWith {
            it.supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, EssoFrequenzStatusLayerFragment(ProgressMeterStatus(3, meter)), "status")
                .addToBackStack("EssoFrequenzStatusLayerFragment").commit()
        }

        assertTrue(activity.showsText(activity.getString(R.string.lottery_esso_frequenz_layer_text, "März", 500)))
    }

    /** The win-code campaign's prize layer, of a code whose win has its own text. */
    @Test
    fun winCodePrizeLayer_showsTheSameWin() {
        val activity = rotatedWith {
            it.supportFragmentManager.beginTransaction()
                .add(R.id.fl_fullscreen_container, WinCodePrizeFragment(MysteryCouponWinCode("AB12CD", "PKT_500", null, "500 Extrapunkte", null)), WinCodePrizeFragment.TAG)
                .addToBackStack(WinCodePrizeFragment.TAG).commit()
        }

        assertTrue(activity.showsText("500 Extrapunkte"))
    }

    /** The coupon that a save-and-win code won (seed coupon PROMO-1 of the member). */
    @Test
    fun saveAndWinCouponOfACode_showsTheSameCoupon() {
        JobTestSupport.logIn()
        SessionManager.userCardNumber = JobTestSupport.CARD
        JobTestSupport.await(AppRepositories.couponRepository.refreshCouponList(JobTestSupport.CARD))
        val activity = rotatedWith {
            it.supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, PuepDigitalCouponFragment(PuepWinCode("AB12CD", "NULL", null, "PROMO-1", null)), PuepDigitalCouponFragment.TAG).commit()
        }

        assertTrue(activity.fragment(PuepDigitalCouponFragment.TAG)!!.isVisible)
        assertTrue(activity.showsText("10fach Punkte"))
    }

    /** The prize layer that a save-and-win code opens: its game callback is gone, so it closes as its close icon does. */
    @Test
    fun saveAndWinPrizeLayer_closesBackToTheScreenBelow() {
        val activity = rotatedWith {
            it.supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, PuepPrizeFragment(PuepWinCode("AB12CD", "PKT_5", null, null, null)) {}, PuepPrizeFragment.TAG)
                .addToBackStack(PuepPrizeFragment.TAG).commit()
        }

        assertNull(activity.fragment(PuepPrizeFragment.TAG))
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    /** The prize layers of a wheel spin (another spin left, so nothing is sent): a win of points announces points, a discount a bonus shop prize. */
    @Test
    fun spinPrizeLayers_announcePointsAndBonusShopWins() {
        JobTestSupport.logIn()
        GluecksDrehLottery2024.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(LotteryActivity::class.java).also { controllers.add(it) }.setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, GluecksDrehPrizeFragment.newInstance(GluecksDrehLottery2024, LotteryWin("1", type = "GUTSCHRIFT", description = "50 Extra-Punkte"), 1, true, null), "credit")
            .add(R.id.fl_container, GluecksDrehPrizeFragment.newInstance(GluecksDrehLottery2024, LotteryWin("2", type = "RABATT", description = "20 % Rabatt"), 1, true, null), "discount")
            .add(R.id.fl_container, LuckyBalloonPrizeFragment.newInstance(LotteryWin("3", type = "PKT_5", description = "5 Extra-Punkte"), 1, true, null), "balloon").commit()
        idle()

        fun headline(tag: String) = controller.get().fragment(tag)!!.requireView().findViewById<TextView>(R.id.tv_hdl)!!.text.toString()
        assertEquals(controller.get().getString(R.string.lottery_gluecksdreh_prize_hdl_points), headline("credit"))
        assertEquals(controller.get().getString(R.string.lottery_gluecksdreh_prize_hdl_bonusshop), headline("discount"))
        assertEquals(controller.get().getString(R.string.lottery_gluecksdreh_prize_hdl_points), headline("balloon"))
    }
}
