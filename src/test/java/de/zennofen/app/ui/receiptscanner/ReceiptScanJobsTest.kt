package de.zennofen.app.ui.receiptscanner

import android.app.Application
import de.zennofen.app.JobTestSupport
import de.zennofen.app.JobTestSupport.CARD
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.repositories.dc.AppRepositories
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** §2.5: the scanned receipts with their points, overview and details, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptScanJobsTest {

    // the app's manifest provider takes Airship off at process start; Robolectric creates providers lazily
    @Before
    fun takeOff() = com.urbanairship.Autopilot.automaticTakeOff(org.robolectric.RuntimeEnvironment.getApplication())

    // as the onboarding login does once the login call succeeds
    private fun startLoggedIn() = JobTestSupport.startLoggedIn()
        .also { de.zennofen.app.utils.SessionManager.cardNumber = JobTestSupport.CARD }

    @Test
    fun overviewListsTheMembersReceipts_andDetailsShowTheirPoints() {
        startLoggedIn()
        val repository = AppRepositories.receiptScannerRepository

        val scans = await(repository.getOverview(CARD)).data!!.receiptScans
        val scan = scans.single { it.receiptScanId == "501" }
        assertEquals("Supermarkt Sonne", scan.retailer)
        assertEquals(62, scan.sumBasicIncentivationPoints + scan.sumPromotionPoints)

        val details = await(repository.getDetails("501")).data!!
        assertEquals(62, details.pointsTotal)
    }

    @Test
    fun scannerConfigCarriesTheMembersScannerUserId() {
        startLoggedIn()

        val id = await(AppRepositories.receiptScannerRepository.getProviderUserId(CARD)).data!!

        assertEquals("RS-$CARD", id.receiptScanUserId)
        assertEquals("DC", ReceiptScannerSDK.apiConfig.clientCode)
    }
}
