/*
 * Holds the state of a brochure detail screen and drives it through repository requests whose
 * LiveData results are collected as flows in viewModelScope. Loading a brochure runs a chain:
 * loadNextBrochure picks an id, loadBrochure fetches it and then the brochure after it,
 * showBrochure appends that brochure's first page as a preview and waits for a click hash before
 * the brochure reaches the state. Each kind of request is kept in its own Job field, and replacing
 * one cancels the one before it. Impressions are buffered and sent in batches, while clicks and
 * click-outs are posted as they happen, all tagged with the stored user location and strategy.
 */
package de.zennofen.app.ui.offerista.details

import android.os.Build
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import de.zennofen.app.extensions.capitalizeEachWord
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.isLoading
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.clickout.NetworkClickOut
import de.zennofen.app.repositories.dc.repositories.clickout.NetworkClickOutId
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingClick
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingClickOut
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingImpressions
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingLocation
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure.Companion.submitTrackingUrls
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.repositories.dc.repositories.partner.PartnerType
import de.zennofen.app.ui.StateViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.safeLet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every method reads the latest state through oldState and writes a modified copy through
 * updateState, so two updates in a row build on each other.
 */
class OfferistaDetailFragmentComposeViewModel : StateViewModel<OfferistaDetailFragmentState>() {

	/**
	 * Holds only the most recent click-out post; a new click-out cancels a post that is still
	 * running.
	 */
	private var jobTrackingClickOut: Job? = null
		set(value) {
			// cancel the previous job before replacing it
			field?.cancel()
			field = value
		}

	/**
	 * Setting this to null, as the SUCCESS and ERROR branches do, also cancels the job, because
	 * the setter cancels whatever it replaces.
	 */
	private var jobRequestClickOutId: Job? = null
		set(value) {
			// cancel the previous job before replacing it
			field?.cancel()
			field = value
		}

	private var jobLoadClickHash: Job? = null
		set(value) {
			// cancel the previous job before replacing it
			field?.cancel()
			field = value
		}

	/**
	 * Shared by the main brochure fetch and the preview fetch. The preview fetch is started from
	 * inside the main fetch's callback, so assigning it cancels the main collector after it has
	 * delivered its result.
	 */
	private var jobLoadBrochure: Job? = null
		set(value) {
			// cancel the previous job before replacing it
			field?.cancel()
			field = value
		}

	private var jobLoadProductPages: Job? = null
		set(value) {
			// cancel the previous job before replacing it
			field?.cancel()
			field = value
		}

	private var jobTrackingImpressions: Job? = null
		set(value) {
			// cancel the previous job before replacing it
			field?.cancel()
			field = value
		}
	/**
	 * Set by setOfferistaStrategy; it is used only when non-empty and otherwise falls back to the
	 * session value.
	 */
	private var _offeristaStrategy: String? = null

	/**
	 * Filled by addOfferistaImpressionTrackingEvent and drained by
	 * flushOfferistaImpressionTracking.
	 */
	private val trackingImpressions = mutableListOf<BrochureTrackingImpressions>()

	// region Offerista / Brochure

	override val initialValue = OfferistaDetailFragmentState()

	fun setBrochure(brochure: OfferistaBrochure) {
		val brochureId = brochure.id
		// Only an incentive whose type is "POINTS" contributes an amount; any other type leaves
		// the amount null.
		val brochureIncentiveAmount = brochure.incentive?.takeIf { it.incentiveType == "POINTS" }?.amount
		updateState(oldState.copy(brochure = brochure, displayIncentiveForPage = safeLet(brochureId, brochureIncentiveAmount) { id, amount ->
			pagesAndTarget(id, amount)
		}))
		setBenefitsBottomSheetType(brochure)
	}

	/**
	 * Returns the brochure id paired with the pending scroll target page, or 0 when no scroll is
	 * pending; for example id 42 with target 3 gives (42, 3).
	 */
	private fun pagesAndTarget(brochureId: Int, rewardAmount: Int): Pair<Int, Int> {
		val targetBrochurePageId = (oldState.scrollToPage?.targetPageNumber ?: 0)
		return brochureId to targetBrochurePageId
	}

