/*
 * Exposes the stored last-seen products to the adapter as a one-element list, wrapped in a single
 * ShoppingLastSeenItem.
 */
package de.zennofen.app.ui.shopping


import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.models.ShoppingLastSeen
import de.zennofen.app.ui.shopping.repository.ShoppingLastSeenItem
import de.zennofen.app.utils.SessionManager

class ShoppingLastSeenFragmentViewModel : BaseViewModel() {

    // -- PUBLIC DATASOURCE
    // -------------------------------------------------------------------------------
    val itemList: MutableList<BaseListItem>
        get() = SessionManager.getShoppingLastSeen().let {
            val item = ShoppingLastSeenItem()
            item.id = 0
            // Recomputed on every read, so it always reflects the current SessionManager state;
            // for example, three stored products give the label "3 Produkte".
            item.name = "${it.count()} Produkte"
            item.productList = it
            item.showHeader = false

            mutableListOf(ShoppingLastSeen(item, true))
        }
}
