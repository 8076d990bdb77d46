/*
 * List item wrapping a single category item, tagged TYPE_SHOPPING_CATEGORY_LIST.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem

class ShoppingCategoryList(
    val categoryItem: ShoppingCategoryItem
) : BaseListItem(TYPE_SHOPPING_CATEGORY_LIST)
