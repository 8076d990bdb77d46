package de.zennofen.app.ui.storefinder

import android.content.pm.PackageManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.StartApp
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.locatedInBerlinMitte
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.logIn
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.onScreen
import de.zennofen.app.showsText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The store finder as a member opens it at Berlin Mitte: the list tab lists the stores nearby, a store its coupons; "Hier
 * suchen" after a finger moved the map searches there, and a typed town offers its place, whose stores are listed then.
 */
@RunWith(AppTestRunner::class)
class StoreFinderJobTest : BootedAppTest() {

    @Test
    fun listTab_showsTheStoreNearby_theMovedMapAndATypedTownLoadTheStoresThere() {
        JobTestSupport.installPlayServices() // as on the user's device: the map tab runs the maps renderer
        JobTestSupport.logIn()
        // the store partners, as the start page loads them (DCPHomeFragmentViewModel): a store without its partner is dropped
        JobTestSupport.await(AppRepositories.partnerRepository.getPartnerList())
        JobTestSupport.locatedInBerlinMitte()
        val finder = show(StoreFinderActivity::class.java, open("dc://openview?name=storefinder"))

        assertEquals("tapped MaterialTextView tv_list", StartApp.Run.tap(finder, "Liste"))
        assertEquals(1, finder.findViewById<ViewPager>(R.id.vp_fragments)!!.currentItem)
        // the Berlin store only, on the screen: the Munich one is beyond the 10 km the finder asks for
        val list = finder.findViewById<RecyclerView>(R.id.rv_store_list)!!
        waitUntil("the store nearby on the screen") { shown(finder, "Supermarkt Sonne")?.onScreen() == true }
        assertEquals(1, list.adapter!!.itemCount)

        tapOn(finder, "btn_show_coupons")
        val coupons = shadowOf(finder).nextStartedActivity
        assertEquals(CouponListActivity::class.java.name, coupons.component!!.className)
        assertEquals("PROMO-1", coupons.getStringExtra("KEY_COUPON_LIST"))

        // the map, fitted to the store and the device, dragged south by a finger: there is no store in its radius
        tapOn(finder, "tv_map")
        tapOn(finder, "drag:map_view")
        tapOn(finder, "bt_search_here")
        tapOn(finder, "tv_list")
        waitUntil("the stores where the map stands") { list.adapter!!.itemCount == 0 }

        // a typed town: the places offered, the town picked, its store listed
        assertEquals("PLZ oder Ort", finder.findViewById<android.widget.TextView>(R.id.location_text)!!.hint.toString())
        tapOn(finder, "location_text")
        tapOn(finder, "location_text=Muenchen")
        tapOn(finder, "80331 Muenchen, Deutschland")
        waitUntil("the store in Munich listed") { shown(finder, "Drogerie Mond")?.onScreen() == true }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun offeredPlace_tappedWhileTheNextTypedSearchRuns_listsItsStores() {
        JobTestSupport.installPlayServices()
        JobTestSupport.logIn()
        JobTestSupport.await(AppRepositories.partnerRepository.getPartnerList())
        JobTestSupport.locatedInBerlinMitte()
        val finder = show(StoreFinderActivity::class.java, open("dc://openview?name=storefinder"))
        tapOn(finder, "Liste")
        tapOn(finder, "location_text")
        tapOn(finder, "location_text=Muenchen")

        // typed on to a town with no place: its search has run on the filter's worker, its answer not on the screen yet
        StartApp.Run.tap(finder, "location_text=Muenchenx")
        Thread.sleep(1500)
        assertEquals("tapped row 0 of DropDownListView", StartApp.Run.tap(finder, "80331 Muenchen, Deutschland"))
        waitUntil("the store in Munich listed") { shown(finder, "Drogerie Mond")?.onScreen() == true }
    }

    @Test
    fun locationAllowedInTheFinder_followsTheTurnedFinder_andEndsWithIt() {
        JobTestSupport.installPlayServices()
        JobTestSupport.logIn()
        val finder = Robolectric.buildActivity(StoreFinderActivity::class.java, open("dc://openview?name=storefinder")).setup()
        // the member allows the location in the system's question
        val asked = shadowOf(finder.get()).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        finder.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle()
        assertSame(finder.get(), LocationProvider.locationListener)

        finder.recreate()
        idle()
        assertSame(finder.get(), LocationProvider.locationListener)

        finder.close()
        assertNull(LocationProvider.locationListener)
    }

    @Test
    fun approximateLocationAllowedInTheFinder_isFollowed_withoutAskingForTheSettings() {
        JobTestSupport.installPlayServices()
        JobTestSupport.logIn()
        val finder = Robolectric.buildActivity(StoreFinderActivity::class.java, open("dc://openview?name=storefinder")).setup().also { controllers += it }.get()
        // the member allows the approximate location only in the system's question
        val asked = shadowOf(finder).lastRequestedPermission
        val coarse = android.Manifest.permission.ACCESS_COARSE_LOCATION
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(coarse)
        finder.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it == coarse) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        idle()

        assertSame(finder, LocationProvider.locationListener)
        assertFalse(finder.showsText(finder.getString(R.string.dialog_location_permission_hdl)))
    }
}
