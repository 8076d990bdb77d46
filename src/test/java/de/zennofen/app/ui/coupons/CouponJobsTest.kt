/*
 * Robolectric tests that drive the coupon screens through deeplinks and then check the TextViews a
 * member can actually see. start logs in, loads the coupon list into the repository and builds
 * BottomNavigationActivity. It then either puts the link into the launch intent, or hands it to
 * DeeplinkHandler and builds whatever activity that started. The helpers texts, shows, row and tap
 * find views by their shown text, so assertions read like the screen. These tests share several
 * pieces of state: SessionManager's static fields, AppRepositories, the stub server and the
 * controllers list that the tests pause or close. CouponOfflineActivationTest resets the server,
 * the session and WorkManager's tagged work before each run.
 */
package de.zennofen.app.ui.coupons

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.urbanairship.Autopilot
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.StartApp
import de.zennofen.app.logIn
import de.zennofen.app.onScreen
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.DcRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponActivationWorker
import de.zennofen.app.repositories.dc.repositories.coupons.CouponFilterStatus
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRedemptionFilter
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StubServer

/**
 * The coupon jobs as a member sees them: each link opens its screen (seed: PROMO-1 and PROMO-3 not activated, PROMO-2
 * activated), the test reads the texts shown and taps on the views as the start command does.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CouponJobsTest : BootedAppTest() {

    /**
     * The screen the link opens for the logged-in member, as the app's deeplink handler opens it on the running home screen;
     * [started]: the home screen started with the link, as LaunchActivity hands it on at the start.
     */
    private fun start(link: String, started: Boolean = false): FragmentActivity {
        // Login comes first; the card number set next is the one the coupon repository and screens
        // read.
        JobTestSupport.logIn()
        SessionManager.userCardNumber = JobTestSupport.CARD
        // await blocks until the repository's LiveData delivers, so the list is loaded before any
        // screen reads it.
        JobTestSupport.await(AppRepositories.couponRepository.refreshCouponList(JobTestSupport.CARD)) // as the onboarding login does
        // Reset so that a value set by the login or an earlier test does not carry into this
        // start.
        SessionManager.deeplinkTriggered = false
        val launch = Intent(ApplicationProvider.getApplicationContext(), BottomNavigationActivity::class.java)
        // Only the started case carries the link in the intent's data; otherwise the home screen
        // starts without one.
        if (started) launch.data = Uri.parse(link)
        // Every built screen goes into controllers, the list that tests later pause, resume or
        // close through last() and removeLast().
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, launch).also { controllers += it }.setup().get()
        // Lets the home screen settle before anything is asserted or a link is handled.
        idle(2000)
        if (started) return home
        // Drops the activities the home screen started itself, so the check below sees only what
        // the link starts.
        shadowOf(home).clearNextStartedActivities()
        // The start itself may have set the flag, so it is cleared again before the handler runs.
        SessionManager.deeplinkTriggered = false
        DeeplinkHandler.handle(home, link)
        idle(200, 1)
        // With no started activity that has a component, the link acted inside the home screen (a
        // tab or fragment), so home is the screen; for example, name=couponcenter stays in home,
        // while couponList with a title starts CouponListActivity.
        val intent = shadowOf(home).nextStartedActivity?.takeIf { it.component != null } ?: return home
        // The unchecked cast assumes that every screen a link starts is a FragmentActivity.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
        return screen.also { controllers += it }.setup().get()
    }

    /**
     * Depth-first in child order; a subtree whose root is not shown is skipped whole, since none
     * of its descendants can be visible either.
     */
    private fun texts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        // Recursion flattens each child's visible TextViews, keeping the on-screen order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull(view as? TextView)
    }

    /**
     * Searches every window of the activity, so texts in dialogs and sheets count too, and matches
     * the whole text exactly.
     */
    private fun shows(activity: Activity, text: String) =
        StartApp.Run.windows(activity).flatMap { texts(it) }.any { it.text.toString() == text }

    private fun tap(activity: Activity, view: String) {
        // StartApp.Run.tap reports success with a string starting with "tapped"; the view name is
        // the failure message.
        assertTrue(view, StartApp.Run.tap(activity, view).startsWith("tapped"))
        idle(1000)
    }

    /** The coupon row that shows [headline]. */
    private fun row(activity: Activity, headline: String): View {
        // first throws if the headline is not shown; the walk up needs the text to sit inside an
        // R.id.ll_coupon row, otherwise it runs past the root and the cast fails.
        var view: View = StartApp.Run.windows(activity).flatMap { texts(it) }.first { it.text.toString() == headline }
        while (view.id != R.id.ll_coupon) view = view.parent as View
        return view
    }

    /**
     * The row must contain the activated label view, or the !! throws; only its visibility decides
     * the result.
     */
    private fun showsActivated(activity: Activity, headline: String) =
        row(activity, headline).findViewById<View>(R.id.tv_button_text_activated)!!.isShown

    @Test
    fun couponCentre_listsTheCoupons_theFilterShowsTheActivatedOnes_andARowOpensItsDetails() {
        val home = start("dc://openview?name=couponcenter")
        // Waits for two of the seed's three coupons, since the list fills after the screen opens.
        waitUntil("the coupons") { shows(home, "10fach Punkte") && shows(home, "5fach Punkte online") }
        assertTrue(shows(home, "500 Extra-Punkte"))
        // a card shows its validity ("Bis" and the seed's date) once
        assertEquals(1, texts(row(home, "10fach Punkte")).count { it.text.startsWith("Bis ") && it.height > 0 })

        // Opens the sheet and closes it once, then reopens it below to choose the activated
        // filter.
        listOf("Filter", "Schließen").forEach { tap(home, it) } // the filter sheet's close icon closes it
        tap(home, "Filter")
        tap(home, "btn_activated")
        tap(home, "btn_confirm")

        // "5fach Punkte online" is not activated in the seed, so its disappearance shows the
        // filter was applied.
        waitUntil("the activated coupons only") { !shows(home, "5fach Punkte online") }
        assertTrue(showsActivated(home, "500 Extra-Punkte"))

        // The tap lands on the row's headline text, not on its activate button.
        tap(home, "500 Extra-Punkte") // a row's text opens its details
        // Details replace the content in home's fl_container rather than opening a new activity.
        waitUntil("the tapped coupon's details") { home.supportFragmentManager.findFragmentById(R.id.fl_container) is CouponDetailsFragment }
    }

    /** The coupons that the coupon centre's list holds. */
    private fun listed(activity: FragmentActivity) = (activity.supportFragmentManager.findFragmentByTag(CouponCenterFragment.TAG)!!
        .requireView().findViewById<RecyclerView>(R.id.rv_coupons)!!.adapter as CouponAdapter).itemList.filterIsInstance<Coupon>()

    /** The link as the app's deeplink handler opens it on the running home screen. */
    private fun handle(home: FragmentActivity, link: String) {
        // Cleared first, like in start, so each handled link counts as a fresh one.
        SessionManager.deeplinkTriggered = false
        DeeplinkHandler.handle(home, link)
    }

    @Test
    fun couponLink_scrollsToTheCoupon_alsoAfterAPartnerFilter_whichItResets() {
        // The link names PROMO-3; its row's orange button on screen shows the list scrolled to it.
        val home = start("dc://openview?name=couponcenter&publicPromotionID=PROMO-3")
        waitUntil("the linked coupon's button on screen") {
            shows(home, "5fach Punkte online") && row(home, "5fach Punkte online").findViewById<View>(R.id.v_background_orange)!!.onScreen()
        }

        // The partner link narrows the list to that partner's one coupon.
        handle(home, "dc://openview?name=couponcenter&partnerName=Schuhshop")
        waitUntil("the partner's coupon only") { listed(home).size == 1 }
        handle(home, "dc://openview?name=couponcenter&publicPromotionID=PROMO-3")
        // Three listed again shows the coupon link dropped the partner filter before scrolling.
        waitUntil("all coupons, the linked one's button on screen") {
            listed(home).size == 3 && shows(home, "5fach Punkte online") && row(home, "5fach Punkte online").findViewById<View>(R.id.v_background_orange)!!.onScreen()
        }
    }

    @Test
    fun partnerLink_filtersOnce_theMembersOwnFilterStays_whenTheListIsLoadedAgain() {
        // started = true: the partner link arrives in the launch intent, as on a cold start.
        val home = start("dc://openview?name=couponcenter&partnerID=P-SUN", started = true)
        waitUntil("the partner's coupon only") { shows(home, "10fach Punkte") && listed(home).size == 1 }
        // The member's own reset replaces the partner filter with all coupons.
        tap(home, "Zurücksetzen")
        waitUntil("all coupons") { listed(home).size == 3 }

        // A forced reload must not bring the link's partner filter back.
        JobTestSupport.await(AppRepositories.couponRepository.refreshCouponList(JobTestSupport.CARD, forceRefresh = true))
        idle(2000)
        // A plain assert after idle(2000), not waitUntil, so the count must already be 3 after the
        // reload.
        assertEquals(3, listed(home).size)
    }

    @Test
    fun activateButton_showsTheCouponActivated_alsoAfterANewStart() {
        val home = start("dc://openview?name=couponcenter")
        waitUntil("the coupons") { shows(home, "10fach Punkte") }
        assertFalse(showsActivated(home, "10fach Punkte"))

        // Clicks the activate button directly instead of going through tap by text.
        row(home, "10fach Punkte").findViewById<View>(R.id.v_background_orange)!!.performClick()

        waitUntil("the activated coupon") { showsActivated(home, "10fach Punkte") }
        // The stub server's member record lists the coupons the app registered.
        val registered = StubServer.startForApp().member(JobTestSupport.CARD)!!.getAsJsonArray("registeredCoupons")
        // The finally block restores the server even when an assertion in between fails.
        try {
            assertTrue(registered.any { it.asString == "PROMO-1" })
            // The last controller is the home screen from start, since a coupon centre link opens
            // in home; closing it lets the second start show state reloaded from the server.
            controllers.removeLast().close()
            val again = start("dc://openview?name=couponcenter")
            waitUntil("the coupons after a new start") { shows(again, "10fach Punkte") }
            assertTrue(showsActivated(again, "10fach Punkte"))
        } finally {
            StubServer.startForApp().stop() // the seed again for the tests after this one: a fresh server
            StubServer.startForApp()
        }
    }

    @Test
    fun detailsLink_opensTheCouponsDetailPage() {
        // The details link opens CouponDetailsFragment in home's container.
        val home = start("dc://openview?name=couponDetails&publicPromotionID=PROMO-1")
        waitUntil("the details") { home.supportFragmentManager.findFragmentById(R.id.fl_container) is CouponDetailsFragment }
        val details = home.supportFragmentManager.findFragmentById(R.id.fl_container)!!.requireView()
        // Texts may repeat in the layout, so the filter keeps only the three expected ones and
        // distinct keeps the order of their first appearance.
        assertEquals(listOf("10fach Punkte", "auf Ihren Einkauf", "Nur diese Woche"),
            texts(details).map { it.text.toString() }.filter { it in setOf("10fach Punkte", "auf Ihren Einkauf", "Nur diese Woche") }.distinct())
    }

    @Test
    fun detailsLink_onAFirstStart_opensTheDetailsOnce_underTheTutorial() {
        // A start with the link in the launch intent shows the tutorial first in this test.
        val home = start("dc://openview?name=couponDetails&publicPromotionID=PROMO-1", started = true)
        // shown returns the matching view or null, so the wait ends once the tutorial's next
        // button exists.
        waitUntil("the tutorial") { shown(home, "btn_next") != null }
        tap(home, "btn_next")
        tap(home, "btn_next")
        tap(home, home.getString(R.string.general_lbl_finish)) // the tutorial closes on the details, back leaves them
        // Back stack entry names in order; exactly one entry shows the details were pushed once.
        val stack = home.supportFragmentManager.let { fm -> (0 until fm.backStackEntryCount).map { fm.getBackStackEntryAt(it).name } }
        assertEquals(listOf(CouponDetailsFragment.TAG), stack)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fl_container) is CouponDetailsFragment)
    }

    @Test
    fun detailsLinkOfAnUnknownCoupon_showsThatItIsNotFound() {
        // PROMO-99 is not in the seed, so the details page shows its fallback.
        val home = start("dc://openview?name=couponDetails&publicPromotionID=PROMO-99")
        waitUntil("the fallback") { shown(home, "Coupon nicht gefunden")?.onScreen() == true }
        // The fallback text must be both on screen and non-blank.
        val text = shown(home, "tv_fallback_txt") as TextView
        assertTrue(text.onScreen() && text.text.isNotBlank())
    }

    @Test
    fun partnerListLink_listsThatPartnersCouponsUnderTheTitle() {
        // A couponList link with a title and a partner opens its own CouponListActivity.
        val list = start("dc://openview?name=couponList&title=Sonne&publicPartnerID=P-SUN")
        assertTrue(list is CouponListActivity)
        waitUntil("the partner's coupons") { shows(list, "10fach Punkte") }
        assertTrue(shows(list, "Sonne"))
        // Only the named partner's coupon may appear; the other two seed coupons must not.
        assertFalse(shows(list, "500 Extra-Punkte") || shows(list, "5fach Punkte online"))
    }

    @Test
    fun couponListLinkWithoutParameters_opensTheCouponCentre() {
        // Without parameters the same link name stays on the home screen.
        val home = start("dc://openview?name=couponList")
        assertTrue(home is BottomNavigationActivity)
        waitUntil("the coupon centre") { shows(home, "10fach Punkte") && shows(home, "500 Extra-Punkte") }
    }

    @Test
    fun triggerLink_showsTheTriggeredCouponInItsLayer_fromTheStart() {
        // Started with a trigger ID, the home screen receives the link again as a new intent, as
        // shown below.
        val home = start("dc://openview?name=couponcenter&triggerExternalID=4012345678901", started = true)
        // the link's target is this running screen (singleTask): a device hands it the intent between pause and resume
        controllers.last().pause().newIntent(shadowOf(home).nextStartedActivity).resume()
        waitUntil("the triggered coupons' layer") {
            home.supportFragmentManager.findFragmentByTag(CouponsTriggeredFragment.TAG)?.view?.let { layer ->
                texts(layer).any { it.text.toString() == "5fach Punkte online" }
            } == true
        }
        // The triggered coupon's promotion ID is kept in SessionManager.triggeredCoupons.
        assertTrue(SessionManager.triggeredCoupons.contains("PROMO-3"))

        tap(home, "Zu den Coupons") // the layer leaves the coupon centre with its filter row and list
        // Both a coupon and the filter row on screen show that the layer left the full centre
        // behind.
        waitUntil("the coupon centre") { shown(home, "10fach Punkte")?.onScreen() == true && shown(home, "Filter")?.onScreen() == true }
    }

    @Test
    fun infoLink_opensTheCouponCentresInstructionPage_whoseToolbarButtonClosesIt() {
        // The info link may start ContentPageActivity directly from start or later from the home
        // screen; both cases are handled below.
        val home = start("dc://openview?name=couponsInfo")
        var page: android.content.Intent? = null
        // Polls the started activities until the instruction page's intent appears; other intents
        // taken meanwhile are dropped.
        if (home !is ContentPageActivity) waitUntil("the instruction page") {
            page = shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == ContentPageActivity::class.java.name }
            page != null
        }
        // Reuses the screen start returned, or builds the page from the intent found.
        val info = if (home is ContentPageActivity) home else Robolectric.buildActivity(ContentPageActivity::class.java, page).also { controllers += it }.setup().get()
        waitUntil("the page's text") { shows(info, "Coupons aktivieren") }

        // The toolbar's back button must finish the page.
        tap(info, "Zurück")
        assertTrue(info.isFinishing)
    }
}