	fun addOfferistaImpressionTrackingEvent(objectId: Int) {
		// The event is dropped without notice when there is no tracking id or no user location.
		val trackingId = SessionManager.trackingIdFuerOfferista ?: return
		oldState.userLocation?.let { userLocation ->
			BrochureTrackingLocation(
				strategy = offeristaStrategy,
				latitude = userLocation.latitude,
				longitude = userLocation.longitude
			).let { trackingLocation ->
				BrochureTrackingImpressions(
					userUuid = trackingId,
					objectId = objectId,
					location = trackingLocation
				).let(trackingImpressions::add)
			}
		}
	}

	fun flushOfferistaImpressionTracking() {
		if (trackingImpressions.isEmpty()) return
		// Impressions are sent as one batch. The sent impressions are removed once the request
		// ends, on error as well as on success.
		val sentImpressions = trackingImpressions.toMutableList()
		// The snapshot lets impressions added while the request runs stay buffered. Removal
		// matches by identity (===), so an equal impression added later survives. If a new flush
		// replaces one still running, the cancelled batch stays in the buffer and goes out with
		// the next snapshot.
		jobTrackingImpressions = AppRepositories.offeristaRepository.postBrochureTrackingImpression(sentImpressions).asFlow().onEach { result ->
			if (!result.isLoading()) trackingImpressions.removeAll { impression -> sentImpressions.any { it === impression } }
		}.launchIn(viewModelScope)
	}

	fun setIncludesPreview(includesPreview: Boolean) = updateState(oldState.copy(includesPreview = includesPreview))
	fun setNextBrochures(nextBrochures: List<OfferistaBrochure>) = updateState(oldState.copy(nextBrochures = nextBrochures))
	/**
	 * Converts the array and reuses the List overload.
	 */
	fun setNextBrochures(nextBrochures: Array<OfferistaBrochure>) = setNextBrochures(nextBrochures.toList())

	// endregion
	// region Offerista / Brochure / Benefits

	private fun setBenefitsBottomSheetType(brochure: OfferistaBrochure) {
		// Guests always get the guest sheet, without any partner or coupon lookup.
		if (SessionManager.isGuestMode) {
			updateState(oldState.copy(bottomSheetBenefitsType = BenefitsBottomSheetType.GUEST_MODE))
			return
		}
		// Duplicate names collapse first, so ["A", "A"] counts as one partner name.
		brochure.partnerNames.orEmpty().distinct().let { partnerNames ->
			val partner = partnerNames.takeIf { it.size == 1 }?.let { AppRepositories.partnerRepository.getLocalPartnerListByPartnerName(cardNumber = SessionManager.cardNumber, partnerName = it.first())}?.firstOrNull()
			// An empty coupon list is stored as null, so the type checks below only need
			// isNullOrEmpty.
			val coupons = AppRepositories.couponRepository.getLocalCouponWithPartnerNames(cardNumber = SessionManager.cardNumber, partnerNames = partnerNames).takeIf(List<Coupon>::isNotEmpty)
			// With exactly one name, a premium partner that has coupons gives COUPONS and an
			// online partner gives ONLINE_SHOP. With several names, coupons alone give COUPONS. No
			// names, or no match, gives null and no sheet.
			val type = if (partnerNames.size == 1 && partner != null && partner.type == PartnerType.premium && !coupons.isNullOrEmpty()) BenefitsBottomSheetType.COUPONS else if (partnerNames.size == 1 && partner != null && partner.type == PartnerType.online) BenefitsBottomSheetType.ONLINE_SHOP else if ((partnerNames.size) > 1 && !coupons.isNullOrEmpty()) BenefitsBottomSheetType.COUPONS else null
			updateState(
				oldState.copy(
					benefitsPartner = partner,
					benefitsCoupons = coupons,
					benefitsPartnerNames = partnerNames,
					bottomSheetBenefitsType = type,
				)
			)
		}
	}

	// endregion
	// region Offerista / Brochure / Page Tracking

	fun setCurrentPage(currentPage: Int) {
		// The old page is saved as previous before the state moves on.
		setPreviousPage(oldState.currentPage, oldState.currentPageIsPreview)
		// With 10 brochure pages plus an appended preview, pages.size is 11, so page 11 counts as
		// the preview page only while includesPreview is true.
		updateState(oldState.copy(currentPage = currentPage, currentPageIsPreview = (currentPage == oldState.brochure?.pages?.size && oldState.includesPreview)))
	}

	fun setPreviousPage(previousPage: Int?, previousPageIsPreview: Boolean) = updateState(oldState.copy(previousPage = previousPage, previousPageIsPreview = previousPageIsPreview))
	fun setShowProducts(showProducts: Boolean) = updateState(oldState.copy(showProducts = showProducts))

