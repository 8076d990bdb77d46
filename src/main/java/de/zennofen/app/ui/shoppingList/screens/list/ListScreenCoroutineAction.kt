package de.zennofen.app.ui.shoppingList.screens.list

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the given action once. */
internal class ListScreenCoroutineAction(
    private val action: () -> Unit,
) {
    /**
     * Runs the action directly without suspending; the scope is never used.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        action.invoke()
    }
}
