/*
 * Draws a square placeholder icon for a shopping list product, with the drawable picked from the
 * product's name.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct
import de.zennofen.app.ui.shoppingList.common.util.getIconResShoppingListEntryPlaceholder

/**
 * Size and product are fixed when the object is built, so Content takes no arguments.
 */
class ShoppingListProductListItemPlaceholder(
    private val size: Dp,
    private val product: ShoppingListProduct,
) {

    @Composable
    fun Content() {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it, and a null
        // contentDescription hides the icon from accessibility services.
        Icon(
            modifier = Modifier
                .size(size),
            painter = painterResource(getIconResShoppingListEntryPlaceholder(product.name)),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
