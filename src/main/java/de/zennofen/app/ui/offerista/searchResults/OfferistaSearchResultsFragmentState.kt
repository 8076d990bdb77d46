/*
 * An immutable snapshot of the search results screen, which the view model replaces through copy.
 * By default it shows the brochures tab, with no term or location, empty lists and unknown totals.
 */
package de.zennofen.app.ui.offerista.searchResults

import com.google.android.gms.maps.model.LatLng

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchBrochuresEntries
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchProductsEntries

data class OfferistaSearchResultsFragmentState (
	val currentPage: OfferistaSearchResultsViewPagerPage = OfferistaSearchResultsViewPagerPage.BROCHURES,
	val userLocation: LatLng? = null,
	val searchTerm: String? = null,
	val searchResultProducts: List<OfferistaSearchProductsEntries> = emptyList(),
	val searchResultBrochures: List<OfferistaSearchBrochuresEntries> = emptyList(),
	val totalProducts: Int? = null,
	val totalBrochures: Int? = null,
	val fragmentReEntryCounter: Int = 0
)
