/*
 * Checks that the 2020 Glücksmomente overview embeds a WebViewFragment only once the campaign's
 * conditions are accepted. Before each test a member logs in and GluecksMomenteLottery is
 * initialised with a plain activity's application context. After each test the singleton is taken
 * out of LotteryManager.lotteryList and the ForegroundWatcher listeners, so other tests start
 * without it. pageShown sets the flag, opens LotteryActivity for the campaign and looks in the
 * overview's child fragments.
 */
package de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente

import android.app.Activity
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.lotteries.LotteryActivity
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.ui.web.WebViewFragment
import de.zennofen.app.utils.ForegroundWatcher
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The 2020 Glücksmomente overview: its SSO coupon page comes only with the campaign's conditions accepted. */
@RunWith(AppTestRunner::class)
class GluecksMomenteOverviewTest : BootedAppTest() {

    @Before
    fun member() {
        JobTestSupport.logIn()
        val host = Robolectric.buildActivity(Activity::class.java).also { controllers += it }.setup().get()
        GluecksMomenteLottery.init(host.applicationContext)
    }

    @After
    fun campaignGone() {
        LotteryManager.lotteryList -= GluecksMomenteLottery
        ForegroundWatcher.getInstance().removeListener(GluecksMomenteLottery)
    }

    private fun pageShown(accepted: Boolean): WebViewFragment? {
        GluecksMomenteLottery.userAcceptedLotteryConditions = accepted
        // controllers.first() is the host from member, used only to build the intent; the campaign
        // name selects the overview.
        val campaign = show(LotteryActivity::class.java, LotteryActivity.createIntent(controllers.first().get(), GluecksMomenteLottery.lotteryCampaignName))
        val overview = campaign.supportFragmentManager.findFragmentById(R.id.fl_container)!!
        // The nullable cast turns a missing page into null.
        return overview.childFragmentManager.findFragmentByTag(WebViewFragment.TAG) as WebViewFragment?
    }

    @Test
    fun couponPage_waitsForTheAcceptedConditions() {
        assertNull(pageShown(accepted = false))
        // Both cases run in one test: the second LotteryActivity opens after the flag is set to
        // true.
        assertNotNull(pageShown(accepted = true))
    }
}
