/*
 * List item for a category with its list of categories and the layout to show them in, which is
 * GRID unless given.
 */
package de.zennofen.app.ui.shopping.models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem

class ShoppingCategory(
    val categoryItem: ShoppingCategoryItem,
    val categoryList: List<ShoppingCategoryItem>,
    val layoutManager: CategoryLayout = CategoryLayout.GRID
) : BaseListItem(TYPE_SHOPPING_CATEGORY)
