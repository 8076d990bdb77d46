/*
 * Pairs an optional page number with an optional image, which OfferistaBrochureImage.toUrl turns
 * into an address.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable
import java.io.Serializable

class OfferistaBrochurePages(
    val pageNumber: Int? = null,
    val image: OfferistaBrochureImage? = null
) : BaseObservable(), Serializable
