/*
 * Groups the products and clickouts of one brochure page; every field is required, so a page with
 * neither must pass empty lists.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable
import java.io.Serializable

class OfferistaProductPage (
    val pageNumber: Int,
    val products: List<OfferistaProductPageProduct>,
    val clickouts: List<OfferistaProductPageClickout>
) : BaseObservable(), Serializable
