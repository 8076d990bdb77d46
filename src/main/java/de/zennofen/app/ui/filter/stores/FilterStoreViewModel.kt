/*
 * Exposes a store filter item to the filter row layout through FilterViewModel, using the partner
 * name as the label and reading the selected flag from the item on each call rather than caching
 * it.
 */
package de.zennofen.app.ui.filter.stores

import android.content.Context
import de.zennofen.app.ui.filter.FilterViewModel

class FilterStoreViewModel(context: Context,
                           private val filterStoreItem: FilterStoreItem) : FilterViewModel(context) {

    // ################################################################################
    // region IMPLEMENTATION
    // ################################################################################

    override fun getFilterImageUrl(): String = filterStoreItem.imageUrl

    override fun getFilterText(): String = filterStoreItem.partnerName

    override fun isFilterSelected(): Boolean = filterStoreItem.isFilterSelected

    //endregion

}
