/*
 * Sends a product-detail tracking event and then asks the fragment to fetch the next brochure for
 * the tapped product. Both steps run only when a location is given; with a null location the
 * function does nothing beyond copying the item snapshot.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.paging.compose.LazyPagingItems

import com.google.android.gms.maps.model.LatLng

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchBrochuresEntries
import de.zennofen.app.tracking.DCTrackingManager

import java.util.HashMap

suspend fun trackProductAndFetchNext(
    items: LazyPagingItems<OfferistaSearchBrochuresEntries>,
    lng: LatLng?,
    product: OfferistaProductPageProduct,
    compose: OfferistaSearchResultsFragmentCompose,
    index: Int,
    totalItems: Int
) {
    // Copies the currently loaded entries, dropping unloaded placeholders, so fetchNextBrochure
    // gets a plain list.
    val currentItems = items.itemSnapshotList.toList()
        .toMutableList()
        .filterNotNull()
    lng?.let { latLng ->
        val brand = product.brand ?: ""
        val price = product.price
        val priceDiscount = product.discountPrice ?: 0
        // Price in cents, formatted with a dot as decimal separator
        val priceText =
            if (priceDiscount > 0) {
                String.format(
                    "%.2f",
                    priceDiscount.toFloat() / 100.0f
                ).replace(",", ".")
            } else {
                String.format(
                    "%.2f",
                    price.toFloat() / 100.0f
                ).replace(",", ".")
            }
        val params = HashMap<String, String>()
        // A missing brand leaves an empty prefix, giving "-name".
        params["ba"] = "$brand-${product.name}"
        params["co"] = priceText
        params["st"] = "view"
        params["ca1"] = "angebotswelt"
        DCTrackingManager.trackProductDetail(
            compose.pageTrackingParameter, "buttonClick.pw.search.product", params
        )

        compose.fetchNextBrochure(
            index,
            currentItems,
            latLng,
            product,
            totalItems
        )
    }
}
