package de.zennofen.app.repositories

import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.DcRepositories
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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

        assertTrue(AppRepositories.isInitialized())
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
}
