/*
 * Pairs a map position with a search term and toggle state so the three can be passed as one
 * Serializable value.
 */
package de.zennofen.app.ui.offerista.searchResults

import com.google.android.gms.maps.model.LatLng
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState
import java.io.Serializable

data class OfferistaLocationTerm(
    val location: LatLng,
    val term: String,
    val toggleState: ShoppingToggleState,
) : Serializable {
    // LatLng is not Serializable, so the location is written as its two coordinates.
    private fun writeReplace(): Any = Written(location.latitude, location.longitude, term, toggleState)

    /**
     * Serialized proxy: writeReplace writes this in place of the term, and readResolve rebuilds a
     * LatLng on read, so a round trip yields a term equal to the original.
     */
    private class Written(val latitude: Double, val longitude: Double, val term: String, val toggleState: ShoppingToggleState) : Serializable {
        private fun readResolve(): Any = OfferistaLocationTerm(LatLng(latitude, longitude), term, toggleState)
    }
}