	// endregion
	// region Offerista / Brochure / Page Tracking / Click Out

	private fun trackBrochureUrls(brochure: OfferistaBrochure) = brochure.submitTrackingUrls()

	fun setClickHash(clickHash: String) {
		updateState(
			oldState.copy(clickHash = clickHash)
		)
	}

	// endregion
	// region Offerista / Brochure / Page Tracking / Click Out - Deeplinks

	fun setBottomSheetProduct(offeristaProductPageProduct: OfferistaProductPageProduct?) = updateState(oldState.copy(bottomSheetProduct = offeristaProductPageProduct))
	fun setAutoOpenProductBottomSheetById(productId: Int?) = updateState(oldState.copy(autoOpenProductBottomSheetById = productId))
	fun setAutoOpenProductBottomSheetByProduct(offeristaProductPageProduct: OfferistaProductPageProduct?) = updateState(oldState.copy(autoOpenProductBottomSheetByProduct = offeristaProductPageProduct))
	/**
	 * A location is set only when both coordinates are present; either one missing clears it.
	 * Floats are widened to Double for LatLng.
	 */
	fun setUserLocationAsPair(userLocation: Pair<Float?, Float?>?) {
		val lat = userLocation?.first
		val lng = userLocation?.second
		if (lat != null && lng != null) {
			setUserLocation(LatLng(lat.toDouble(), lng.toDouble()))
		} else {
			setUserLocation(null)
		}
	}

	fun setUserLocation(userLocation: LatLng?) = updateState(oldState.copy(userLocation = userLocation))

	// endregion
	// region Offerista / Brochure / Page Tracking / Click Out - Tracking

	fun setTrackingPage(brochureTrackingPageInfo: BrochurePageInfo?) = updateState(oldState.copy(trackingPage = brochureTrackingPageInfo))
	fun setTrackingPageContainsPreview(trackingPageContainsPreview: Boolean?) = updateState(oldState.copy(trackingPageContainsPreview = trackingPageContainsPreview))

	// endregion

	fun setOfferistaStrategy(value: String) {
		_offeristaStrategy = value
	}

	val offeristaStrategy: String
		get() = _offeristaStrategy?.takeIf { it.isNotEmpty() } ?: SessionManager.offeristaStrategy

	private fun getBrochureIdWithOffset(currentBrochureId: Int?, knownBrochureIds: List<Int>, offset: Int): Int? {
		// Requires a non-empty list, because its size is the modulo divisor. The index wraps
		// around: with ids [5, 7, 9] and current 9, (2 + 1) % 3 = 0 gives 5. An unknown current id
		// gives index -1 + 1 = 0, the first id.
		val nextBrochure = knownBrochureIds.getOrNull((knownBrochureIds.indexOf(currentBrochureId) + offset)%knownBrochureIds.size)
		// A single-id list would wrap back to the current brochure, so null is returned instead of
		// itself.
		return nextBrochure.takeUnless { currentBrochureId == it }
	}

	private fun loadBrochure(brochureId: Int, knownBrochureIds: List<Int>) {
		// The preview is the brochure that follows the one being loaded in the known list.
		val previewBrochureId = getBrochureIdWithOffset(brochureId, knownBrochureIds, 1)
		// Benefits are cleared up front so the sheet of the previous brochure is not shown while
		// the new one loads.
		updateState(
			oldState.copy(
				bottomSheetBenefitsType = null,
				benefitsCoupons = null,
				benefitsPartnerNames = null,
				benefitsPartner = null,
			)
		)
		fetchBrochure(this, brochureId) {
			fun onPreviewLoaded(originalBrochure: OfferistaBrochure, nextPreviewBrochure: OfferistaBrochure) {
				showBrochure(this@OfferistaDetailFragmentComposeViewModel, originalBrochure, nextPreviewBrochure)
			}

			fun onBrochureLoaded(originalBrochure: OfferistaBrochure, nextBrochureId: Int?) {
				nextBrochureId?.let { tempNextBrochureId ->
					fetchBrochure(model = this@OfferistaDetailFragmentComposeViewModel, brochureId = tempNextBrochureId, onError = { showBrochure(this@OfferistaDetailFragmentComposeViewModel, originalBrochure, null) }, onLoaded = { previewBrochure -> onPreviewLoaded(originalBrochure = originalBrochure, nextPreviewBrochure = previewBrochure) })
				} ?: showBrochure(this@OfferistaDetailFragmentComposeViewModel, originalBrochure, null)
			}
			// When there is no preview id, or the preview fetch fails, the brochure is shown
			// without a preview page.
			onBrochureLoaded(originalBrochure = it, nextBrochureId = previewBrochureId)
		}
	}

