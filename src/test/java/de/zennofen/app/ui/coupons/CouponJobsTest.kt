package de.zennofen.app.ui.coupons

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.urbanairship.Autopilot
import de.zennofen.app.AppTestRunner
import de.zennofen.app.JobTestSupport
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.DcRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponActivationWorker
import de.zennofen.app.repositories.dc.repositories.coupons.CouponFilterStatus
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRedemptionFilter
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.coupons.CouponGroupSlider
import de.zennofen.app.utils.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StubServer

/** The coupon jobs through the app's repository and view models against the stand-in server. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CouponJobsTest {

    private val card = "1000000010"
    private lateinit var server: StubServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        app = ApplicationProvider.getApplicationContext()
        SessionManager.init(app)
        // the Airship provider's take-off at process start (Robolectric starts no providers)
        Autopilot.automaticTakeOff(app)
        AppRepositories.delegate = DcRepositories(app)
        val (token, refresh) = server.login(card, "geheim123")
        SessionManager.xAuthToken = token
        SessionManager.refreshToken = refresh
        SessionManager.userCardNumber = card
        SessionManager.userPassword = "geheim123"
        SessionManager.couponFilterStatus = CouponFilterStatus.ALL.toString()
        SessionManager.couponRedemptionFilter = CouponRedemptionFilter.ALL.toString()
    }

    @After
    fun tearDown() {
        server.setMaintenance(false)
        server.stop()
    }

    private fun <T> LiveData<DataResource<T>>.await() = JobTestSupport.await(this)

    private fun refreshed(): List<Coupon> =
        AppRepositories.couponRepository.refreshCouponList(card, forceRefresh = true).await().data!!

    private fun settle() {
        // the repository writes the activated coupon 300 ms later on the main looper
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
    }

    @Test
    fun browse_showsTheServersCouponsForTheMember() {
        val coupons = refreshed()
        assertEquals(listOf("PROMO-1", "PROMO-2", "PROMO-3"), coupons.map { it.publicPromotionId })
        // data.json: the member has registered PROMO-2
        assertEquals(listOf(CouponStatus.NRG, CouponStatus.REG, CouponStatus.NRG), coupons.map { it.status })
    }

    @Test
    fun activate_registersOnTheServerAndTheRefreshedListShowsItActivated() {
        val coupon = refreshed().first { it.publicPromotionId == "PROMO-1" }

        val result = AppRepositories.couponRepository.activateCoupon(card, coupon).await()
        settle()

        assertEquals(DataResource.Status.SUCCESS, result.status)
        assertTrue(server.member(card)!!.getAsJsonArray("registeredCoupons").any { it.asString == "PROMO-1" })
        assertEquals(CouponStatus.REG, refreshed().first { it.publicPromotionId == "PROMO-1" }.status)
        assertEquals(CouponStatus.REG, AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(card, "PROMO-1")!!.status)
    }

    @Test
    fun filter_byPartnerAndByState() {
        val viewModel = CouponCenterFragmentViewModel()
        viewModel.isNetworkConnected = false
        viewModel.couponList = refreshed()
        fun shown() = viewModel.itemList.flatMap {
            when (it) {
                is Coupon -> listOf(it.publicPromotionId)
                is CouponGroupSlider -> it.coupons.orEmpty().map { c -> c.publicPromotionId }
                else -> emptyList()
            }
        }

        viewModel.filteredPartnerNames = listOf("Drogerie Mond", "Schuhshop")
        assertEquals(listOf("PROMO-2", "PROMO-3"), shown())

        SessionManager.couponRedemptionFilter = CouponRedemptionFilter.ONLINE.toString()
        assertEquals(listOf("PROMO-3"), shown())

        SessionManager.couponRedemptionFilter = CouponRedemptionFilter.ALL.toString()
        SessionManager.couponFilterStatus = CouponFilterStatus.ACTIVE.toString()
        assertEquals(listOf("PROMO-2"), shown())
    }

    @Test
    fun details_loadTheStoredCouponById() {
        refreshed()
        val viewModel = CouponDetailsFragmentViewModel("PROMO-1")
        val coupon = viewModel.couponObservable.await().data!!
        assertEquals("10fach Punkte", coupon.headline)
        assertEquals("Supermarkt Sonne", coupon.partnerName)
    }

    @Test
    fun couponList_showsTheStoredCopiesOfTheSelectedCoupons() {
        val coupons = refreshed()
        val items: List<BaseListItem> = CouponListFragmentViewModel(coupons.filter { it.publicPromotionId != "PROMO-1" }, "").itemList
        assertEquals(listOf("PROMO-2", "PROMO-3"), items.map { (it as Coupon).publicPromotionId })
    }

    @Test
    fun offlineActivation_isQueuedForTheWorker_andActivatedOnceTheNetworkIsBack() {
        val coupon = refreshed().first { it.publicPromotionId == "PROMO-1" }
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        val online = manager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        server.setMaintenance(true)

        AppRepositories.couponRepository.activateCoupon(card, coupon).await()
        settle()

        val work = WorkManager.getInstance(app).getWorkInfosByTag(CouponActivationWorker.TAG).get()
        assertEquals(1, work.size)
        assertTrue(work[0].state == WorkInfo.State.ENQUEUED)
        assertTrue(AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(card, "PROMO-1")!!.isForSync)
        assertTrue(server.member(card)!!.getAsJsonArray("registeredCoupons").none { it.asString == "PROMO-1" })

        // the network is back: WorkManager hears it through its network callback and runs the worker
        server.setMaintenance(false)
        connectivity.setActiveNetworkInfo(online)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val end = System.currentTimeMillis() + 10_000
        while (server.member(card)!!.getAsJsonArray("registeredCoupons").none { it.asString == "PROMO-1" }) {
            check(System.currentTimeMillis() < end) { "the worker did not activate the coupon" }
            connectivity.networkCallbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, capabilities) }
            settle()
        }
    }
}