/** Activating while offline: the repository queues the activation for its worker, which registers it once the network is back. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CouponOfflineActivationTest {

    /**
     * The seed member's card number; this class logs in on its own instead of using start.
     */
    private val card = "1000000010"
    private lateinit var server: StubServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.startForApp().stop() // the seed member, whatever the tests before changed
        server = StubServer.startForApp()
        app = ApplicationProvider.getApplicationContext()
        // SessionManager must be initialised before any field below is written.
        SessionManager.init(app)
        // the Airship provider's take-off at process start (Robolectric starts no providers)
        Autopilot.automaticTakeOff(app)
        // AppRepositories forwards to this delegate, so the repositories work on this test's
        // application.
        AppRepositories.delegate = DcRepositories(app)
        // server.login returns the access token and the refresh token as a pair.
        val (token, refresh) = server.login(card, "geheim123")
        SessionManager.xAuthToken = token
        SessionManager.refreshToken = refresh
        SessionManager.userCardNumber = card
        SessionManager.userPassword = "geheim123"
        // Both filters are set to ALL, so no coupon is hidden from the list the test reads.
        SessionManager.couponFilterStatus = CouponFilterStatus.ALL.toString()
        SessionManager.couponRedemptionFilter = CouponRedemptionFilter.ALL.toString()
        // WorkManager is process-wide: the work that earlier tests left goes first
        WorkManager.getInstance(app).cancelAllWorkByTag(CouponActivationWorker.TAG).result.get()
        // pruneWork removes finished work, so getWorkInfosByTag later counts only this test's
        // activation.
        WorkManager.getInstance(app).pruneWork().result.get()
    }

    @After
    fun tearDown() {
        // Maintenance is switched off first so a test that failed mid-way leaves a working server.
        server.setMaintenance(false)
        server.stop()
    }

    /**
     * Lets repository LiveData be awaited with a call chain, as in refreshed and the activation.
     */
    private fun <T> LiveData<DataResource<T>>.await() = JobTestSupport.await(this)

    /**
     * Loads from the server (forceRefresh); data!! requires the call to succeed.
     */
    private fun refreshed(): List<Coupon> =
        AppRepositories.couponRepository.refreshCouponList(card, forceRefresh = true).await().data!!

    private fun settle() {
        // the repository writes the activated coupon 300 ms later on the main looper
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
    }

    @Test
    fun offlineActivation_isQueuedForTheWorker_andActivatedOnceTheNetworkIsBack() {
        // PROMO-1 is not activated in the seed, so the activation below has something to queue.
        val coupon = refreshed().first { it.publicPromotionId == "PROMO-1" }
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // Kept so the same network can be restored when going back online.
        val online = manager.activeNetworkInfo
        // With no active network and the server in maintenance, the activation cannot reach the
        // server.
        connectivity.setActiveNetworkInfo(null)
        server.setMaintenance(true)

        AppRepositories.couponRepository.activateCoupon(card, coupon).await()
        settle()

        val work = WorkManager.getInstance(app).getWorkInfosByTag(CouponActivationWorker.TAG).get()
        // Exactly one piece of tagged work, enqueued and not run yet, since its network constraint
        // is unmet.
        assertEquals(1, work.size)
        assertTrue(work[0].state == WorkInfo.State.ENQUEUED)
        // The local coupon is marked for sync while its registration is pending.
        assertTrue(AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(card, "PROMO-1")!!.isForSync)
        // The server has not received the activation yet.
        assertTrue(server.member(card)!!.getAsJsonArray("registeredCoupons").none { it.asString == "PROMO-1" })

        // the network is back: WorkManager hears it through its network callback and runs the worker
        server.setMaintenance(false)
        connectivity.setActiveNetworkInfo(online)
        // A validated internet capability is what WorkManager's network callback treats as being
        // online.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Gives the worker ten seconds to register the coupon.
        val end = System.currentTimeMillis() + 10_000
        while (server.member(card)!!.getAsJsonArray("registeredCoupons").none { it.asString == "PROMO-1" }) {
            check(System.currentTimeMillis() < end) { "the worker did not activate the coupon" }
            // The callback is fired again each round, since the worker may not run on the first
            // one; check stops the loop once the deadline passes.
            connectivity.networkCallbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, capabilities) }
            settle()
        }
    }
}
