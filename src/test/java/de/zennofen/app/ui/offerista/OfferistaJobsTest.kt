package de.zennofen.app.ui.offerista

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.logIn
import de.zennofen.app.ui.offerista.models.OfferistaRow
import de.zennofen.app.ui.offerista.searchResults.PagingSourceOfferistaSearchResultsBrochures
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Brochures (tab 1) for a member in Berlin-Mitte: the nearby list and the search screen's brochure results. */
@RunWith(AppTestRunner::class)
class OfferistaJobsTest : BootedAppTest() {

    companion object {
        val MITTE = LatLng(52.513, 13.3767)
    }

    @Test
    fun nearbyBrochuresAreListed() {
        JobTestSupport.logIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        LocationProvider.location = MITTE // the device's position

        val controller = Robolectric.buildActivity(OfferistaActivity::class.java).also { controllers.add(it) }.setup()
        var ids = emptyList<Int?>()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val adapter = controller.get().findViewById<RecyclerView>(R.id.rv_main_list)?.adapter as? OfferistaAdapter
            ids = adapter?.itemList.orEmpty().filterIsInstance<OfferistaRow>().flatMap { row -> row.list.map { it.brochure.id } }
            if (ids.isNotEmpty()) return@repeat
            Thread.sleep(50)
        }
        // data.json: 101-103 in Berlin, the Hamburg brochure 104 out of range
        assertEquals(listOf(101, 102, 103), ids)
    }

    /** The first page the search screen's brochure pager loads for [term], and the total it reports. */
    private fun searchBrochures(term: String): Pair<List<Int?>, Int?> {
        var total: Int? = null
        val source = PagingSourceOfferistaSearchResultsBrochures(term, MITTE, 30) { total = it }
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val load = GlobalScope.async(Dispatchers.IO) { source.load(PagingSource.LoadParams.Refresh(null, 30, false)) }
        while (!load.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val page = load.getCompleted() as PagingSource.LoadResult.Page
        return page.data.map { it.brochure.id } to total
    }

    @Test
    fun searchFindsTheBrochureOfAProductAndNothingForAnUnknownTerm() {
        JobTestSupport.logIn()
        assertEquals(listOf(101) to 1, searchBrochures("milch"))
        assertEquals(emptyList<Int?>() to 0, searchBrochures("xyz"))
    }
}
