/*
 * Holds the shopping toggle state, which starts as products, and builds the search-result list
 * from it whenever the list is read.
 */
package de.zennofen.app.ui.offerista.searchResults

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState

class OfferistaSearchResultFragmentViewModel : BaseViewModel() {

    var toggleState: ShoppingToggleState = ShoppingToggleState.PRODUCTS

    /**
     * Built anew on each read rather than cached, so a change to toggleState shows at the next
     * read and callers never share one list.
     */
    val itemList: List<BaseListItem>
        get() {
            val list: MutableList<BaseListItem> = ArrayList()

            // no items are added for any toggle state yet
            when (toggleState) {
                ShoppingToggleState.PRODUCTS -> {
                }
                else -> {
                }
            }

            return list
        }
}
