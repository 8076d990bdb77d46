package de.zennofen.app.ui.dashboard

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.urbanairship.Autopilot
import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.DcRepositories
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageType
import de.zennofen.app.ui.dashboard.adapter.DCPHomeAdapter
import de.zennofen.app.ui.dashboard.dcp_models.DCPChipNavigationItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageTermsItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPCouponItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPCouponSlider
import de.zennofen.app.ui.dashboard.dcp_models.DCPLargeTeaserItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPSmallTeaserItem
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import server.StubServer

/**
 * Start page jobs: the modules of the stand-in server's layouts/startpage become the start page's
 * rows, and a tapped target reaches the host's button listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DCPHomeAdapterTest {

    private val targets = ArrayList<Pair<String, String>>()

    private fun adapter(): DCPHomeAdapter {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        return DCPHomeAdapter(
            context, arrayListOf(), { }, { _, _, _, _ -> }, { _, _, _ -> }, { _, _, _, _, _ -> }, { _, _ -> }, { },
            { _, _ -> }, { target, title -> targets.add(target to title) }, { _, _, _ -> }, { _, _ -> },
            MutableStateFlow(0u)
        )
    }

    @Test
    fun startPageModulesBecomeRows() {
        StubServer.startForApp()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SessionManager.init(app)
        // the Airship provider's take-off at process start (Robolectric starts no providers)
        Autopilot.automaticTakeOff(app)
        AppRepositories.delegate = DcRepositories(app)

        var modules: List<StartPageItem> = emptyList()
        AppRepositories.startPageRepository.getStartPage("3.63.0").observeForever { resource ->
            if (resource.status == DataResource.Status.SUCCESS && resource.data != null) {
                modules = AppRepositories.startPageRepository.saveStartPage(resource.data!!)
            }
        }
        for (i in 0 until 50) {
            if (modules.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // the server's page: largeTeaser, couponSlider, coupon, smallTeaser, chipNavigation + terms footer
        assertEquals(
            listOf(StartPageType.largeTeaser, StartPageType.couponSlider, StartPageType.coupon,
                StartPageType.smallTeaser, StartPageType.chipNavigation, StartPageType.contentPageTerms),
            modules.map { it.tileType }
        )

        val items = ArrayList<BaseListItem>()
        modules.forEach {
            when (it) {
                is StartPageItem.LargeTeaser -> items.add(DCPLargeTeaserItem(it, null))
                is StartPageItem.CouponSlider -> items.add(DCPCouponSlider(it, null))
                is StartPageItem.CouponModule -> items.add(DCPCouponItem(it, null))
                is StartPageItem.SmallTeaser -> items.add(DCPSmallTeaserItem(it, null))
                is StartPageItem.ChipNavigation -> items.add(DCPChipNavigationItem(it, null))
                is StartPageItem.ContentPageTermsModule -> items.add(DCPContentPageTermsItem(it))
                else -> {}
            }
        }
        val adapter = adapter()
        adapter.updateList(items)
        assertEquals(6, adapter.itemCount)
        // every row is created and bound by the adapter
        val parent = FrameLayout(app)
        for (position in 0 until adapter.itemCount) {
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
        }
    }

    @Test
    fun tappedTermsLinkOpensItsTarget() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val adapter = adapter()
        adapter.updateList(listOf(DCPContentPageTermsItem(StartPageItem.ContentPageTermsModule("Teilnahmebedingungen", "https://www.example.org/terms"))))
        val holder = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        val link = (holder.view as LinearLayout).getChildAt(0) as TextView
        assertEquals("Teilnahmebedingungen", link.text.toString())
        link.performClick()
        assertEquals(listOf("https://www.example.org/terms" to "Teilnahmebedingungen"), targets)
    }
}