	private fun showBrochure(model: OfferistaDetailFragmentComposeViewModel, nextBrochure: OfferistaBrochure, nextPreviewBrochure: OfferistaBrochure?) {
		with(model) {
			trackBrochureUrls(nextBrochure)
			// The brochure reaches the state only inside this callback. If loadClickHash stops
			// early (no tracking id, location or brochure id) or the request fails, the screen
			// keeps the old brochure.
			loadClickHash(brochure = nextBrochure) {
				// first page of the following brochure is appended as a preview page
				val newPreviewPage = nextPreviewBrochure?.pages?.firstOrNull()

				val newBrochurePages = nextBrochure.pages?.toMutableList()?.apply {
					newPreviewPage?.let { page -> add(page) }
				}?.toList()

				// Writes back into the fetched object, so an 8-page brochure now has 9 pages, the
				// last being the preview.
				nextBrochure.pages = newBrochurePages

				// The click hash and includesPreview must be in the state before setBrochure and
				// setCurrentPage, which read includesPreview.
				updateState(
					oldState.copy(
						clickHash = it,
						includesPreview = newPreviewPage != null,
						scrollToPage = BrochureScrollRequest(0),
					)
				)
				setBrochure(nextBrochure)
				setCurrentPage(1)
				// This runs after setCurrentPage, which stores the old brochure's page as
				// previous, and resets it for the new brochure.
				setPreviousPage(null, false)
			}
		}
	}

	fun loadNextBrochure(nextBrochureId: Int? = null) {
		val nextBrochureIds = oldState.nextBrochures.mapNotNull(OfferistaBrochure::id).takeIf(List<Int>::isNotEmpty)
		if (nextBrochureIds != null) {
			// An explicit id wins. Otherwise, while a preview is shown, the id after the current
			// one is used; with [5, 7, 9] and current 7 that is 9. Failing both, the first id is
			// used.
			val brochureIdToLoad = nextBrochureId ?: getBrochureIdWithOffset(oldState.brochure?.id, nextBrochureIds, 1).takeIf { oldState.includesPreview } ?: nextBrochureIds.firstOrNull()

			// Any pending scroll is dropped before the new brochure starts loading.
			updateState(oldState.copy(scrollToPage = null))
			brochureIdToLoad?.let { loadBrochure(brochureId = it, knownBrochureIds = nextBrochureIds) }
		}
	}

	private fun fetchBrochure(
		model: OfferistaDetailFragmentComposeViewModel,
		brochureId: Int,
		onError: () -> Unit = {},
		onLoaded: (brochure: OfferistaBrochure) -> Unit,
	) = model.run {
		jobLoadBrochure = AppRepositories.offeristaRepository.getBrochureById(
			brochureId.toString(),
			oldState.userLocation?.latitude?.toFloat(),
			oldState.userLocation?.longitude?.toFloat(),
		).asFlow().onEach { result ->
			updateState(oldState.copy(nextBrochureRes = result))
			// Every result, including LOADING, is stored in nextBrochureRes. SUCCESS without data
			// calls neither callback.
			when (result.status) {
				DataResource.Status.LOADING -> {}
				DataResource.Status.SUCCESS -> result.data?.let(onLoaded)
				DataResource.Status.ERROR -> onError()
			}
		}.launchIn(viewModelScope)
	}

	private fun loadClickHash(brochure: OfferistaBrochure, map: (String) -> Unit) {
		// A tracking id that is empty or the literal text "null" counts as missing and marks the
		// click hash as failed.
		val trackingId = SessionManager.trackingIdFuerOfferista.takeIf { it?.isNotEmpty() ?: false && it != "null" } ?: run {
			updateState(oldState.copy(clickHashRes = DataResource.error()))
			return
		}

		brochure.id?.let {
			oldState.userLocation?.let { userLocation ->
				val location = BrochureTrackingLocation(
					latitude = userLocation.latitude,
					longitude = userLocation.longitude,
					strategy = offeristaStrategy,
				)

				jobLoadClickHash = AppRepositories.offeristaRepository.postBrochureTrackingClick(BrochureTrackingClick(trackingId, it, location)).asFlow().onEach { result ->
					updateState(oldState.copy(clickHashRes = result))
					when (result.status) {
						DataResource.Status.LOADING -> {}
						DataResource.Status.SUCCESS -> {
							// A missing click hash is passed on as an empty string, so the
							// brochure is still shown.
							result.data?.let { data -> map(data.clickHash ?: "") }
						}
						DataResource.Status.ERROR -> {}
					}
				}.launchIn(viewModelScope)
			}
		}
	}

