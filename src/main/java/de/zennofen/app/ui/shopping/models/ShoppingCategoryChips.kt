/*
 * List item holding a category and its category list, tagged TYPE_SHOPPING_CATEGORY_CHIPS.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem

class ShoppingCategoryChips(
    val categoryItem: ShoppingCategoryItem,
    val categoryList: List<ShoppingCategoryItem>
) : BaseListItem(TYPE_SHOPPING_CATEGORY_CHIPS)
