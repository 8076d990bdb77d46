/*
 * Holds a nested data class of store identifiers with display and filter fields; @Keep stops
 * shrinking from removing or renaming it.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models

import androidx.annotation.Keep

class StoreLocalGuideInfo {
    @Keep
    data class StoreLocalGuideInfo(
        val posId: String,
        val placesId: String,
        val displayType: String,
        val filterKitchen: String,
        val filterType: String
    )
}
