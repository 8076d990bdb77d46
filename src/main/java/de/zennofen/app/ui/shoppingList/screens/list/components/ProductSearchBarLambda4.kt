/*
 * Renders ProductSearchBar with the fixed term "Apfel" and empty callbacks, so typing or
 * confirming changes nothing.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

/**
 * remember keeps the same FocusRequester across recompositions.
 */
internal val productSearchBarMockContent: @Composable () -> Unit = {
    ProductSearchBar(
        searchTerm = "Apfel",
        requester = remember { FocusRequester() },
        onSearchTermChanged = {},
        onSearchConfirm = {}
    )
}
