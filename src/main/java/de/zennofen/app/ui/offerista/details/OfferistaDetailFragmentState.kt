package de.zennofen.app.ui.offerista.details

import com.google.android.gms.maps.model.LatLng
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPage
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaTrackingClickHash
import de.zennofen.app.repositories.dc.repositories.partner.Partner

/**
 * Every property has a default, so the no-argument constructor gives the starting state: no
 * brochure or page yet, products shown, and the product pages already loading. As a data class,
 * two states are equal only when all properties are equal, with lists compared by content, so any
 * changed field makes an unequal state. The bottom sheet, page and scroll fields stay null until
 * set.
 */
data class OfferistaDetailFragmentState(
    val brochure: OfferistaBrochure? = null,
    val nextBrochureRes: DataResource<OfferistaBrochure>? = null,
    val nextBrochures: List<OfferistaBrochure> = emptyList(),
    val clickHashRes: DataResource<OfferistaTrackingClickHash>? = null,
    val userLocation: LatLng? = null,

    val clickHash: String? = null,
    val includesPreview: Boolean = false,

    // Open the product sheet for the given product id
    val autoOpenProductBottomSheetById: Int? = null,

    // Open the product sheet for the given product
    val autoOpenProductBottomSheetByProduct: OfferistaProductPageProduct? = null,

    // The product data for the shown product bottom sheet
    val bottomSheetProduct: OfferistaProductPageProduct? = null,

    // The type of the benefits bottom sheet
    val bottomSheetBenefitsType: BenefitsBottomSheetType? = null,

    // Partner data for the Benefits bottom sheet (the list of coupons)
    val benefitsCoupons: List<Coupon>? = null,

    // Partner data for the Benefits bottom sheet (the list of partner names)
    val benefitsPartnerNames: List<String>? = null,

    // Partner data for the Benefits bottom sheet
    val benefitsPartner: Partner? = null,

    val previousPage: Int? = null,
    val previousPageIsPreview: Boolean = false,
    val currentPage: Int? = null,
    val currentPageIsPreview: Boolean = false,
    val trackingPage: BrochurePageInfo? = null,
    val trackingPageContainsPreview: Boolean? = null,

    val scrollToPage: BrochureScrollRequest? = null,
    val showProducts: Boolean = true,
    val animateProductMarkersForPage: Pair<Int, Int>? = null,

    val displayIncentiveForPage: Pair<Int, Int>? = null,

    // Product page data
    val brochureProductPageRes: DataResource<List<OfferistaProductPage>> = DataResource.loading()
)
