/*
 * Links a target address to a marker position and a bounding box on a product page; all three are
 * required and non-null.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable
import java.io.Serializable

class OfferistaProductPageClickout(
    val url: String,
    val marker: OfferistaProductPageMarker,
    val boundingBox: OfferistaProductPageBoundingBox
) : BaseObservable(), Serializable
