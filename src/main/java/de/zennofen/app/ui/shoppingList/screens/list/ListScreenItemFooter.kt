/*
 * Renders the closing element of a lazy grid on the list screen: a fixed 24 dp gap followed by the
 * shopping-list legal disclaimer. The disclaimer spans the full width and gets list-item padding
 * plus the theme's top padding.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.zennofen.app.ui.shoppingList.common.composables.ShoppingListLegalDisclaimer
import de.zennofen.app.ui.shoppingList.util.paddingListItem
import de.zennofen.app.ui.theme.DCTheme

object ListScreenItemFooter {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        Spacer(modifier = Modifier.height(24.dp))

        // Modifiers apply in order, so the theme's top padding is added after whatever
        // paddingListItem applies.
        ShoppingListLegalDisclaimer(
            modifier = Modifier
            .fillMaxWidth()
            .paddingListItem()
            .padding(top = DCTheme.dimen.padding)
        )
    }
}
