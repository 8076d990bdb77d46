package de.zennofen.app.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.PartnerLogo
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.PartnerType
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.Teaser
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.coupons.CouponCenterFragment
import de.zennofen.app.ui.dashboard.dcp_views.DCPCouponsView
import de.zennofen.app.ui.myaccount.MyAccountProfileActivity
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The member's start page: the modules of the stand-in server's start page on the screen, and a tapped tile opening its target. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // the start command's phone
class DCPHomeFragmentTest : BootedAppTest() {

    override val idleAfterClose: Duration = Duration.ofSeconds(2)

    @Test
    fun startPageShowsPointsCarouselAndTiles_aTappedTileOpensItsTarget() {
        JobTestSupport.logIn()
        SessionManager.tutorialSeenV3 = true // the first start's tutorial over the page has its own test
        val home = show(BottomNavigationActivity::class.java, Intent())
        // data.json's start page: the member's points, the large teaser, the top-coupons carousel with its coupon card,
        // once the page's calls have answered and the points have counted up to the balance
        val top = listOf("1.250", "Punkte sammeln", "Top-Coupons", "10fach Punkte", "Coupon aktivieren", "Ihre Coupons")
        waitUntil("$top") { top.all { shown(home, it) != null } }
        // further down the small teaser and the chips
        val list = home.findViewById<RecyclerView>(R.id.rv_dashboard)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val down = listOf("Entdecken", "Ansehen", "Schnell zu", "Filialen")
        waitUntil("$down") { down.all { shown(home, it) != null } }
        list.scrollToPosition(0)
        idle()
        // the header's buttons show their words: the profile's opens the profile
        shadowOf(home).clearNextStartedActivities()
        tapOn(home, home.getString(R.string.view_dashboard_header_btn_toolbar_profile))
        assertEquals(MyAccountProfileActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // the large teaser "Punkte sammeln" leads to dc://openview?name=coupons: the coupon center tab
        tapOn(home, "Punkte sammeln")
        assertTrue(home.supportFragmentManager.findFragmentByTag(CouponCenterFragment.TAG)!!.isVisible)
        assertTrue(home.supportFragmentManager.findFragmentByTag(DCPHomeFragment.TAG)!!.isHidden)
    }

    @Test
    fun startedByALink_theTopCouponsCarouselShowsItsCardsUnderItsHeadingOnce() {
        JobTestSupport.logIn()
        SessionManager.tutorialSeenV3 = true
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dc://openview?name=home")).setClass(RuntimeEnvironment.getApplication(), BottomNavigationActivity::class.java)
        val home = show(BottomNavigationActivity::class.java, link)
        waitUntil("the carousel's card") { shown(home, "Coupon aktivieren") != null }
        // the link's target is this running screen (singleTask): a device hands it the intent between pause and resume
        controllers.last().pause().newIntent(shadowOf(home).nextStartedActivity).resume()
        idle(3000)
        val carousel = home.findViewById<View>(R.id.vp_coupons)!! // still in the page
        val card = carousel.findViewById<TextView>(R.id.tv_hdl)!!
        assertTrue(card.isShown && card.height > 0 && card.text.toString() == "10fach Punkte")
        val column = carousel.parent.parent as ViewGroup
        assertEquals(1, (0 until column.childCount).count { (column.getChildAt(it) as? TextView)?.text?.toString() == "Top-Coupons" })
    }

    @Test
    fun couponsViewShowsTheIncentiveOfTheTeaserItIsGiven() {
        JobTestSupport.logIn()
        val view = DCPCouponsView(RuntimeEnvironment.getApplication())
        view.couponTeaser = Teaser("10fach Punkte", PartnerLogo("http://127.0.0.1/img/logo.png"), "Supermarkt Sonne", PartnerType.premium, "p1", sortOrder = 0)
        view.updateViewModel()
        assertEquals("10fach Punkte", view.viewBinding.tvIncentiveCoupon.text.toString())
    }
}
