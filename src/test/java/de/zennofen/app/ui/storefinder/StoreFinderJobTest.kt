package de.zennofen.app.ui.storefinder

import android.app.Application
import com.google.android.gms.maps.model.LatLng
import de.zennofen.app.JobTestSupport
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.stores.StoreManager
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** §2.11 store finder: stores near a set location, filtered by partner subgroup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreFinderJobTest {

    // the app's manifest provider takes Airship off at process start; Robolectric creates providers lazily
    @Before
    fun takeOff() = com.urbanairship.Autopilot.automaticTakeOff(org.robolectric.RuntimeEnvironment.getApplication())

    // as the onboarding login does once the login call succeeds
    private fun startLoggedIn() = JobTestSupport.startLoggedIn()
        .also { de.zennofen.app.utils.SessionManager.cardNumber = JobTestSupport.CARD }

    @Test
    fun storesNearALocation_areListedForTheSelectedSubgroupOnly() {
        startLoggedIn()
        await(AppRepositories.partnerRepository.getPartnerList(true))
        var answered = false
        StoreManager.lastMapLocationObserve.observeForever { answered = true }

        StoreManager.loadStoresForMapPartner("SUN", LatLng(52.52, 13.40), 10000)
        val end = System.currentTimeMillis() + 10_000
        while (!answered && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val stores = StoreManager.storeListForMap.orEmpty()
        assertTrue(stores.isNotEmpty())
        assertTrue(stores.all { it.subgroup == "SUN" })
    }
}
