package de.zennofen.app.ui.dashboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.R
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.coupons.CouponCenterFragment
import de.zennofen.app.ui.dashboard.adapter.DCPHomeAdapter
import de.zennofen.app.ui.dashboard.dcp_models.DCPChipNavigationItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPCouponItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPCouponSlider
import de.zennofen.app.ui.dashboard.dcp_models.DCPLargeTeaserItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPSmallTeaserItem
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The member's start page: the modules of the stand-in server's start page, and a tapped tile opening its target. */
@RunWith(AppTestRunner::class)
class DCPHomeFragmentTest : BootedAppTest() {

    override val idleAfterClose: Duration = Duration.ofSeconds(2)

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun startPageShowsTheServersModulesAndATappedTileOpensItsTarget() {
        JobTestSupport.logIn()
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).also { controllers.add(it) }.setup().get()
        val home = activity.supportFragmentManager.findFragmentByTag(DCPHomeFragment.TAG) as DCPHomeFragment
        val list = home.requireView().findViewById<RecyclerView>(R.id.rv_dashboard)!!
        val adapter = list.adapter as DCPHomeAdapter
        for (i in 0 until 50) {
            if (adapter.itemList.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }

        // data.json's start page: large teaser, coupon slider, coupons, small teaser, chips (the terms
        // footer makes no row)
        assertEquals(
            listOf(DCPLargeTeaserItem::class.java, DCPCouponSlider::class.java, DCPCouponItem::class.java,
                DCPSmallTeaserItem::class.java, DCPChipNavigationItem::class.java),
            adapter.itemList.map { it.javaClass }
        )
        assertEquals(View.VISIBLE, list.visibility)

        // the large teaser "Punkte sammeln" leads to dc://openview?name=coupons: the coupon center tab
        var tile = find(list, "Punkte sammeln")!!
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val couponCenter = activity.supportFragmentManager.findFragmentByTag(CouponCenterFragment.TAG)!!
        assertTrue(couponCenter.isVisible)
        assertTrue(home.isHidden)
    }
}
