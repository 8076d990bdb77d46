/*
 * A preview composition that stacks two shopping-list rows built from the same mock list, one
 * active and one inactive. This lets both visual states be compared one above the other with the
 * theme's standard spacing.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.ui.theme.DCTheme

object ListScreenListPreview {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
            horizontalAlignment = Alignment.Start
        ) {
            // The trailing lambda is left empty, so nothing happens when the item calls it in the
            // preview.
            ShoppingListListItem(
                modifier = Modifier.fillMaxWidth(),
                list = ShoppingList.mockData,
                isActive = true,
            ) {}

            ShoppingListListItem(
                modifier = Modifier.fillMaxWidth(),
                list = ShoppingList.mockData,
                isActive = false,
            ) {}
        }
    }
}
