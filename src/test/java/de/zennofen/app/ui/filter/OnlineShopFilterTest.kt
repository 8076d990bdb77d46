/*
 * Tests the online shop filter adapter on its own under a plain Application: the services the
 * adapter needs are started by hand, two partner categories are stored, and a bound row's switch
 * is flipped to check what FilterProvider records as selected and that its reset empties it.
 */
package de.zennofen.app.ui.filter

import com.urbanairship.UAirship
import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import de.zennofen.app.R
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.repositories.dc.repositories.partner.PartnerCategory
import de.zennofen.app.ui.filter.onlineshops.FilterOnlineShopAdapter
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Online shops filter: one row per partner category; switching a row on filters by it, reset clears it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnlineShopFilterTest {

    @Test
    fun switchingACategoryOn_selectsIt_andResetClearsTheSelection() {
        val app = RuntimeEnvironment.getApplication()
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        // These three are set up before the adapter inflates a row.
        Fresco.initialize(app)
        UAirship.takeOff(app, null) // as DCApplication starts it; Utils reads its context
        SessionManager.init(app)
        SessionManager.setOnlinePartnerCategory(listOf("mode", "technik").map { PartnerCategory().apply { name = it } })
        // Clears any selection already held in FilterProvider, so the exact-list checks below see
        // only this test's switch.
        FilterProvider.resetAllFilters()

        val adapter = FilterOnlineShopAdapter(context, FilterProvider.onlineOnlineShopFilter)
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val row = adapter.onCreateViewHolder(parent, 0)
        // Position 1 is the second stored category, so this row shows technik.
        adapter.onBindViewHolder(row, 1)
        row.binding.swFilter.isChecked = true

        // Two rows, one per stored category.
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf("technik"), FilterProvider.selectedPartnerCategoryNames)

        FilterProvider.resetOnlineShopFilter()
        assertEquals(emptyList<String>(), FilterProvider.selectedPartnerCategoryNames)
    }
}
