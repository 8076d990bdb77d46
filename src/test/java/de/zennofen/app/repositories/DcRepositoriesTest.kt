/*
 * Checks two things. First, assigning a DcRepositories delegate makes every AppRepositories
 * accessor yield an instance. Second, many concurrent submitMobileAdId calls made from IO threads
 * all end in SUCCESS against the StubServer. JobTestSupport starts the logged-in session for the
 * second test and waits on each returned resource.
 */
package de.zennofen.app.repositories

import com.urbanairship.AirshipInitializer
import de.zennofen.app.JobTestSupport
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.DcRepositories
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DcRepositoriesTest {

    @Test
    fun delegateBuildsEveryRepository() {
        StubServer.startForApp()
        val app = RuntimeEnvironment.getApplication()
        SessionManager.init(app)
        AppRepositories.delegate = DcRepositories(app)

        // Assigning the delegate is what the test expects to make isInitialized report true.
        assertTrue(AppRepositories.isInitialized())
        // Each accessor is read once and must not be null. The identity check that follows uses
        // ===, so a Java-style getter that built a fresh repository on every call would fail it.
        listOf(
            AppRepositories.couponRepository, AppRepositories.tokenRepository, AppRepositories.inboxRepository,
            AppRepositories.startPageRepository, AppRepositories.userRepository, AppRepositories.dataProtectionRepository,
            AppRepositories.storeManager, AppRepositories.partnerRepository, AppRepositories.pointsRepository,
            AppRepositories.clickOutRepository, AppRepositories.receiptScannerRepository, AppRepositories.bannerRepository,
            AppRepositories.shoppingListRepository, AppRepositories.offeristaRepository
        ).forEach { assertNotNull(it) }
        // the Java-style getters hand out the same instances
        assertTrue(AppRepositories.getUserRepository() === AppRepositories.userRepository)
    }

    @Test
    fun adIdsSubmittedFromIoThreads_eachReachesTheServer() {
        // Airship is brought up the way the process start does it, before the logged-in session is
        // created.
        Robolectric.setupContentProvider(AirshipInitializer::class.java)
        JobTestSupport.startLoggedIn()
        // as BaseActivity.updateGoogleAdId submits after the consent, from an IO thread; many at once, as a call
        // may start before the resource has its values
        val submissions = runBlocking(Dispatchers.IO) {
            (1..100).map { async { AppRepositories.userRepository.submitMobileAdId("ad-$it") } }.awaitAll()
        }
        // A hundred coroutines on Dispatchers.IO called submitMobileAdId with distinct ids "ad-1"
        // to "ad-100", and awaitAll gathered the hundred resources. Each resource is awaited with
        // a limit of 5 and must reach SUCCESS on its own, not just the last one.
        submissions.forEach { assertEquals(DataResource.Status.SUCCESS, JobTestSupport.await(it, 5).status) }
    }
}
