/*
 * Returns creation extras from the given function, and falls back to the activity's defaults when
 * the function is null or returns null.
 */
package de.zennofen.app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BottomNavigationActivityDefaultExtras(
    private val function: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        function?.invoke() ?: activity.defaultViewModelCreationExtras
}
