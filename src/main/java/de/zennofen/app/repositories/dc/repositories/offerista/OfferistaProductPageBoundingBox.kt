package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Area of a product on a brochure page as fractions of the page: top and left position, width and
 * height; none may be null.
 */
class OfferistaProductPageBoundingBox (
    val top: Float,
    val left: Float,
    val width: Float,
    val height: Float
) : BaseObservable(), Serializable
