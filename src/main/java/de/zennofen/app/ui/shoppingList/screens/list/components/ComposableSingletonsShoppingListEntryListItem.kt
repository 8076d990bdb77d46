/*
 * Keeps one composable lambda that stacks both states of the done check box icon in a column
 * aligned to the top and start.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * ComposableSingletons
 *
 * Hosts the composable lambdas of this file as singletons.
 */
object ComposableSingletonsShoppingListEntryListItem {
    internal val lambda1 = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The checked icon comes first, so it sits above the unchecked one.
            CheckBoxIconDone(checked = true)
            CheckBoxIconDone(checked = false)
        }
    }
}
