package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue

/**
 * Moves the swipe-to-dismiss state back to [SwipeToDismissBoxValue.Settled].
 */
internal suspend fun settleSwipeToDismiss(state: SwipeToDismissBoxState) =
    state.dismiss(SwipeToDismissBoxValue.Settled)
