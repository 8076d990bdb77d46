package de.zennofen.app.ui.storefinder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.StartApp
import de.zennofen.app.locatedInBerlinMitte
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.logIn
import de.zennofen.app.ui.coupons.CouponListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** §2.11 the store finder as a member opens it at Berlin Mitte: the list tab lists the stores nearby, a store its coupons. */
@RunWith(AppTestRunner::class)
class StoreFinderJobTest : BootedAppTest() {

    @Test
    fun listTab_showsTheStoreNearby_andItsCouponButtonOpensItsCoupons() {
        JobTestSupport.installPlayServices() // as on the user's device: the map tab runs the maps renderer
        JobTestSupport.logIn()
        // the store partners, as the start page loads them (DCPHomeFragmentViewModel): a store without its partner is dropped
        JobTestSupport.await(AppRepositories.partnerRepository.getPartnerList())
        JobTestSupport.locatedInBerlinMitte()
        val finder = show(StoreFinderActivity::class.java, open("dc://openview?name=storefinder"))

        assertEquals("tapped MaterialTextView tv_list", StartApp.Run.tap(finder, "Liste"))
        assertEquals(1, finder.findViewById<ViewPager>(R.id.vp_fragments)!!.currentItem)
        idle()
        // the Berlin store only: the Munich one is beyond the 10 km the finder asks for
        val list = finder.findViewById<RecyclerView>(R.id.rv_store_list)!!
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Supermarkt Sonne", row.findViewById<TextView>(R.id.tv_store_hdl)!!.text.toString())

        tapOn(finder, "btn_show_coupons")
        val coupons = shadowOf(finder).nextStartedActivity
        assertEquals(CouponListActivity::class.java.name, coupons.component!!.className)
        assertEquals("PROMO-1", coupons.getStringExtra("KEY_COUPON_LIST"))
    }
}
