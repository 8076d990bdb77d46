/*
 * List item carrying no data; only passes TYPE_SHOPPING_SHIMMER to BaseListItem.
 */
package de.zennofen.app.ui.shopping.repository

import de.zennofen.app.repositories.dc.repositories.BaseListItem

class ShoppingShimmerItem : BaseListItem(TYPE_SHOPPING_SHIMMER) {

}
