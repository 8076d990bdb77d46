/*
 * Runs the campaign network jobs straight through LotteryRepository and the campaign objects,
 * without any screens, against StubServer after JobTestSupport.startLoggedIn. Each test awaits the
 * returned resource with JobTestSupport.await. It then checks either the campaign object's fields
 * or the member record kept by the stub server. The advent tests clear the local values before
 * reading back, so a passing assertion can only come from the server's answer. The events test
 * counts EventBus events while it drives the main looper by hand.
 */
package de.zennofen.app.lotteries

import android.app.Application
import android.os.Looper
import com.google.gson.JsonPrimitive
import com.urbanairship.AirshipInitializer
import de.zennofen.app.JobTestSupport
import de.zennofen.app.JobTestSupport.CARD
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.PunkteFestLottery
import de.zennofen.app.lotteries.lottery_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_advent.network.getAdventParameters
import de.zennofen.app.lotteries.lottery_advent.network.toggleAdventNotificationEnabled
import de.zennofen.app.lotteries.lottery_advent.network.updateAdventParameters
import de.zennofen.app.lotteries.lottery_bon_scan_frequency.BonScanFrequency
import de.zennofen.app.lotteries.models.LotteryRefreshedDataEvent
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

/** Live campaigns against the stand-in server (seed advent doors 1..24 with prizes 2700..2723). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LotteryCampaignJobsTest {

    /** On a device the Airship provider takes off at process start (Utils reads its context); Robolectric leaves providers to the test. */
    @Before
    fun airshipTakesOff() {
        // Runs before each test, so every test starts with the Airship provider already set up.
        Robolectric.setupContentProvider(AirshipInitializer::class.java)
    }

    @Test
    fun receiptChallenge_acceptedTermsAreTheMembersStatusAfterwards() {
        JobTestSupport.startLoggedIn()

        assertEquals(true, await(LotteryRepository.acceptConditions(BonScanFrequency, false, null)).data)
        assertEquals(true, await(LotteryRepository.getStatus(BonScanFrequency)).data)
        assertTrue(BonScanFrequency.userAcceptedLotteryConditions)
    }

    @Test
    fun adventDoor_opensItsPrize_andTheServerReportsItFoundOnTheNextRead() {
        JobTestSupport.startLoggedIn()
        val door = AdventLottery.adventHiddenObjectList.single { it.key == "2" }

        assertEquals(DataResource.Status.SUCCESS, await(LotteryRepository.updateAdventParameters(door)).status)
        assertTrue(StubServer.startForApp().member(CARD)!!.getAsJsonArray("registeredCoupons")
            .contains(JsonPrimitive(door.publicPromotionId)))

        // Sets every door to not found, so the true checked below can only come from the server
        // read.
        AdventLottery.adventHiddenObjectList = AdventLottery.adventHiddenObjectList.onEach { it.isFound = false }
        await(LotteryRepository.getAdventParameters())
        assertTrue(AdventLottery.adventHiddenObjectList.single { it.key == "2" }.isFound)
    }

    @Test
    fun adventReminder_turnedOnEarlier_isReadBackAsOn() {
        JobTestSupport.startLoggedIn()
        // Starting from false means a successful toggle has to turn the reminder on.
        AdventLottery.notificationEnabled = false
        assertEquals(DataResource.Status.SUCCESS, await(LotteryRepository.toggleAdventNotificationEnabled()).status)

        // another device, or the app after a reinstall, still holds the old value
        AdventLottery.notificationEnabled = false
        await(LotteryRepository.getAdventParameters())
        assertTrue(AdventLottery.notificationEnabled)
    }

    @Test
    fun pointsCampaign_refreshed_reportsItsDataForThatRefreshOnly() {
        // The context returned by startLoggedIn must be set before refreshData runs.
        PunkteFestLottery.context = JobTestSupport.startLoggedIn()
        val reports = mutableListOf<LotteryRefreshedDataEvent>()
        // EventBus finds the handler through its @Subscribe annotation, and each delivered event
        // is added to `reports`.
        val listener = object { @Subscribe fun on(event: LotteryRefreshedDataEvent) { reports += event } }
        EventBus.getDefault().register(listener)
        try {
            PunkteFestLottery.refreshData()
            // Waits at most 250 × 20 ms, about 5 s, driving the main looper each round; once a
            // report has arrived the remaining rounds do nothing.
            repeat(250) { if (reports.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
            assertTrue(reports.isNotEmpty())
            // Lets late events from the same refresh arrive, so `afterRefresh` counts all of them.
            idleABit()
            val afterRefresh = reports.size
            // the points page loads the member's points again later on
            await(AppRepositories.pointsRepository.getPointsData(CARD, true))
            idleABit()
            // Equal counts mean the later points load posted no refresh event.
            assertEquals(afterRefresh, reports.size)
        } finally {
            // Unregistered in `finally` so the listener does not stay on the shared default bus if
            // an assertion fails.
            EventBus.getDefault().unregister(listener)
        }
    }

    /**
     * Drives the main looper 50 times, with a 20 ms sleep each time (about 1 s), so background
     * work can post its results back.
     */
    private fun idleABit() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
}
