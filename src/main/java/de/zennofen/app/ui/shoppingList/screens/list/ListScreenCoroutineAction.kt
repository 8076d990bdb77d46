package de.zennofen.app.ui.shoppingList.screens.list

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the given action once. */
internal class ListScreenCoroutineAction(
    private val action: () -> Unit,
) : suspend CoroutineScope.() -> Unit {
    /**
     * Runs the action directly without suspending; the scope is never used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action.invoke()
    }
}
