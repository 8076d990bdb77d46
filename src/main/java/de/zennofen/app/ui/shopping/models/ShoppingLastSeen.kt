/*
 * List item for a last-seen item, plus a flag that says whether it is shown as a grid.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingLastSeenItem

class ShoppingLastSeen(
    val lastSeenItem: ShoppingLastSeenItem,
    val showAsGrid: Boolean
) : BaseListItem(TYPE_SHOPPING_LAST_SEEN)
