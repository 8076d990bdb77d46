/*
 * Adapts one online shop filter item to the FilterViewModel contract used by the filter row
 * binding, reading image, label and selected state from the item each time they are asked for.
 */
package de.zennofen.app.ui.filter.onlineshops

import android.content.Context
import de.zennofen.app.ui.filter.FilterViewModel

class FilterOnlineShopViewModel(context: Context,
                                private val filterOnlineShopItem: FilterOnlineShopItem) : FilterViewModel(context) {

    // ################################################################################
    // region IMPLEMENTATION
    // ################################################################################

    override fun getFilterImageUrl(): String = filterOnlineShopItem.imageUri

    override fun getFilterText(): String = filterOnlineShopItem.getDisplayCategoryName()

    override fun isFilterSelected(): Boolean = filterOnlineShopItem.isFilterSelected

    // endregion

}
