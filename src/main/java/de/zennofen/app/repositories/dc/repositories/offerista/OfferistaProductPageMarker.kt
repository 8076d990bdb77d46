/*
 * Holds a marker's top and left offsets on a product page as two required floats.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable
import java.io.Serializable

class OfferistaProductPageMarker (
    val top: Float,
    val left: Float
) : BaseObservable(), Serializable
