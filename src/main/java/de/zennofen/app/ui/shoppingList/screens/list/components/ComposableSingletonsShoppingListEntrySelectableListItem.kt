/*
 * Keeps two composable lambdas as singletons. The first stacks the selected and unselected check
 * box icons in a column. The second renders one selectable entry row from a fixed sample entry,
 * and its toggle and remove handlers do nothing.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry

/**
 * ComposableSingletons
 *
 * Hosts the composable lambdas of this file as singletons.
 */
object ComposableSingletonsShoppingListEntrySelectableListItem {
    internal val lambda1 = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CheckBoxIconSelected(selected = true)
            CheckBoxIconSelected(selected = false)
        }
    }

    internal val lambda2 = @Composable {
        // Modifier and true are passed by position before the named arguments, so they bind to the
        // first two parameters of ShoppingListEntrySelectableListItem.
        ShoppingListEntrySelectableListItem(
            Modifier,
            true,
            shoppingListEntry = ShoppingListEntry(
                idInternal = 0L,
                shoppingListId = 0L,
                categoryId = 0,
                name = "Shopping List Entry",
                done = false,
                modifiedAt = ""
            ),
            onToggle = { },
            onRemove = { }
        )
    }
}
