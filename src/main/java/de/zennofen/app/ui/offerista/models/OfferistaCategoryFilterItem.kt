/*
 * Holds a category filter's display data and a mutable selected flag. It also holds two mutable
 * category lists that start empty and that callers fill after construction.
 */
package de.zennofen.app.ui.offerista.models

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaCategory

class OfferistaCategoryFilterItem(
    val id: Int = 0,
    val name: String,
    val iconUrl: String,
    val count: Int = 0,
    var isFilterSelected: Boolean = false
) {

    var categoryList = mutableListOf<OfferistaCategory>()
    var unfilteredCategoryList = mutableListOf<OfferistaCategory>()
}
