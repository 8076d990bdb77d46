/*
 * Holds one product shown on a brochure product page, with optional brand, description, discount
 * price, marker and bounding box; it is observable for data binding and Serializable.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable

import java.io.Serializable

class OfferistaProductPageProduct (
    val id: Int,
    val imageUrl: String,
    val name: String,
    val brand: String? = null,
    val description: String? = null,
    val discountPrice: Int? = null,
    val price: Int,
    val marker: OfferistaProductPageMarker? = null,
    val boundingBox: OfferistaProductPageBoundingBox? = null
    ) : BaseObservable(), Serializable {
}
