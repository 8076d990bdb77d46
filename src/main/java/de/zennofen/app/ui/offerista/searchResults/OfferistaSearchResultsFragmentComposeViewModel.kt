/*
 * Keeps the state of the search results screen and builds two paged result streams, one for
 * products and one for brochures, from the stored search term and user location. Each setter
 * copies the current state with one field changed. The paging sources write their server totals
 * back into the state. Brochure impressions are queued as they happen and sent in one batch on
 * flush. Set the term and location before calling initPaging.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.google.android.gms.maps.model.LatLng

import de.zennofen.app.repositories.architecturecomponents.resources.livedata.isLoading
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingImpressions
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingLocation
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchBrochuresEntries
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchProductsEntries
import de.zennofen.app.ui.StateViewModel
import de.zennofen.app.utils.SessionManager

import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OfferistaSearchResultsFragmentComposeViewModel : StateViewModel<OfferistaSearchResultsFragmentState>() {

	override val initialValue: OfferistaSearchResultsFragmentState
		get() = OfferistaSearchResultsFragmentState()

	/**
	 * A concurrent queue, so impressions can be added while a flush drains it; only the flush
	 * removes them.
	 */
	private var trackingImpressions = ConcurrentLinkedQueue<BrochureTrackingImpressions>()

	fun setViewPagerPage(targetPage: OfferistaSearchResultsViewPagerPage) {
		updateState(
			currentState.copy(currentPage = targetPage)
		)
	}

	fun setUserLocation(location: LatLng?) {
		updateState(
			currentState.copy(userLocation = location)
		)
	}

	fun setSearchTerm(searchTerm: String?) {
		updateState(
			currentState.copy(searchTerm = searchTerm)
		)
	}

	fun incrementFragmentReEntryCounter() {
		updateState(
			currentState.copy(fragmentReEntryCounter = currentState.fragmentReEntryCounter + 1)
		)
	}

	/**
	 * Set only by initPaging; reading either pager before that has succeeded throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var pagerProducts: Flow<PagingData<OfferistaSearchProductsEntries>>
	lateinit var pagerBrochures: Flow<PagingData<OfferistaSearchBrochuresEntries>>
	fun initPaging() {
		// If the term or location is null, nothing is assigned. Both values are captured here, so
		// a later setter call has no effect until initPaging runs again.
		currentState.searchTerm?.let { searchTerm ->
			currentState.userLocation?.let { userLocation ->
				pagerProducts = Pager(
					config = PagingConfig(
						pageSize = 30,
						prefetchDistance = 15,
						initialLoadSize = 30
					),
					pagingSourceFactory = { PagingSourceOfferistaSearchResultsProducts(
						searchTerm = searchTerm,
						location = userLocation,
						limit = 30,
						updateTotal = { countFromServer: Int ->
							updateState(
								currentState.copy(totalProducts = countFromServer)
							)
						}
					)
					}
				).flow.cachedIn(viewModelScope)

				// Same config as the product pager: pages of 30, with the next load starting
				// within 15 items of the end. cachedIn keeps the loaded pages in viewModelScope.
				pagerBrochures = Pager(
					config = PagingConfig(
						pageSize = 30,
						prefetchDistance = 15,
						initialLoadSize = 30
					),
					pagingSourceFactory = { PagingSourceOfferistaSearchResultsBrochures(
						searchTerm = searchTerm,
						location = userLocation,
						limit = 30,
						updateTotal = { countFromServer: Int ->
							updateState(
								currentState.copy(totalBrochures = countFromServer)
							)
						}
					) }
				).flow.cachedIn(viewModelScope)
			}
		}
	}

	fun addOfferistaImpressionTrackingEvent(objectId: Int) {
		// Without a tracking id, or without a user location, the impression is dropped.
		val trackingId = SessionManager.trackingIdFuerOfferista ?: return
		currentState.userLocation?.also { userLocation ->
			val event = BrochureTrackingImpressions(
				trackingId, objectId,
				BrochureTrackingLocation(
					SessionManager.offeristaStrategy, userLocation.latitude, userLocation.longitude
				)
			)
			trackingImpressions.add(event)
		}
	}

	fun flushOfferistaImpressionTracking() {
		//Poll all events from the queue
		if (trackingImpressions.isNotEmpty()) {
			val eventArray = ArrayList<BrochureTrackingImpressions>()
			// Polls until the queue is empty, so events added during the drain join this batch.
			while (trackingImpressions.isNotEmpty()) {
				trackingImpressions.poll()?.also {
					eventArray.add(it)
				}
			}

			// The queue is already empty here, so failed events are not queued again; the result
			// is printed once it stops loading.
			AppRepositories.offeristaRepository.postBrochureTrackingImpression(eventArray).asFlow().onEach {
				if (!it.isLoading()) {
					println(it.data)
				}
			}.launchIn(viewModelScope)
		}
	}
}
