package de.zennofen.app.lotteries

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.lotteries.lottery_2024_02_psm.ui.RodelnLotteryOverFragmentViewModel
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.DigitalLotteryTicketLottery
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.GluecksDrehLottery2024
import de.zennofen.app.lotteries.lottery_puep_2_2024.models.PuepWinCode
import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepDigitalCouponFragment
import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepPrizeFragment
import de.zennofen.app.lotteries.ui.LotteryNotificationAlert
import de.zennofen.app.lotteries.ui.end.LotteryOverFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.showsText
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
 * fragments from their saved state, and each screen shows the same as before.
 */
@RunWith(AppTestRunner::class)
class LotteryOverlaysRestoreTest : BootedAppTest() {

    /** LotteryActivity with [show] on it, then recreated as a rotation does it. */
    private fun rotatedWith(show: (LotteryActivity) -> Unit): LotteryActivity {
        val controller = Robolectric.buildActivity(LotteryActivity::class.java).also { controllers.add(it) }.setup()
        show(controller.get())
        idle()
        controller.recreate()
        idle()
        return controller.get()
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
}
