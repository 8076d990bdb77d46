/*
 * Wraps a result toggle item as a list entry tagged with the result-toggle type constant and adds
 * a mutable toggle state. Equality uses only the wrapped item, so the state does not count.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingResultToggleItem
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState

class ShoppingResultToggle(
    val resultToggleItem: ShoppingResultToggleItem
) : BaseListItem(BaseListItem.TYPE_SHOPPING_RESULT_TOGGLE) {

    /**
     * Starts at PRODUCTS for each new instance; it is left out of equals and hashCode.
     */
    var toggleState = ShoppingToggleState.PRODUCTS

    /**
     * Two toggles with equal items but different toggleState values compare equal.
     */
    override fun equals(other: Any?): Boolean =
        (other is ShoppingResultToggle) && resultToggleItem == other.resultToggleItem

    override fun hashCode(): Int {
        return resultToggleItem.hashCode()
    }
}
