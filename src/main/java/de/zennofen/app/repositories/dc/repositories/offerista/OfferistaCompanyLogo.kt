/*
 * Describes a company logo with the same optional id, address, size and type fields as
 * OfferistaBrochureImage, but it has no preview flag or URL builder.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable
import java.io.Serializable

class OfferistaCompanyLogo(
    val id: Int? = null,
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val type: String? = null
) : BaseObservable(), Serializable