	fun loadProductPages(loadPage: Int) {
		oldState.brochure?.let { brochure ->
			if (brochure.id != null && brochure.numberOfPages != null) {
				// Requests the page before and after as well, clipped to 1..numberOfPages. Page 1
				// of 10 gives [1, 2], page 5 gives [4, 5, 6] and page 10 gives [9, 10].
				val pages: List<Int> = setOfNotNull(loadPage.minus(1).takeIf { it >= 1 }, loadPage, (loadPage + 1).takeIf { it <= brochure.numberOfPages!! }).toList()
				jobLoadProductPages = AppRepositories.offeristaRepository.getBrochureProductPages(brochure.id!!, pageNumbers = pages).asFlow().onEach { result ->
					when (result.status) {
						DataResource.Status.LOADING -> {
							// keep the already loaded pages while loading
							val loadedPages = oldState.brochureProductPageRes.data
							updateState(oldState.copy(brochureProductPageRes = DataResource.loading(loadedPages)))
						}
						// The final result replaces the stored pages, so an error drops the pages
						// kept during loading.
						DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
							updateState(oldState.copy(brochureProductPageRes = result))
						}
					}
				}.launchIn(viewModelScope)
			}
		}
	}

	fun requestClickOutId(clickoutOrigin: String, onLoad: () -> Unit, onSuccess: (NetworkClickOutId?) -> Unit, onError: () -> Unit) {
		// Built from the manufacturer with each word capitalised, followed by the model.
		val deviceName = "smartphone ${Build.MANUFACTURER.capitalizeEachWord} ${Build.MODEL}"
		val osVersion = "Android ${Build.VERSION.RELEASE}"
		jobRequestClickOutId = AppRepositories.clickOutRepository.sendClickOut(
			NetworkClickOut(
				browser = "system",
				cardNumber = SessionManager.cardNumber,
				channel = "APP",
				clickoutOrigin = clickoutOrigin,
				deviceClass = deviceName,
				operatingSystem = osVersion,
				publicPromotionId = "",
			),
		).asFlow().onEach { result ->
			when (result.status) {
				DataResource.Status.LOADING -> {
					onLoad()
				}
				DataResource.Status.SUCCESS -> {
					onSuccess(result.data)
					// Clearing the field cancels this collector, so no later emission reaches the
					// callbacks.
					jobRequestClickOutId = null
				}
				DataResource.Status.ERROR -> {
					onError()
					jobRequestClickOutId = null
				}
			}
		}.launchIn(viewModelScope)
	}

	fun setScrollToPage(page: BrochureScrollRequest?) = updateState(oldState.copy(scrollToPage = page))

	fun trackClickOut(url: String) {
		// Nothing is posted unless a brochure, a user location, a brochure id and a current page
		// are all present.
		oldState.brochure?.let { brochure ->
			val brochureId = brochure.id
			val pageNumber = oldState.currentPage
			oldState.userLocation?.let { userLocation ->
				@Suppress("NAME_SHADOWING") val brochureId = brochureId ?: return@let

				@Suppress("NAME_SHADOWING") val pageNumber = pageNumber ?: return@let
				BrochureTrackingClickOut(
					userUuid = SessionManager.trackingIdFuerOfferista.toString(),
					targetUrl = url,
					brochurePageNumber = pageNumber,
					objectId = brochureId,
					location = BrochureTrackingLocation(offeristaStrategy, userLocation.latitude, userLocation.longitude),
				).let {
					// Nothing looks at the result; the job field only serves to cancel an earlier
					// click-out still running.
					jobTrackingClickOut = AppRepositories.offeristaRepository.postBrochureTrackingClickOut(it).asFlow().launchIn(viewModelScope)
				}
			}
		}
	}

	/**
	 * The pair is stored as given; null clears it.
	 */
	fun setDidAnimatePageMarkers(brochurePage: Pair<Int, Int>?) { updateState(oldState.copy(animateProductMarkersForPage = brochurePage)) }
}
