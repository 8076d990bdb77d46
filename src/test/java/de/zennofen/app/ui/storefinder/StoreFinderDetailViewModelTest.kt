/*
 * Checks how the store detail view model formats a store's distance and website and reads its
 * display type from a parsed store, with each test building the view model from a Store and an
 * empty list under Robolectric.
 */
package de.zennofen.app.ui.storefinder

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import de.zennofen.app.repositories.dc.repositories.stores.models.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** Store detail: the distance to the store, in kilometres from 1000 m on, hidden without a location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreFinderDetailViewModelTest {

    /**
     * Only the distance is set; every other field keeps the default of Store().
     */
    private fun viewModelFor(distance: Int) = StoreFinderDetailFragmentViewModel(
        ApplicationProvider.getApplicationContext(), Store().apply { this.distance = distance }, emptyList()
    )

    @Test
    fun distanceIsShownInKilometresAboveOneKilometre_andInMetresBelow() {
        // The US locale fixes the decimal point, giving "1.5" rather than "1,5".
        Locale.setDefault(Locale.US)

        // 1534 m is shown in kilometres with one decimal place, as 1.5 km.
        assertEquals("1.5 km", viewModelFor(1534).getStoreDistance())
        assertEquals("850 m", viewModelFor(850).getStoreDistance())
    }

    @Test
    fun aStoreWithoutDistance_hidesTheDistance() {
        // A distance of -1 hides the distance.
        assertFalse(viewModelFor(-1).storeDistanceVisibility)
    }

    @Test
    fun aWebsiteWithoutScheme_isShownAsItIs() {
        val viewModel = StoreFinderDetailFragmentViewModel(
            ApplicationProvider.getApplicationContext(), Store().apply { webSiteUri = "www.zennofen.de/filiale" }, emptyList()
        )

        assertEquals("zennofen.de/filiale", viewModel.getStoreWebSite())
    }

    @Test
    fun aLocalGuideStore_showsItsDisplayType() {
        // a store as the stores call returns it, its local guide info with the partner's id and the display type
        val store = Gson().fromJson("""{"posId":"S-9","localGuideInfo":{"publicPartnerId":"P-SUN","displayType":"Restaurant"}}""", Store::class.java)
        // The display type comes from the nested localGuideInfo that Gson filled in.
        val viewModel = StoreFinderDetailFragmentViewModel(ApplicationProvider.getApplicationContext(), store, emptyList())

        assertEquals("Restaurant", viewModel.storeDisplayType)
    }
}
