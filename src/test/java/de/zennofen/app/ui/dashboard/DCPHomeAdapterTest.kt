package de.zennofen.app.ui.dashboard

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.ui.dashboard.adapter.DCPHomeAdapter
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageCountdownItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageTermsItem
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start page's terms footer: its tapped link reaches the host's button listener with its target. */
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

    @Test
    fun countdownWithoutHeadlineShowsItsTime() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val adapter = adapter()
        adapter.updateList(listOf(DCPContentPageCountdownItem(StartPageItem.ContentPageCountdownModule("1", null, null, null, null, "3 Tage", 0, "contentPageCountdown"))))
        val holder = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals("3 Tage", ((holder.view as LinearLayout).getChildAt(0) as TextView).text.toString())
    }
}
