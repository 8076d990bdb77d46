package de.zennofen.app.ui.onlineshops

import com.urbanairship.UAirship
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import de.zennofen.app.JobTestSupport
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.DcRepositories
import de.zennofen.app.repositories.dc.repositories.clickout.NetworkClickOut
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.partner.PartnerType
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

/**
 * Online shops through the app's repositories against the stand-in server: the shop list from the
 * GraphQL partner document (categories, top shops), shop search, click-out, favourite shops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnlineShopsJobsTest {

    private lateinit var server: StubServer

    private fun <T> LiveData<DataResource<T>>.await() = JobTestSupport.await(this)

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun login() {
        server = StubServer.startForApp()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        UAirship.takeOff(app, null) // as DCApplication starts it; Utils reads its context
        SessionManager.init(app)
        AppRepositories.delegate = DcRepositories(app)
        val login = runBlocking { AppRepositories.tokenRepository.loginUserCall("1000000010", "geheim123") }
        SessionManager.cardNumber = "1000000010"
        SessionManager.isLoggedIn = true
        SessionManager.xAuthToken = login.xAuthToken
        SessionManager.refreshToken = login.refreshToken
    }

    private fun onlineShops(): List<Partner> {
        AppRepositories.partnerRepository.getPartnerListQL()
        waitFor { AppRepositories.partnerRepository.getLocalPartnerByPartnerName("1000000010", "Elektro Blitz") != null }
        return AppRepositories.partnerRepository.getOnlinePartnerListAll("1000000010", PartnerType.online.name)
    }

    @Test
    fun shopListWithCategoriesAndSearch() {
        val shops = onlineShops()
        val blitz = shops.first { it.partnerName == "Elektro Blitz" }
        assertTrue(blitz.topPartner)
        assertEquals(listOf("Elektronik"), blitz.assignedCategoriesOnlinePartner)
        assertEquals(server.baseUrl() + "img/elec.png", blitz.imgLogo)
        assertEquals("3", blitz.incentiveBasicPoints)
        assertTrue(shops.any { it.partnerName == "1-2-3 Technik" })

        // the shop search (alphabetical list / search field): a hit and none
        assertNotNull(AppRepositories.partnerRepository.getLocalPartnerLikePartnerName("1000000010", "Buch"))
        assertNull(AppRepositories.partnerRepository.getLocalPartnerByPartnerName("1000000010", "Raumschiff"))
    }

    @Test
    fun clickOutIsRegistered() {
        val clickOut = NetworkClickOut("webview", "1000000010", "APP", "Elektro Blitz", "Robolectric", true, "Android 15", "P-ELEC")
        val answer = AppRepositories.clickOutRepository.sendClickOut(clickOut).await()
        assertEquals(DataResource.Status.SUCCESS, answer.status)
        val registered = server.clickOuts().last().asJsonObject
        assertEquals(answer.data!!.clickOutId.toLong(), registered.get("clickOutId").asLong)
        assertEquals("P-ELEC", registered.get("publicPromotionId").asString)
    }

    @Test
    fun favouriteShopIsStoredAndReadBack() {
        val blitz = onlineShops().first { it.partnerName == "Elektro Blitz" }
        blitz.isFavorite = true // as the heart icon sets it
        assertEquals(DataResource.Status.SUCCESS, AppRepositories.userRepository.putUserFavorites(listOf(blitz)).await().status)
        val favourites = AppRepositories.userRepository.favorites.await().data!!
        assertTrue(favourites.favorites.contains("Elektro Blitz"))
        assertTrue(AppRepositories.partnerRepository.getLocalPartnerByPartnerName("1000000010", "Elektro Blitz")!!.isFavorite)
    }
}
